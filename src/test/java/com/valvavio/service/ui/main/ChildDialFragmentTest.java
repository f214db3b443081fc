package com.valvavio.service.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valvavio.service.R;
import com.valvavio.service.ValvavioSipManager;
import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The Dial tab's dial pad and an outbound call: the call centre is asked how to dial, then the
 * call goes out over SIP and the call screen follows it.
 */
public class ChildDialFragmentTest extends AppTestCase {

    /**
     * Indexed by digit value: for '3' the index is '3' - '0' = 51 - 48 = 3, which gives
     * dial_number_tv_3. Only the characters 0 to 9 fit the array.
     */
    private static final int[] KEYS = {R.id.dial_number_tv_0, R.id.dial_number_tv_1, R.id.dial_number_tv_2,
            R.id.dial_number_tv_3, R.id.dial_number_tv_4, R.id.dial_number_tv_5, R.id.dial_number_tv_6,
            R.id.dial_number_tv_7, R.id.dial_number_tv_8, R.id.dial_number_tv_9};

    @Test
    public void aNumberTypedOnThePadIsCalledAndAnswered() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        loggedIn("13800000001", "Admin@123");
        app.tap("拨号").waitFor("the line registered", 10,
                () -> ValvavioSipManager.getInstance().getLoginState() == ValvavioSipManager.LOGIN_STATE_ONLINE);
        View dial = dialTab();
        // Twelve digits are typed, with one 3 too many. The delete click removes the last one,
        // leaving the eleven digits "13900000003".
        for (char c : "139000000033".toCharArray()) {
            press(dial.findViewById(KEYS[c - '0']));
        }
        dial.findViewById(R.id.call_delete_iv).performClick();
        EditText number = dial.findViewById(R.id.phone_et);
        assertEquals("13900000003", number.getText().toString());

        dial.findViewById(R.id.call_iv).performClick();

        app.waitFor("the call screen", 10, () -> app.top() instanceof CallActivity);
        assertEquals("13900000003", ((TextView) app.top().findViewById(R.id.tvOutCallInfo)).getText().toString());
        // Once the far end answers, the dial pad's number field is expected to be empty.
        app.waitFor("the far end answering", 10, () -> callState().startsWith("通话中"));
        assertEquals("", number.getText().toString());
        // The id bound leaves out records with ids up to 6006, so only a record above it counts.
        // get(0) fails the test if no such record exists.
        JSONObject record = StandInServers.backend().store.where("callRecords",
                r -> "13900000003".equals(r.getString("calledNumber")) && r.getIntValue("id") > 6006).get(0);
        assertEquals(3002, record.getIntValue("customerId"));
    }

    private String callState() {
        return ((TextView) app.top().findViewById(R.id.textViewCallState)).getText().toString();
    }

    /** A finger on a key: the pad types on touch-down. */
    private static void press(View key) {
        assertNotNull(key);
        // Touch-down and touch-up are sent one pixel inside the key's top-left corner, 50 ms
        // apart. They go straight to the key view, so no parent takes them first.
        long now = SystemClock.uptimeMillis();
        int[] at = new int[2];
        key.getLocationOnScreen(at);
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + 1, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + 1, at[1] + 1, 0);
        key.dispatchTouchEvent(down);
        key.dispatchTouchEvent(up);
    }

    private View dialTab() {
        // The pad's ids are looked up inside MainDialFragment's view only.
        return app.fragment(MainDialFragment.class).getView();
    }
}
