/*
 * Drives the screens that write customers, contacts, tags and follow-ups, then reads the results
 * straight out of the backend store, so each test checks both the screen and what was saved.
 * store() is fetched on every call because each test's reset replaces the store. rows filters a
 * table by a field's string form. pickRegion and pickFollowUp work the newest dialog through
 * ShadowDialog, so each must run right after the tap that opens that dialog.
 */
package com.valvavio.service.ui.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.valvavio.service.R;
import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.ui.follow_plan.FllowPlainEditActivity;
import com.valvavio.standin.BackendStore;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The screens that write a customer, its contacts, its tags and its
 * follow-up records, and the checks they make before saving.
 */
public class ClientEditTest extends CustomerTestCase {

    /** The backend's data (replaced by each test's reset, so read when used). */
    private static BackendStore store() {
        return StandInServers.backend().store;
    }

    private List<JSONObject> rows(String table, String field, Object value) {
        // Compares String.valueOf(value) with row.getString(field), so passing 3001 matches a
        // stored 3001 as well as "3001". A row lacking the field yields null and never matches.
        return store().where(table, row -> String.valueOf(value).equals(row.getString(field)));
    }

    @Test
    public void aNewCustomerIsAddedFromTheTabAndAnEditShowsOnItsDetail() {
        openCustomerTab(ADMIN, "Admin@123");
        app.tap("add_custorm_tv").waitForText("新增客户", 10).settle(1);
        // Only the name is typed, so the source checked next must come from what the editor fills
        // in on its own.
        app.type("custormer_value", "武汉长江软件").tap("right_layout").settle(2);

        // get(0) throws if nothing was saved, so the save itself is checked before any field.
        JSONObject added = rows("customers", "customerName", "武汉长江软件").get(0);
        assertEquals("官网", added.getString("source"));
        app.waitFor("the new customer listed", 10,
                () -> names(list(ClientListFragment.TYPE_MINE)).contains("武汉长江软件"));

        openDetail("北京云帆科技");
        app.tap("info_edit_tv").waitFor("the editor", 10, () -> app.texts().contains("[custormer_value] 北京云帆科技"));
        app.type("custormer_value", "北京云帆智能").type("remark_value", "已续约").tap("right_layout");
        app.waitFor("the detail", 10, () -> app.top() instanceof ClientDetailActivity).waitForText("北京云帆智能", 10);
        assertTrue(app.texts().contains("已续约"));
        // The edit goes to customer 3001, the one opened by name above, and the store must carry
        // the new name.
        assertEquals("北京云帆智能", store().find("customers", 3001).getString("customerName"));
    }

    @Test
    public void aContactIsAddedOnTheDetailAndEditedFromItsSheet() {
        openCustomerTab(ADMIN, "Admin@123");
        openDetail("北京云帆科技");

        app.tap("add_concat_layout").waitForText("设为默认联系人", 10);
        app.type("name", "赵敏").type("phone_value", "13900000099").tap("right_layout");
        // The header's contact count rising from 2 to 3 is the wait that shows the detail reloaded
        // after the save.
        app.waitForText("联系人信息 (3)", 10);
        assertEquals(3001, rows("contacts", "contactName", "赵敏").get(0).getIntValue("customerId"));

        tapIn(app.top().findViewById(R.id.recyclerView), "赵敏");
        app.waitForText("删除联系人", 10).tap("concat_edit_layout");
        app.waitFor("the contact editor", 10, () -> app.texts().contains("[name] 赵敏"));
        app.type("phone_value", "13900000100").tap("right_layout");
        app.waitFor("the new phone on the detail", 10, () -> app.top() instanceof ClientDetailActivity
                && app.texts().stream().anyMatch(text -> text.contains("13900000100")));
        assertEquals("13900000100", rows("contacts", "contactName", "赵敏").get(0).getString("cellphone"));
        // Saved again from the same sheet, the contact is still not the default one.
        app.settle(1).tap("concat_edit_layout");
        app.waitFor("the contact editor", 10, () -> app.texts().contains("[phone_value] 13900000100")).tap("right_layout");
        app.waitFor("the detail", 10, () -> app.top() instanceof ClientDetailActivity).settle(1);
        assertFalse(rows("contacts", "contactName", "赵敏").get(0).getBooleanValue("isDefault"));
    }

