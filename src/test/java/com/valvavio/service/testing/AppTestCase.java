package com.valvavio.service.testing;

import com.valvavio.init.base.MyResourceSubscriber;
import com.valvavio.init.bean.event.LoginInEvent;
import com.valvavio.init.utils.UserCache;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.ui.login.model.LoginViewModel;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base of the app's tests: the app booted from the manifest with the stand-in servers running, a
 * runner to drive it, and the session ended after each test (the static session and the event bus
 * outlive one test's Application).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public abstract class AppTestCase {

    protected final AppRunner app = new AppRunner();

    @Before
    public void startStandIns() {
        StandInServers.startAll();
    }

    @Before
    public void freshData() {
        StandInServers.resetData();
    }

    @After
    public void endSession() {
        app.finish();
        UserManager.getInstance().clear();
        RuntimeEnvironment.getApplication().onTerminate();
        cn.jpush.android.api.JPushInterface.reset();
    }

    /**
     * Starts the app again (its Application's onTerminate, then onCreate) with a login stored by an
     * earlier run: the seeded account logged in and its user info kept, the agreement accepted.
     */
    protected AppRunner startedWithStoredLogin(String account, String password) {
        UserCache.setIsAgreeProtocol(true);
        LoginViewModel model = new LoginViewModel();
        AtomicBoolean done = new AtomicBoolean();
        model.phoneLogin(account, password)
                .concatMap(info -> model.getUserInfoCheckMenu())
                .doOnComplete(() -> done.set(true))
                .subscribe(new MyResourceSubscriber<>());
        app.waitFor("login of " + account, 10, done::get);
        RuntimeEnvironment.getApplication().onTerminate();
        RuntimeEnvironment.getApplication().onCreate();
        return app;
    }

    /**
     * Logs in as a seeded account the way the login screen does (LoginViewModel's login, then the user
     * info, then LoginInEvent), with the agreement already accepted, and opens the app, which goes to
     * the main screen.
     */
    protected AppRunner loggedIn(String account, String password) {
        UserCache.setIsAgreeProtocol(true);
        LoginViewModel model = new LoginViewModel();
        AtomicBoolean done = new AtomicBoolean();
        model.phoneLogin(account, password)
                .concatMap(info -> model.getUserInfoCheckMenu())
                .doOnComplete(() -> done.set(true))
                .subscribe(new MyResourceSubscriber<>());
        app.waitFor("login of " + account, 10, done::get);
        EventBus.getDefault().post(new LoginInEvent());
        return app.launchApp().waitFor("the main screen", 10,
                () -> app.top().getClass().getSimpleName().equals("MainActivity"));
    }
}
