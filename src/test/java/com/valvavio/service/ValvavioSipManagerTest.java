/*
 * Checks how ValvavioSipManager's registration reacts to FGApplication's foreground and background
 * callbacks, which the test calls directly, and how a failed registration shows on the dial tab.
 * The helpers read the dial tab's state label and the text of the latest toast.
 */
package com.valvavio.service;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.testing.AppTestCase;
import com.valvavio.service.ui.main.MainDialFragment;

import net.gotev.sipservice.SipStandIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The registration rules the app's start and its foreground/background handling rest on.
 */
public class ValvavioSipManagerTest extends AppTestCase {

    /**
     * FGApplication.handleSip registers on every return to the foreground and counts on login()
     * doing nothing unless offline; going to the background unregisters, except during a call.
     */
    @Test
    public void theForegroundRegistersOnlyWhileOfflineAndTheBackgroundKeepsAGoingCall() {
        FGApplication application = FGApplication.getInstance();
        ValvavioSipManager sip = ValvavioSipManager.getInstance();
        loggedIn("13800000001", "Admin@123").waitFor("the line registered", 10,
                () -> sip.getLoginState() == ValvavioSipManager.LOGIN_STATE_ONLINE);

        // The line is already online, so a foreground call leaves the state as it is.
        application.onForeground(app.top());
        assertEquals(ValvavioSipManager.LOGIN_STATE_ONLINE, sip.getLoginState());

        // Unregistering happens at once, so the state is checked without waiting; registering
        // again is asynchronous and needs waitFor.
        application.onBackground(app.top());
        assertEquals(ValvavioSipManager.LOGIN_STATE_OFFLINE, sip.getLoginState());
        application.onForeground(app.top());
        app.waitFor("registered again", 5, () -> sip.getLoginState() == ValvavioSipManager.LOGIN_STATE_ONLINE);

        // While an incoming call rings, the background callback keeps the line registered and
        // leaves the call in its early, ringing state.
        int call = SipStandIn.get().ringIncomingCall("sip:8001@127.0.0.1", "13900000001");
        app.waitFor("the call ringing", 5, () -> sip.isIncomingRinging());
        application.onBackground(app.top());
        assertEquals(ValvavioSipManager.LOGIN_STATE_ONLINE, sip.getLoginState());
        assertEquals(SipStandIn.STATE_EARLY, SipStandIn.get().getCallState(call));
    }

    @Test
    public void aFailedRegistrationShowsOfflineWithItsCode() {
        // An empty extension password on account 2001 makes the registration fail; the toast later
        // reports its code, 401.
        StandInServers.backend().store.find("accounts", 2001).put("extensionPassword", "");
        loggedIn("13800000001", "Admin@123");
        app.tap("拨号").waitFor("the failed registration", 10, () -> "离线".equals(stateText()));

        // Tapping the state area offers 在线; choosing it retries the registration, shows a toast
        // and leaves the label at 离线.
        dialTab().findViewById(R.id.stateLl).performClick();
        app.tap("在线").waitFor("the toast", 5, () -> ShadowToast.shownToastCount() > 0 && "离线".equals(stateText()));
        assertEquals(ValvavioSipManager.LOGIN_STATE_OFFLINE, ValvavioSipManager.getInstance().getLoginState());
        assertEquals("语音服务连接失败 code=401", toastText());
    }

    private static String toastText() {
        // A toast without a custom view carries its text directly; otherwise the view tree is
        // searched breadth-first and the first TextView's text is returned, or null if there is
        // none.
        View view = ShadowToast.getLatestToast().getView();
        if (view == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        views.add(view);
        while (!views.isEmpty()) {
            View v = views.poll();
            if (v instanceof TextView) {
                return ((TextView) v).getText().toString();
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        return null;
    }

    /**
     * stateTv is looked up in MainDialFragment's own view rather than in the whole screen.
     */
    private String stateText() {
        return ((TextView) dialTab().findViewById(R.id.stateTv)).getText().toString();
    }

    private View dialTab() {
        return app.fragment(MainDialFragment.class).getView();
    }
}
