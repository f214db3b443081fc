/*
 * Checks the Customers tab's three list pages (all, mine and the pool) against the seeded store,
 * along with the owner changes started from a row's buttons. Each test logs in as the admin and
 * reads the pages through names(), which lists the adapter's data in order. Each owner change is
 * confirmed in a dialog, then checked both in the store's ownerId and in the lists.
 */
package com.valvavio.service.ui.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvavio.service.R;
import com.valvavio.service.driver.StandInServers;
import com.valvavio.standin.BackendStore;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/**
 * The Customers tab's lists and the owner changes made from their rows.
 */
public class ClientListFragmentTest extends CustomerTestCase {

    /** The backend's data (replaced by each test's reset, so read when used). */
    private static BackendStore store() {
        return StandInServers.backend().store;
    }

    @Test
    public void theListsShowAllMineAndThePoolPageByPageAndNarrowToTheKeyword() {
        // Adds fifty customers owned by account 2002. The first load of the all page then shows 50
        // names, and scrolling to its last row loads the rest, 55 in all.
        for (int i = 1; i <= 50; i++) {
            JSONObject row = new JSONObject();
            row.put("id", 3100 + i);
            row.put("companyId", 1001);
            row.put("ownerId", 2002);
            row.put("customerName", "批量客户" + i);
            row.put("updateTime", "2020-01-01 00:00:00");
            store().insert("customers", row);
        }
        openCustomerTab(ADMIN, "Admin@123");

        ClientListFragment all = list(ClientListFragment.TYPE_ALL_CLIENT);
        assertEquals(50, names(all).size());
        assertEquals(Arrays.asList("上海联拓贸易", "北京云帆科技"), names(list(ClientListFragment.TYPE_MINE)));
        assertEquals(Arrays.asList("杭州青禾教育", "广州锦程物流"), names(list(ClientListFragment.TYPE_GONGHAI)));

        ((RecyclerView) all.getView().findViewById(R.id.recycler_view)).scrollToPosition(all.adapter.getItemCount() - 1);
        app.waitFor("the second page", 10, () -> names(all).size() == 55);

        // The keyword narrows every page at once. The all page keeps the one matching customer,
        // while the admin's mine page, which doesn't hold it, goes empty.
        app.type("search_content_et", "深圳").tap("搜索");
        app.waitFor("the narrowed lists", 10, () -> names(all).equals(Collections.singletonList("深圳启明电子"))
                && names(list(ClientListFragment.TYPE_MINE)).isEmpty());
    }

    @Test
    public void aCustomerIsClaimedFromThePoolAndPutBack() {
        openCustomerTab(ADMIN, "Admin@123");

        // Claiming makes the logged-in admin, id 2001, the owner and drops the customer from the
        // pool page. The mine page shows it only after a refresh, started here with autoRefresh.
        tapInRow(list(ClientListFragment.TYPE_GONGHAI).getView(), "广州锦程物流", "to_lingqu");
        app.tap("确定").settle(2);
        assertEquals(2001, store().find("customers", 3004).getIntValue("ownerId"));
        assertEquals(Collections.singletonList("杭州青禾教育"), names(list(ClientListFragment.TYPE_GONGHAI)));
        ((SmartRefreshLayout) list(ClientListFragment.TYPE_MINE).getView().findViewById(R.id.list_srl)).autoRefresh();
        app.waitFor("the claimed customer among mine", 10,
                () -> names(list(ClientListFragment.TYPE_MINE)).contains("广州锦程物流"));

        tapInRow(list(ClientListFragment.TYPE_MINE).getView(), "上海联拓贸易", "to_gonghai");
        app.tap("确定").settle(2);
        // Putting a customer back sets ownerId to 0, the same value the detail's pool button
        // writes.
        assertEquals(0, store().find("customers", 3002).getIntValue("ownerId"));
        assertEquals(false, names(list(ClientListFragment.TYPE_MINE)).contains("上海联拓贸易"));
    }

    @Test
    public void aCustomerIsTransferredToAColleagueFromItsRow() {
        openCustomerTab(ADMIN, "Admin@123");

        tapInRow(list(ClientListFragment.TYPE_MINE).getView(), "上海联拓贸易", "transful_client");
        // The transfer picker is walked by label: company, then department, then person, with the
        // company and department labels carrying member counts, before submit.
        app.waitForText("转移坐席", 10).tap("星河科技 (3)").waitForText("客服部 (2)", 10);
        app.tap("客服部 (2)").waitForText("李强", 10).tap("李强").settle(1).tap("submit").settle(2);
        assertEquals(2002, store().find("customers", 3002).getIntValue("ownerId"));
        assertEquals(Collections.singletonList("北京云帆科技"), names(list(ClientListFragment.TYPE_MINE)));

        openDetail("上海联拓贸易", 1);
        // The transfer is also written to the customer's operation log, read here from its detail.
        app.tap("操作记录").waitForText("客户从 王敏 转给 李强", 10);
    }

    @Test
    public void theFilterDrawerNarrowsTheListsByTagOwnerAndFollowUps() {
        openCustomerTab(ADMIN, "Admin@123");
        openFilter();
        assertTrue(app.texts().containsAll(Arrays.asList("VIP", "重点客户", "待回访", "新客户", "李强", "已跟进", "未跟进")));

        // Filters apply only on submit. filter_rest clears the earlier tag choice, and the owner
        // and followed-up choices then combine to one customer on the all page and none on the
        // admin's mine page.
        app.tap("VIP").tap("filter_submit").settle(2);
        assertEquals(Collections.singletonList("北京云帆科技"), names(list(ClientListFragment.TYPE_ALL_CLIENT)));

        openFilter();
        app.tap("filter_rest").tap("李强").tap("已跟进").tap("filter_submit").settle(2);
        assertEquals(Collections.singletonList("深圳启明电子"), names(list(ClientListFragment.TYPE_ALL_CLIENT)));
        assertEquals(Collections.emptyList(), names(list(ClientListFragment.TYPE_MINE)));
    }
}
