/*
 * Logs in, then launches the group-call task list directly by intent. It walks from a task into
 * its detail, its call-records tab, and one record's detail, which shows the customer the called
 * number belongs to. The private findText searches the view tree depth-first for a TextView whose
 * text equals the given one exactly, returning the first match in child order, or null.
 */
package com.valvavio.service.ui.group_call;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvavio.service.R;

import com.valvavio.service.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Outbound group-call campaigns (I4), started directly: the list, a campaign's detail, its call
 * records and one record's detail (with the customer the number belongs to).
 */
public class GroupCallTaskListActivityTest extends AppTestCase {

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aCampaignOpensWithItsDetailAndCallRecords() {
        loggedIn("13800000001", "Admin@123");

        app.launch(new Intent(RuntimeEnvironment.getApplication(), GroupCallTaskListActivity.class))
                .waitForText("老客户续约回访", 10)
                .tap("老客户续约回访")
                .waitFor("the campaign's detail", 10, () -> app.top() instanceof GroupCallDetailActivity)
                .waitForText("回访即将到期的客户", 10);
        app.tap("通话记录").waitForText("13900000001", 10);

        assertTrue(app.texts().toString(), app.texts().contains("进行中"));

        // row starts as the first call_detail_iv on screen. The loop climbs from the number's text
        // to the view whose parent is the RecyclerView, which is that record's row, and takes its
        // button, so the click opens the record for that number.
        View row = app.top().findViewById(R.id.call_detail_iv);
        for (View v = findText(app.screenRoot(), "13900000001"); v != null; v = (View) v.getParent()) {
            if (v.getParent() instanceof RecyclerView) {
                row = v.findViewById(R.id.call_detail_iv);
                break;
            }
        }
        row.performClick();
        app                .waitFor("the record's detail", 10, () -> app.top() instanceof GroupCallCallRecordDetailActivity)
                .waitForText("北京云帆科技", 10);
        assertTrue(app.texts().toString(), app.texts().contains("13900000001"));
    }
}