    @Test
    public void theContactSheetCallsAndDeletesTheContact() {
        openCustomerTab(ADMIN, "Admin@123");
        openDetail("北京云帆科技");

        tapIn(app.top().findViewById(R.id.recyclerView), "刘芳");
        // call_phone_iv opens a dial dialog with the contact's number prefilled in phone_et. Going
        // back closes it before the delete.
        app.waitForText("删除联系人", 10).tap("call_phone_iv").waitForText("拨打电话", 10);
        assertTrue(app.texts().contains("[phone_et] 13900000002"));
        app.back().settle(1);

        // Confirming the delete drops the header to one contact and removes contact 4002 from the
        // store.
        app.tap("delete_concat").tap("确定").waitForText("联系人信息 (1)", 10);
        assertNull(store().find("contacts", 4002));
        assertFalse(app.texts().contains("刘芳"));
    }

    @Test
    public void aTagChosenForACustomerShowsOnItsDetail() {
        openCustomerTab(ADMIN, "Admin@123");
        openDetail("北京云帆科技");

        app.tap("tag_layout").waitForText("可选标签", 10);
        tapIn(app.top().findViewById(R.id.no_tags_layout), "待回访");
        // Each tag tap saves at once, so the test polls the store instead of tapping a save
        // button. The tag field is one string, checked with contains.
        app.waitFor("the tag saved", 10, () -> store().find("customers", 3001).getString("tag").contains("待回访"));
        tapIn(app.top().findViewById(R.id.already_tags_layout), "VIP");
        app.waitFor("the tag removed", 10, () -> !store().find("customers", 3001).getString("tag").contains("VIP"));

        // The detail is checked only after back, where it must show the added tag and no longer
        // the removed one.
        app.back().waitFor("the detail", 10, () -> app.top() instanceof ClientDetailActivity).waitForText("待回访", 10);
        assertFalse(app.texts().contains("VIP"));
    }

    @Test
    public void aFollowUpIsWrittenFromTheListThenEditedAndDeletedFromTheDetail() {
        openCustomerTab(ADMIN, "Admin@123");
        // write_fllow is the row's own follow-up button; tapInRow climbs from the customer's name
        // until a parent holds that id.
        tapInRow(list(ClientListFragment.TYPE_MINE).getView(), "上海联拓贸易", "write_fllow");
        app.waitFor("the follow-up editor", 10, () -> app.top() instanceof FllowPlainEditActivity);
        pickFollowUp("首次电话沟通");
        app.tap("right_layout").waitFor("the editor to close", 10, () -> !(app.top() instanceof FllowPlainEditActivity));
        JSONObject added = rows("followRecords", "content", "首次电话沟通").get(0);
        assertEquals(3002, added.getIntValue("customerId"));

        // The 1 is the contact count this customer's detail shows, which serves as its ready
        // signal.
        openDetail("上海联拓贸易", 1);
        app.waitForText("首次电话沟通", 10).tap("edit_tv");
        app.waitFor("the follow-up editor", 10, () -> app.texts().contains("[content_et] 首次电话沟通"));
        app.type("content_et", "电话沟通，约下周拜访").tap("right_layout");
        app.waitFor("the detail", 10, () -> app.top() instanceof ClientDetailActivity).waitForText("电话沟通，约下周拜访", 10);

        // The record's editor offers fllow_delete. After confirming, the id kept from the first
        // save must be gone from the store.
        app.tap("edit_tv").waitForText("删除", 10).tap("fllow_delete").tap("确定");
        app.waitFor("the detail", 10, () -> app.top() instanceof ClientDetailActivity).settle(2);
        assertNull(store().find("followRecords", added.getIntValue("id")));
        assertFalse(app.texts().contains("电话沟通，约下周拜访"));
    }

    @Test
    public void theFollowUpEditorAsksForTimeContentAndType() {
        openCustomerTab(ADMIN, "Admin@123");
        tapInRow(list(ClientListFragment.TYPE_MINE).getView(), "上海联拓贸易", "write_fllow");
        app.waitFor("the follow-up editor", 10, () -> app.top() instanceof FllowPlainEditActivity);

        // Each save stops at the first missing field, in the order time, content, type. The test
        // waits for each toast before filling just that field, so nothing gets written.
        app.tap("right_layout");
        app.waitForToast("请选择跟进时间");
        app.tap("this_time").tap("确定").settle(1).tap("right_layout");
        app.waitForToast("请输入内容");
        app.type("content_et", "回访").tap("right_layout");
        app.waitForToast("请选择跟进类型");
        assertTrue(app.top() instanceof FllowPlainEditActivity);
        assertTrue(rows("followRecords", "content", "回访").isEmpty());
    }

