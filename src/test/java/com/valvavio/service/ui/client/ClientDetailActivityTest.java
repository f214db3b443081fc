/*
 * Drives a customer's detail screen through the app, using the shared CustomerTestCase steps to
 * log in, open the Customers tab and open a customer from the all-customers page. Each tab is
 * reached by tapping its label and waited on by a text only that tab shows. The last two tests
 * check what an account's menus hide: first the owner buttons, then the detail itself.
 */
package com.valvavio.service.ui.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valvavio.service.MainActivity;
import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.ui.follow_plan.FllowPlainEditActivity;

import org.junit.Test;

import java.util.List;

/**
 * A customer's detail, its four tabs, and its gate by the detail menu.
 */
public class ClientDetailActivityTest extends CustomerTestCase {

    @Test
    public void theDetailShowsTheCustomerAndPutsItIntoThePool() {
        openCustomerTab(ADMIN, "Admin@123");
        openDetail("北京云帆科技");

        List<String> texts = app.texts();
        assertTrue(texts.containsAll(List.of("北京云帆科技", "VIP", "重点客户", "北京市北京市朝阳区", "官网", "张伟", "刘芳", "客户转移", "放入公海")));

        // Confirming the pool button sets the customer's ownerId to 0 in the store. The claim
        // label appearing is the wait that shows the detail has reloaded, and after it the pool
        // button is gone.
        app.tap("client_to_public").tap("确定").waitForText("领取", 10);
        assertEquals(0, StandInServers.backend().store.find("customers", 3001).getIntValue("ownerId"));
        assertFalse(app.texts().contains("放入公海"));
    }

    @Test
    public void theFollowUpTabListsTheRecordsAndOpensOneForEditing() {
        openCustomerTab(ADMIN, "Admin@123");
        openDetail("北京云帆科技");

        app.waitForText("电话沟通续约事宜，客户有意向增加坐席。", 10);
        assertTrue(app.texts().contains("上门拜访，演示工单系统。"));

        // The editor opened from the follow-up tab carries the record's content into content_et.
        // The texts list shows that field prefixed with its id in brackets.
        app.tap("edit_tv").waitFor("the follow-up editor", 10, () -> app.top() instanceof FllowPlainEditActivity);
        assertTrue(app.texts().contains("[content_et] 上门拜访，演示工单系统。"));
    }

    @Test
    public void theCallRecordsTabListsTheCustomersCalls() {
        openCustomerTab(ADMIN, "Admin@123");
        openDetail("北京云帆科技");

        app.tap("通话记录").waitForText("00:05:20", 10);
        assertTrue(app.texts().contains("00:03:05"));
    }

    @Test
    public void theBrowsingTabListsThePagesTheCustomerSaw() {
        openCustomerTab(ADMIN, "Admin@123");
        openDetail("北京云帆科技");

        app.tap("浏览记录").waitForText("产品价格", 10);
        assertTrue(app.texts().contains("https://www.xinghe.example/ticket"));
    }

    @Test
    public void theOperationLogTabListsWhatWasDoneToTheCustomer() {
        openCustomerTab(ADMIN, "Admin@123");
        openDetail("北京云帆科技");

        app.tap("操作记录").waitForText("修改标签", 10);
        assertTrue(app.texts().contains("王敏 新建了客户 北京云帆科技"));
    }

    @Test
    public void anAgentWithoutTheOwnerMenusSeesNoTransferOrPoolButton() {
        // 李强 has the detail menu but not its transfer or pool buttons.
        openCustomerTab(AGENT, "Agent@123");
        tapIn(list(ClientListFragment.TYPE_MINE).getView(), "深圳启明电子");
        app.waitFor("the detail", 10, () -> app.top() instanceof ClientDetailActivity && app.texts().contains("深圳启明电子"));
        // Settling first lets the menu-driven buttons finish appearing, so the absence checks
        // below aren't passed just by buttons that are not yet drawn.
        app.settle(2);
        assertTrue(app.texts().contains("创建工单"));
        assertFalse(app.texts().contains("客户转移"));
        assertFalse(app.texts().contains("放入公海"));
    }

    @Test
    public void withoutTheDetailMenuARowOpensNothing() {
        // 赵雪 lists her customers but has no detail menu.
        StandInServers.backend().store.setSmsVerify("13800000003", false);
        openCustomerTab("13800000003", "Verify@123");
        tapIn(list(ClientListFragment.TYPE_MINE).getView(), "南京恒信咨询");
        app.settle(2);
        // Without the detail menu, the tap leaves MainActivity on top; the two settles let a
        // late-starting detail show up before the check.
        assertTrue(app.top() instanceof MainActivity);
    }
}
