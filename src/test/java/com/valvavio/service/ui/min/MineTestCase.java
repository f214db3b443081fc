package com.valvavio.service.ui.min;


import com.alibaba.fastjson.JSONObject;
import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.testing.AppTestCase;



/**
 * Steps shared by the tests of the Mine tab's screens: log in and open the tab, what a toast says,
 * and the backend's stored account.
 */
public abstract class MineTestCase extends AppTestCase {

    protected static final String ADMIN = "13800000001";
    protected static final String ADMIN_PASSWORD = "Admin@123";

    /** Logs in as the seeded admin (王敏, every menu) and opens the Mine tab. */
    protected void openMine() {
        loggedIn(ADMIN, ADMIN_PASSWORD).settle(1);
        app.tap("我的").waitForText("组织架构", 5).settle(1);
    }

    /** Opens a screen from the Mine tab by the id of its row and waits for it. */
    protected void openFromMine(String rowId, Class<?> screen) {
        app.tap(rowId).waitFor(screen.getSimpleName(), 10, () -> screen.isInstance(app.top())).settle(1);
    }

    /** Picks the item showing the text in the list dialog on screen (a picker). */
    protected void pick(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView list = ((android.app.AlertDialog) dialog).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                app.settle(1);
                return;
            }
        }
        throw new AssertionError("no item " + text + " to pick; screen: " + app.texts());
    }

    /** Logs in on the login screen as a person does: agrees to the terms, types and taps 登录. */
    protected void logInOnScreen(String account, String password) {
        android.widget.CheckBox agree = app.top().findViewById(com.valvavio.service.R.id.agree_checkbox);
        agree.setChecked(true);
        app.type("account_et", account).type("password_et", password).tap("登录");
    }

    /** The backend's stored account of the given id. */
    protected static JSONObject account(int id) {
        return StandInServers.backend().store.find("accounts", id);
    }

}