    @Test
    public void theCustomerAndContactEditorsAskForWhatTheCompanyRequires() {
        // Marking customer field 4 as required before the tab opens makes the new-customer editor
        // refuse a save that lacks it, once the name check has passed.
        store().find("customerFields", 4).put("isWrite", true);
        openCustomerTab(ADMIN, "Admin@123");
        app.tap("add_custorm_tv").waitForText("新增客户", 10).settle(1);
        app.tap("right_layout");
        app.waitForToast("请填写公司名称");
        app.settle(1).type("custormer_value", "武汉长江软件").tap("right_layout");
        app.waitForToast("所属行业不能为空");
        assertTrue(rows("customers", "customerName", "武汉长江软件").isEmpty());

        // The contact editor opened from the new-customer screen runs its own checks, name then
        // phone, and stays on top after each refusal.
        app.tap("layout_add_concat").waitForText("设为默认联系人", 10);
        app.tap("right_layout");
        app.waitForToast("请输入姓名");
        app.settle(1).type("name", "赵敏").tap("right_layout");
        app.waitForToast("请输入电话");
        assertTrue(app.top() instanceof ClienConcatEditActivity);
    }

    @Test
    public void theNewCustomerEditorTakesFieldsWithoutDefaultsAndDropsAnUnsavedContact() {
        // Removing defultVale from fields 6 and 7 means the new-customer editor opens those fields
        // with no default, so the pickers below start from an empty value.
        store().find("customerFields", 6).remove("defultVale");
        store().find("customerFields", 7).remove("defultVale");
        openCustomerTab(ADMIN, "Admin@123");
        app.tap("add_custorm_tv").waitForText("新增客户", 10).settle(1);
        tapInRow(app.screenRoot(), "关注产品", "value_tv");
        assertEquals(3, ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());
        ShadowDialog.getLatestDialog().dismiss();

        app.tap("layout_add_concat").waitForText("设为默认联系人", 10);
        app.type("name", "赵敏").type("phone_value", "13900000099").tap("right_layout");
        // This contact was never saved to a customer, so deleting it only drops it from the
        // editor's list; the test waits until its name is gone.
        app.waitForText("赵敏", 10).tap("delete_concat").tap("确定").settle(1);
        app.waitFor("the contact dropped", 10, () -> !app.texts().contains("赵敏"));

        tapInRow(app.screenRoot(), "签约日期", "value_tv");
        app.tap("确定");
        // The date is matched by pattern, yyyy-MM-dd then a space and more, because the picker
        // confirms whatever moment it currently holds.
        app.waitFor("the picked date", 5, () -> app.texts().stream().anyMatch(text -> text.matches("\\d{4}-\\d{2}-\\d{2} .*")));
    }

    @Test
    public void anotherProvinceClearsTheCityAndAreaPickedBefore() {
        openCustomerTab(ADMIN, "Admin@123");
        app.tap("add_custorm_tv").waitForText("新增客户", 10).settle(1);
        app.type("custormer_value", "武汉长江软件");
        pickRegion("province_value", "广东省");
        pickRegion("city_value", "广州市");
        pickRegion("area_value", "天河区");
        // A new province after a full province, city and area path clears the city and area. The
        // area picker then refuses with a toast, and the saved row keeps empty city and area
        // strings.
        pickRegion("province_value", "浙江省");

        app.tap("area_value");
        app.waitForToast("请先选择市");
        app.settle(1).tap("right_layout").settle(2);
        JSONObject added = rows("customers", "customerName", "武汉长江软件").get(0);
        assertEquals("浙江省", added.getString("province"));
        assertEquals("", added.getString("city"));
        assertEquals("", added.getString("area"));
    }

    /** Opens the field's region picker and picks the region named. */
    private void pickRegion(String field, String name) {
        app.tap(field).settle(1);
        // The list is the latest dialog's ListView. Each entry's string form is compared with the
        // wanted name.
        ListView regions = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < regions.getCount(); i++) {
            if (name.equals(String.valueOf(regions.getItemAtPosition(i)))) {
                // There is no break, so every entry equal to the name is clicked; with unique
                // names that means one click.
                regions.performItemClick(regions.getChildAt(i), i, i);
            }
        }
        app.settle(1);
    }

    /** Fills the follow-up editor: the time picker's moment, the content, and the first type. */
    private void pickFollowUp(String content) {
        // The time picker's confirm takes its current moment. phone_tv opens the type list, and
        // the first entry is chosen from it.
        app.tap("this_time").tap("确定").settle(1);
        app.type("content_et", content);
        app.tap("phone_tv").settle(1);
        ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        types.performItemClick(types.getChildAt(0), 0, 0);
        app.settle(1);
    }
}
