package com.valvavio.service.ui.client;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.valvavio.init.bean.ClientBean;
import com.valvavio.service.testing.AppRunner;
import com.valvavio.service.testing.AppTestCase;


import java.util.ArrayList;
import java.util.List;

/**
 * Steps shared by the customer screens' tests: the Customers tab, its list pages, a customer's
 * detail, and what a toast says.
 */
public abstract class CustomerTestCase extends AppTestCase {

    protected static final String ADMIN = "13800000001";
    protected static final String AGENT = "13800000002";

    /** Logs in as a seeded account and opens the Customers tab. */
    protected void openCustomerTab(String account, String password) {
        loggedIn(account, password).settle(1);
        app.tap("客户").settle(2);
    }

    /** The Customers tab's list page of the given type (ClientListFragment.TYPE_*). */
    protected ClientListFragment list(int type) {
        return app.fragment(ClientListFragment.class, page -> page.getArguments().getInt("type") == type);
    }

    /** The customer names a list page shows, in order. */
    @SuppressWarnings("unchecked")
    protected static List<String> names(ClientListFragment page) {
        List<String> names = new ArrayList<>();
        for (ClientBean bean : (List<ClientBean>) page.adapter.getData()) {
            names.add(bean.getCustomerName());
        }
        return names;
    }

    /** Taps the view showing the text inside the given part of the screen. */
    protected void tapIn(View root, String text) {
        View view = AppRunner.findText(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" to tap; screen: " + app.texts());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        app.settle(1);
    }

    /** Taps a view of the given id in the same row as the text (a list row's button). */
    protected void tapInRow(View root, String rowText, String idName) {
        View view = AppRunner.findText(root, rowText);
        if (view == null) {
            throw new AssertionError("no row \"" + rowText + "\"; screen: " + app.texts());
        }
        int id = view.getResources().getIdentifier(idName, "id", view.getContext().getPackageName());
        View button = null;
        while (button == null && view.getParent() instanceof View) {
            view = (View) view.getParent();
            button = view.findViewById(id);
        }
        button.performClick();
        app.settle(1);
    }

    /** Opens a customer's detail from the Customers tab's "all customers" page. */
    protected void openDetail(String customerName) {
        openDetail(customerName, 2);
    }

    /** Opens a customer's detail from the "all customers" page; it has the given number of contacts. */
    protected void openDetail(String customerName, int contacts) {
        tapIn(list(ClientListFragment.TYPE_ALL_CLIENT).getView(), customerName);
        app.waitFor("the detail of " + customerName, 10,
                () -> app.top() instanceof ClientDetailActivity && app.texts().contains("联系人信息 (" + contacts + ")"));
    }

    /**
     * Taps "筛选" and runs the filter drawer's slide to its end. Robolectric draws no frames, so the
     * drawer's computeScroll (which a frame calls) is run here in their place.
     */
    protected void openFilter() {
        app.tap("筛选");
        androidx.drawerlayout.widget.DrawerLayout drawer = app.top().findViewById(com.valvavio.service.R.id.drawerLayout);
        app.waitFor("the filter drawer", 10, () -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(android.view.Gravity.END);
        });
    }


    static {
        shadowOf(android.os.Looper.getMainLooper());
    }
}
