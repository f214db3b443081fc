package com.valvavio.service.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.PowerManager;

import com.valvavio.service.ValvavioSipManager;
import com.valvavio.service.testing.AppTestCase;

import net.gotev.sipservice.SipStandIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowPowerManager;

/**
 * The foreground call service: it runs, in the foreground with a wake lock, only while a
 * call lasts.
 */
public class VoiceCallServiceTest extends AppTestCase {

    @Test
    public void aCallKeepsTheServiceInTheForegroundUntilItEnds() {
        // No call is placed until the SIP manager reports its login state as online.
        loggedIn("13800000001", "Admin@123").waitFor("the line registered", 10,
                () -> ValvavioSipManager.getInstance().getLoginState() == ValvavioSipManager.LOGIN_STATE_ONLINE);
        // Before any call the service is not created.
        assertNull(app.service(VoiceCallService.class));

        // The returned handle identifies the call to hang up later.
        int call = SipStandIn.get().ringIncomingCall("sip:8001@127.0.0.1", "13900000001");

        app.waitFor("the call service", 5, () -> app.service(VoiceCallService.class) != null);
        VoiceCallService service = app.service(VoiceCallService.class);
        assertEquals("通话进行中", shadowOf(service).getLastForegroundNotification().extras.getString("android.title"));
        // This takes the most recent wake lock created, which is taken to be the one the service
        // acquired.
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertNotNull(wakeLock);
        assertTrue(wakeLock.isHeld());

        SipStandIn.get().remoteHangUp(call);

        // The service must be destroyed, not just leave the foreground.
        app.waitFor("the call service stopping", 5, () -> app.service(VoiceCallService.class) == null);
        // The lock object held from before must now be released.
        assertEquals(false, wakeLock.isHeld());
    }
}
