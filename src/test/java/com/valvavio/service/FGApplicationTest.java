/*
 * Three end-to-end tests run the app through the shared app runner, then read the state it leaves
 * in process-wide objects: UserManager and UserCache for the session, ValvavioSipManager for the
 * SIP line, XmppService, JPushInterface and the NotificationManager channels. Each test waits with
 * waitFor or settle before it asserts, because the app finishes its work asynchronously.
 */
package com.valvavio.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.net.Uri;

import com.valvavio.init.bean.event.LoginInEvent;
import com.valvavio.init.utils.UserCache;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.im.XmppService;
import com.valvavio.service.testing.AppTestCase;
import com.valvavio.service.utils.ChannelUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/**
 * The logged-in session that the Application keeps, its push set-up and its notification channels.
 */
public class FGApplicationTest extends AppTestCase {

    @Test
    public void aStoredLoginAtStartFetchesTheUserStartsSipAndXmppAndSipFollowsTheForeground() {
        // A nickname set only on the backend account lets the later wait tell fresh user info
        // fetched at start apart from whatever was stored locally.
        StandInServers.backend().store.accountByName("13800000001").put("nickName", "敏敏");

        // The waits run in order, each with its own limit in seconds, so a later condition is
        // checked only once the earlier one has held.
        startedWithStoredLogin("13800000001", "Admin@123").launchApp()
                .waitFor("the main screen", 10, () -> app.top().getClass().getSimpleName().equals("MainActivity"))
                .waitFor("the fresh user info", 10, () -> "敏敏".equals(UserManager.getInstance().getUserInfo().getNickName()))
                .waitFor("SIP registered", 10, () -> ValvavioSipManager.getInstance().getLoginState() == ValvavioSipManager.LOGIN_STATE_ONLINE)
                .waitFor("XMPP connected", 15, () -> app.service(XmppService.class) != null && app.service(XmppService.class).isConnection());
        // The local database is named after the user id, which is 2001 for this account; the push
        // alias in the next test carries the same id.
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("fg2001.db").exists());
        assertTrue(JPushInterface.getConnectionState(RuntimeEnvironment.getApplication()));
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Both channels take a sound from the app's raw resources, addressed by a package-name
        // URI: the call channel plays notify_simple and the IM channel plays ring_news.
        assertEquals(Uri.parse("android.resource://com.valvavio.service/" + R.raw.notify_simple),
                manager.getNotificationChannel(ChannelUtils.CALL_HANNEL_ID).getSound());
        assertEquals(Uri.parse("android.resource://com.valvavio.service/" + R.raw.ring_news),
                manager.getNotificationChannel(ChannelUtils.IM_HANNEL_ID).getSound());

        // Half a second lets the background handling run; going to the background drops the SIP
        // registration, and returning to the foreground registers it again.
        app.toBackground().settle(0.5);
        assertTrue(ValvavioSipManager.getInstance().isOffline());

        app.toForeground().waitFor("SIP registered again", 10,
                () -> ValvavioSipManager.getInstance().getLoginState() == ValvavioSipManager.LOGIN_STATE_ONLINE);
    }

    @Test
    public void theAgreementAllowsPushAndTheAliasIsSetAtLoginAndClearedAtLogout() {
        // A launch without a stored login shows the agreement first, and push is expected only
        // after the agreement is accepted.
        app.launchApp().waitForText("服务协议和隐私政策", 5);
        app.tap("agree").waitFor("the login screen", 10, () -> app.top().getClass().getSimpleName().equals("LoginActivity"));
        // Login needs the agreement checkbox ticked as well as the account and password.
        app.type("account_et", "13800000001").type("password_et", "Admin@123").tap("agree_checkbox").tap("登录")
                .waitFor("the main screen", 10, () -> app.top().getClass().getSimpleName().equals("MainActivity"));

        assertTrue(JPushInterface.getConnectionState(RuntimeEnvironment.getApplication()));
        // After login the push alias is the user id as a string.
        assertEquals("2001", JPushInterface.getKeptAlias());

        app.tap("我的").settle(0.5).tap("setting_layout")
                .waitFor("the settings", 5, () -> app.top().getClass().getSimpleName().equals("SettingActivity"));
        app.tap("logout_tv").waitForText("确定", 5);
        app.tap("确定").waitFor("the login screen", 10, () -> app.top().getClass().getSimpleName().equals("LoginActivity"));

        // Logout clears both the alias and the login state.
        assertNull(JPushInterface.getKeptAlias());
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void noPushInitWhilePushIsDisabled() {
        // The disable flag is set before start, so the stored-login start runs with push off.
        UserCache.setDisablePush(true);

        startedWithStoredLogin("13800000001", "Admin@123").settle(1);
        assertFalse(JPushInterface.isInitialized());

        // Posting the login event directly runs the handler that would set the alias; with push
        // disabled it must still leave push uninitialised.
        EventBus.getDefault().post(new LoginInEvent());
        app.settle(1);
        assertFalse(JPushInterface.isInitialized());
        assertNull(JPushInterface.getKeptAlias());
    }
}
