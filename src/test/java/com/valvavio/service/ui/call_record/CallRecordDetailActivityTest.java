package com.valvavio.service.ui.call_record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavio.service.R;
import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * A call record's detail: its recording plays and pauses, and its number can be called back.
 */
public class CallRecordDetailActivityTest extends AppTestCase {

    @Test
    public void theRecordingPlaysAndPausesAndTheNumberCanBeCalled() {
        String url = "http://127.0.0.1/records/6001.mp3";
        // Written under the store's own key, recoredUrl, before login so the list loads it with
        // the record.
        StandInServers.backend().store.find("callRecords", 6001).put("recoredUrl", url);
        // The device's media stack: a recording of 65 s at that address.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(65000, 0));
        loggedIn("13800000001", "Admin@123");
        app.tap("通话记录").waitFor("the call records", 10, () -> app.top() instanceof CallRecordListActivity);
        RecyclerView list = allCallsList();
        // The all-calls tab holds five seeded records; waiting for all five fixes the row
        // positions.
        app.waitFor("the records", 10, () -> list.getAdapter().getItemCount() == 5);
        // The second row is record 6001 (today 09:15).
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.call_detail_iv).performClick();
        app.waitFor("the detail", 10, () -> app.top() instanceof CallRecordDetailActivity);
        assertEquals(View.VISIBLE, app.top().findViewById(R.id.call_record_layout).getVisibility());

        // A progress of at least 1000 ms shows that playback has actually advanced.
        app.tap("play").waitFor("the recording playing", 5,
                () -> ((SeekBar) app.top().findViewById(R.id.seek_bar)).getProgress() >= 1000);
        // The max equals the 65000 ms duration given to the shadow player.
        assertEquals(65000, ((SeekBar) app.top().findViewById(R.id.seek_bar)).getMax());
        String left = ((TextView) app.top().findViewById(R.id.time_left)).getText().toString();
        assertNotEquals("", left);
        app.tap("play");
        // After the second tap pauses playback, the progress read here must be unchanged after 1.5
        // s.
        int paused = ((SeekBar) app.top().findViewById(R.id.seek_bar)).getProgress();
        app.settle(1.5);
        assertEquals(paused, ((SeekBar) app.top().findViewById(R.id.seek_bar)).getProgress());

        app.tap("call_phone_layout").waitForText("拨打电话", 5);
        // The sheet's number field is the second text the runner lists, holding the record's
        // number.
        assertEquals("[phone_et] 13900000001", app.texts().get(1));
    }

    private RecyclerView allCallsList() {
        // Lets the pager attach its pages before the visible fragment is looked up.
        app.settle(1);
        // getUserVisibleHint picks the page the user sees among the pager's
        // CallRecordListFragments.
        return app.fragment(CallRecordListFragment.class, Fragment::getUserVisibleHint).getView().findViewById(R.id.recycler);
    }
}
