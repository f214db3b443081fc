package com.valvavio.service.ui.client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valvavio.service.R;
import com.valvavio.service.ValvavioSipManager;
import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.testing.AppTestCase;
import com.valvavio.service.ui.main.CallActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The call sheet, opened from a customer of the customer list: it holds the customer's number
 * and calls it for that customer and contact.
 */
public class CallPhoneFragmentTest extends AppTestCase {

    @Test
    public void theSheetFromACustomerCallsItsNumberForThatCustomer() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // LOGIN_STATE_ONLINE marks the SIP registration as done; the call is placed only after it.
        loggedIn("13800000001", "Admin@123").waitFor("the line registered", 10,
                () -> ValvavioSipManager.getInstance().getLoginState() == ValvavioSipManager.LOGIN_STATE_ONLINE);

        // The customer row is found by its name; its call button opens the sheet with that
        // customer's number, 13900000008.
        app.tap("客户").waitForText("北京云帆科技", 10).tap("拨打").waitForText("拨打电话", 5);
        assertEquals("[phone_et] 13900000008", app.texts().get(1));

        app.tap("call_iv").waitFor("the call screen", 10, () -> app.top() instanceof CallActivity);

        assertEquals("13900000008", ((TextView) app.top().findViewById(R.id.tvOutCallInfo)).getText().toString());
        // The SIP manager holds the customer id as a string, while the stored record holds it as
        // the number 3007.
        assertEquals("3007", ValvavioSipManager.getInstance().getCustomerId());
        // Ids above 6006 are taken as created by this call, so the first match is the record of
        // the call just placed.
        JSONObject record = StandInServers.backend().store.where("callRecords", r -> r.getIntValue("id") > 6006).get(0);
        assertEquals("13900000008", record.getString("calledNumber"));
        assertEquals(3007, record.getIntValue("customerId"));
    }
}
