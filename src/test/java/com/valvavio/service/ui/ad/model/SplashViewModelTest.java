package com.valvavio.service.ui.ad.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.valvavio.init.utils.UserCache;
import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The update check on the splash: a newer version is offered, the same version is not, and a
 * version the user put off is not offered again at start.
 */
public class SplashViewModelTest extends AppTestCase {

    /**
     * True when the named activity is on top; used as the wait condition for screen switches.
     */
    private boolean on(String screen) {
        return app.top().getClass().getSimpleName().equals(screen);
    }

    @Test
    public void aNewerVersionIsOfferedAndPuttingItOffIsRemembered() {
        // Edited through the store's own object, so the app's version request at launch sees
        // versionCode 2 and these notes.
        JSONObject version = StandInServers.backend().store.settings.getJSONObject("appVersion");
        version.put("versionCode", 2);
        version.put("versionNumber", "v1.1.0");
        version.put("releaseNotes", "<p>修复了若干问题</p>");
        UserCache.setIsAgreeProtocol(true);

        app.launchApp().waitForText("发现新版本", 10);
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.contains("修复了若干问题")));

        app.tap("以后再说").waitFor("the login screen", 10, () -> on("LoginActivity"));
        // Putting the offer off must store its versionNumber, so this version is skipped at the
        // next start.
        assertEquals("v1.1.0", UserCache.getNotUpdateVersion());

        // Clears the dialogs recorded at the first launch, so the count below covers only the
        // relaunch.
        ShadowDialog.reset();
        // settle(3) gives the update check time to run, so a dialog that came late would still be
        // counted.
        app.launchApp().settle(3).waitFor("the login screen", 10, () -> on("LoginActivity"));
        assertEquals(0, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void theSameVersionGoesOnWithoutADialog() {
        UserCache.setIsAgreeProtocol(true);

        app.launchApp().waitFor("the login screen", 10, () -> on("LoginActivity"));

        assertEquals(0, ShadowDialog.getShownDialogs().size());
    }
}
