/*
 * Drives the ticket create and edit screens through the UI and checks the results against the
 * backend store reached through StandInServers. The first test picks a customer, a priority, a
 * description and an uploaded file. It then follows the new ticket into the list, the detail and
 * the log, and downloads the attachment to compare its bytes. The second test edits an existing
 * ticket's description. The third shows that each missing required value raises a toast and sends
 * nothing. The fourth changes the store behind the app so that accepting a ticket fails.
 */
package com.valvavio.service.ui.workbench;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.valvavio.service.R;
import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.widget.FileUploadLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** Creating a ticket with an uploaded image and editing one; the checks the create screen makes. */
public class AddWorkBenchActivityTest extends TicketTestCase {

    @Test
    public void aNewTicketWithAnImageShowsInTheListTheDetailAndTheLog() throws Exception {
        // On the list screen, right_layout opens the create screen. On the create screen the same
        // id submits.
        openList().tap("right_layout");
        waitForScreen(AddWorkBenchActivity.class).tap("layou_check_custom");
        waitForScreen(SearchCustomerActivity.class).waitForText("上海联拓贸易", 10).tap("上海联拓贸易");
        // Picking a customer returns to the create screen, which fills in that customer's contact.
        // The wait is for that contact's name.
        waitForScreen(AddWorkBenchActivity.class).waitForText("陈静", 10);
        app.tap("youxianji_layout").waitForText("紧急", 5).tap("紧急");
        app.type("content_et", "发票金额有误，需要重开");
        // The file is attached and its upload awaited before submitting, so the ticket is sent
        // with the attachment's path.
        byte[] png = attachFile("invoice.png");
        app.tap("right_layout");

        // "5条" is one more than the four tickets the store starts with, the same count the
        // validation test asserts when nothing is sent.
        waitForScreen(WorkBenchListActivity.class).waitForText("5条", 10).tap("发票金额有误，需要重开");
        waitForScreen(WorkBenchDetailActivity.class).waitForText("紧急", 10).waitForText("上海联拓贸易", 10);
        app.tap("操作记录").waitForText("王敏 创建了工单", 10);
        // The newest ticket's attachment URL must end with the file name, and fetching it must
        // return exactly the bytes that attachFile wrote.
        String url = lastTicket().getString("attachment");
        assertTrue(url, url.endsWith("invoice.png"));
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(png, in.readAllBytes());
        }
        assertEquals(4003, lastTicket().getIntValue("customerContactId"));
    }

    @Test
    public void anEditedDescriptionShowsInTheDetailAndTheLog() {
        openDetail(PENDING);
        menu("编辑");
        // Waits for the edit title and the loaded contact, so the ticket's data is shown before
        // the description is retyped.
        waitForScreen(AddWorkBenchActivity.class).waitForText("编辑工单", 5).waitForText("陈静", 10);
        app.type("content_et", "订单发票抬头和税号都需要修改。");
        app.tap("right_layout");

        waitForScreen(WorkBenchDetailActivity.class).waitForText("订单发票抬头和税号都需要修改。", 10);
        app.tap("操作记录").waitForText("王敏 修改了工单", 10);
        // Editing only the description leaves the stored contact id as it was.
        assertEquals(4003, ticket(10003).getIntValue("customerContactId"));
    }

    @Test
    public void aMissingDescriptionOrRequiredTemplateFieldIsAskedForAndNothingIsSent() {
        openList().tap("right_layout");
        waitForScreen(AddWorkBenchActivity.class).tap("right_layout");
        // Submitting with nothing filled in reports the missing description.
        app.waitForToast("请填写工单描述");

        app.type("content_et", "设备无法开机");
        // Choosing this template adds a required field, which the next wait looks for.
        app.tap("template_tv").waitForText("售后维修", 10).tap("售后维修");
        app.waitForText("设备型号", 10);
        // right_layout was already tapped on this screen, and the app ignores a view's second tap
        // within 600 ms.
        pause();
        app.tap("right_layout");
        app.waitForToast("请填写设备型号");

        // Still four tickets, so neither failed submit reached the backend.
        assertEquals(4, StandInServers.backend().store.table("tickets").size());
        assertTrue(app.top() instanceof AddWorkBenchActivity);
    }

    @Test
    public void aServerErrorIsShownAndTheTicketStaysAsItWas() {
        openDetail(UNASSIGNED);
        // Meanwhile another agent takes the ticket.
        ticket(10001).put("accountId", 2002);
        ticket(10001).put("status", 3);

        menu("接单");
        app.waitForToast("工单已被他人接单");
        // The failed accept leaves the other agent as the ticket's owner.
        assertEquals(2002, ticket(10001).getIntValue("accountId"));
        assertTrue(app.top() instanceof WorkBenchDetailActivity);
    }

    /** Adds a file through the upload layout's 文件 choice, playing the system's file picker. */
    private byte[] attachFile(String name) throws Exception {
        // The storage permissions are granted on the application before the 文件 choice is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Arbitrary bytes written to the cache file and returned, so the caller can compare them
        // with the uploaded copy.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};
        Files.write(file.toPath(), bytes);
        app.tap("+ 添加附件").waitForText("文件", 5).tap("文件");
        app.settle(0.5);
        // Built to match the intent the screen started, because Robolectric's receiveResult
        // delivers the result to the pending request that equals it.
        Intent request = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        shadowOf(app.top()).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // A non-empty path list in FileUploadLayout marks the upload as done. The wait allows up
        // to 15 s.
        app.waitFor("the upload", 15, () -> !((FileUploadLayout) app.top().findViewById(R.id.file_upload_layout)).getFilePaths().isEmpty());
        return bytes;
    }
}
