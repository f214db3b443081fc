package com.valvavio.service.ui.workbench;


import com.alibaba.fastjson.JSONObject;
import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.testing.AppRunner;
import com.valvavio.service.testing.AppTestCase;


/**
 * Ticket tests: logged in as the seeded admin (王敏, id 2001), the ticket list opened from Home and
 * a ticket's detail opened from it, as a person goes.
 */
public abstract class TicketTestCase extends AppTestCase {

    /** Descriptions of the seeded tickets, as the list shows them. */
    static final String UNASSIGNED = "客户反馈后台报表导出失败，需要排查。";    // 10001, status 1
    static final String PROCESSING = "客户需要开通5个呼叫中心坐席。";          // 10002, status 3, assignee 2001
    static final String PENDING = "订单发票抬头需要修改。";                    // 10003, status 2, assignee 2002

    /** Logs in and opens the ticket list from Home's 工单 shortcut. */
    AppRunner openList() {
        loggedIn("13800000001", "Admin@123");
        app.tap("workbench_layout");
        app.waitFor("the ticket list", 10, () -> app.top() instanceof WorkBenchListActivity);
        return app.waitForText(UNASSIGNED, 10);
    }

    /** Opens the list, then the ticket with the description, and waits for its tabs. */
    AppRunner openDetail(String description) {
        openList().tap(description);
        app.waitFor("the ticket's detail", 10, () -> app.top() instanceof WorkBenchDetailActivity);
        return app.waitForText("工单回复信息", 10).waitForText(description, 10);
    }

    /** Taps an entry of the detail's 更多 menu. */
    AppRunner menu(String entry) {
        app.waitFor("the loading to end", 10, () -> !app.texts().contains("加载中..."));
        pause();
        app.tap("right_layout").waitForText(entry, 5);
        return app.tap(entry);
    }

    /** A person's pause between taps: the app ignores a view's second tap within 600 ms. */
    void pause() {
        app.settle(0.7);
    }

    /** Waits for the screen of the class to be on top. */
    AppRunner waitForScreen(Class<?> type) {
        // settle: the screen that finished is ended and this one resumed
        return app.waitFor(type.getSimpleName(), 10, () -> type.isInstance(app.top())).settle(0.3);
    }

    /** The ticket as the backend stand-in holds it. */
    static JSONObject ticket(int id) {
        return StandInServers.backend().store.find("tickets", id);
    }

    /** The ticket added last to the backend stand-in. */
    static JSONObject lastTicket() {
        java.util.List<JSONObject> tickets = StandInServers.backend().store.table("tickets");
        return tickets.get(tickets.size() - 1);
    }

}
