/*
 * Follows the app's call notification through one incoming call. Once the SIP line has registered,
 * a ringing call opens the call screen and posts a notification with an incoming-call title. The
 * test leaves the call screen twice through call_mini_iv. It brings the screen back first by
 * sending the notification's content intent, then by the app's voice-call broadcast. A remote
 * hang-up must then remove the notification.
 */
package com.valvavio.service.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.valvavio.service.ValvavioSipManager;
import com.valvavio.service.testing.AppTestCase;
import com.valvavio.service.ui.main.CallActivity;

import net.gotev.sipservice.SipStandIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The call notification: it follows the call's state, tapping it (or the app's voice-call
 * broadcast) brings the call screen back, and it goes when the call ends.
 */
public class CallNotificationManagerTest extends AppTestCase {

    /**
     * Every lookup here goes to Robolectric's shadow of NotificationManager by this id, so each
     * check depends on the app posting its call notification under it.
     */
    private static final int CALL_NOTIFICATION_ID = 42;

    @Test
    public void theNotificationShowsTheCallAndTappingItReturnsToTheCallScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits for the line to be online before ringing, so the incoming call reaches a
        // registered account.
        loggedIn("13800000001", "Admin@123").waitFor("the line registered", 10,
                () -> ValvavioSipManager.getInstance().getLoginState() == ValvavioSipManager.LOGIN_STATE_ONLINE);

        // The returned call handle is kept so that the same call can be hung up at the end.
        int call = SipStandIn.get().ringIncomingCall("sip:8001@127.0.0.1", "13900000001");
        app.waitFor("the call screen", 10, () -> app.top() instanceof CallActivity);
        // While the call rings, the notification's title reads as an incoming call.
        assertEquals("来电", title(manager));

        // call_mini_iv minimizes the call screen without ending the call, so the notification must
        // stay in place for the next step.
        app.tap("call_mini_iv").waitFor("the main screen", 5, () -> !(app.top() instanceof CallActivity));
        // Sending the content intent does what tapping the notification does.
        shadowOf(manager).getNotification(CALL_NOTIFICATION_ID).contentIntent.send();
        app.waitFor("the call screen again", 5, () -> app.top() instanceof CallActivity);

        app.tap("call_mini_iv").waitFor("the main screen", 5, () -> !(app.top() instanceof CallActivity));
        // setPackage limits delivery to receivers in the app's own package.
        context.sendBroadcast(new Intent("com.valvavio.voice_call").setPackage(context.getPackageName()));
        app.waitFor("the call screen from the broadcast", 5, () -> app.top() instanceof CallActivity);

        SipStandIn.get().remoteHangUp(call);
        // The notification goes only once the remote side hangs up.
        app.waitFor("the notification removed", 5, () -> shadowOf(manager).getNotification(CALL_NOTIFICATION_ID) == null);
    }

    /**
     * Returns null when no notification is posted, so the assertEquals above fails with a message
     * instead of a NullPointerException.
     */
    private static String title(NotificationManager manager) {
        Notification notification = shadowOf(manager).getNotification(CALL_NOTIFICATION_ID);
        return notification == null ? null : notification.extras.getString(Notification.EXTRA_TITLE);
    }
}
