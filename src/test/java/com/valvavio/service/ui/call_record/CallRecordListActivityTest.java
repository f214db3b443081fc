/*
 * Walks the five tabs of the call-record list, compares each tab's numbers with the seeded
 * records, then taps a row. shown taps a tab, waits until the pager's current item carries that
 * title, finds the page that is both resumed and visible, waits for its refresh layout to go idle,
 * and reads the numbers from the adapter. It also keeps that page's list in current, so the row
 * tap after the walk acts on the last tab read, 已呼出.
 */
package com.valvavio.service.ui.call_record;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.valvavio.init.bean.CallRecordBean;
import com.valvavio.service.R;
import com.valvavio.service.testing.AppTestCase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The call-record list: five tabs, each listing the user's records of one status; a row
 * opens the call sheet.
 */
public class CallRecordListActivityTest extends AppTestCase {

    @Test
    public void eachTabListsTheRecordsOfItsStatus() {
        loggedIn("13800000001", "Admin@123");
        app.tap("通话记录").waitFor("the call records", 10, () -> app.top() instanceof CallRecordListActivity);

        // All five records in the adapter's order; the other four tabs split these numbers by
        // status, and 未呼出 lists none.
        assertEquals(Arrays.asList("13900000003", "13900000001", "13712345678", "13900000002", "13900000005"), shown("所有通话"));
        assertEquals(Arrays.asList("13900000003", "13712345678"), shown("未接通"));
        assertEquals(Arrays.asList("13900000001", "13900000002"), shown("已接通"));
        assertEquals(Arrays.asList(), shown("未呼出"));
        assertEquals(Arrays.asList("13900000005"), shown("已呼出"));

        // A row opens the call sheet for its number.
        current.findViewHolderForAdapterPosition(0).itemView.performClick();
        // current is the last tab's list, so position 0 is 13900000005, that tab's only record.
        app.waitForText("拨打电话", 5);
        assertEquals("[phone_et] 13900000005", app.texts().get(1));
    }

    /**
     * Set by each shown call; holds the list of the tab read last.
     */
    private RecyclerView current;

    /** Taps the tab and returns the numbers its list shows once loaded. */
    private List<String> shown(String tab) {
        app.tap(tab);
        ViewPager pager = app.top().findViewById(R.id.viewPager);
        String[] titles = {"所有通话", "未接通", "已接通", "未呼出", "已呼出"};
        // titles follows the pager's page order, so the tab counts as active only when the title
        // at the current index matches.
        app.waitFor("tab " + tab, 5, () -> titles[pager.getCurrentItem()].equals(tab));
        // A pager can hold more than one page fragment at once, so the one both resumed and
        // visible is taken.
        CallRecordListFragment page = pageInView();
        SmartRefreshLayout refresh = page.getView().findViewById(R.id.list_srl);
        // settle(2) lets the load begin before the wait, since a layout still idle from before
        // loading would pass the None check at once.
        app.settle(2).waitFor("the list of " + tab, 10, () -> refresh.getState() == RefreshState.None);
        List<String> numbers = new ArrayList<>();
        RecyclerView recycler = page.getView().findViewById(R.id.recycler);
        current = recycler;
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            CallRecordBean bean = ((com.valvavio.service.ui.call_record.adapter.CallRecordListAdapter) recycler.getAdapter()).getItem(i);
            // callType 1 shows the caller's number, and any other type shows the called number; a
            // record with callType 1 and callerNumber 13900000005 yields 13900000005.
            numbers.add(bean.getCallType() == 1 ? bean.getCallerNumber() : bean.getCalledNumber());
        }
        return numbers;
    }

    private CallRecordListFragment pageInView() {
        return app.fragment(CallRecordListFragment.class, child -> child.isResumed() && child.getUserVisibleHint());
    }
}
