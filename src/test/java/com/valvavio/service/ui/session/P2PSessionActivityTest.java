package com.valvavio.service.ui.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.service.db.sync.MessageTableDbHelper;
import static org.junit.Assert.assertTrue;

import com.valvavio.init.bean.message.Conversion;
import com.valvavio.service.FGApplication;
import com.valvavio.service.db.dao.ConversionTableHelper;
import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.testing.AppRunner;
import com.valvavio.service.testing.AppTestCase;
import com.valvavio.standin.XmppVisitor;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;

/**
 * The conversation screen (jobs D1–D14): agent 王敏 logged in, visitor v501 played by a Smack client
 * against the XMPP stand-in.
 */
public class P2PSessionActivityTest extends AppTestCase {

    private XmppVisitor visitor;
    private String room;

    @After
    public void closeVisitor() throws Exception {
        if (visitor != null) {
            visitor.close();
        }
    }

    /**
     * Logs in, lets visitor v501 open a session on website 1 that the agent joins, and opens the
     * conversation the way the session list does, with the Conversion it stores.
     */
    private P2PSessionActivity openConversation() throws Exception {
        loggedIn("13800000001", "Admin@123");
        app.waitFor("the XMPP connection", 15, () -> FGApplication.getInstance().isConnection());
        visitor = XmppVisitor.connect(StandInServers.xmpp(), "v501");
        room = visitor.openSession("1001", 1, "价格咨询", null);
        app.waitFor("the agent in the room", 15, () -> !StandInServers.xmpp().sessionAgents(room).isEmpty()
                && ConversionTableHelper.getInstance().queryConversionOne(room) != null);
        visitor.sendText("你好，想问下价格");
        app.waitFor("the visitor's message stored", 10, () -> MessageTableDbHelper.getInstance()
                .getMsgListAll(room).stream()
                .anyMatch(m -> m.getContent() != null && m.getContent().contains("想问下价格")));
        Conversion conversion = ConversionTableHelper.getInstance().queryConversionOne(room);
        P2PSessionActivity.showP2PSessionActivity(app.top(), conversion);
        app.waitFor("the conversation", 10, () -> app.top() instanceof P2PSessionActivity);
        return (P2PSessionActivity) app.top();
    }

    @Test
    public void sendsTextThatTheVisitorReceives() throws Exception {
        openConversation();
        app.waitForText("你好，想问下价格", 10);

        app.type("editTextMessage", "您好，请问需要哪款产品？");
        app.tap("buttonSendMessage");

        app.waitForText("您好，请问需要哪款产品？", 5);
        String received = null;
        for (int i = 0; i < 5 && !"您好，请问需要哪款产品？".equals(received); i++) {
            received = visitor.nextText(2000);
        }
        assertEquals("您好，请问需要哪款产品？", received);
        assertTrue(StandInServers.xmpp().roomHistoryXml(room).toString().contains("您好，请问需要哪款产品？"));
    }

    /** Picks a file through the input panel's action of the given label, as the system picker answers. */
    private void pick(String action, File file) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (AppRunner.findText(app.screenRoot(), action) == null) {
            app.tap("buttonMoreFunctionInText").settle(0.3);
        }
        app.tap(action);
        ShadowActivity screen = shadowOf(app.top());
        ShadowActivity.IntentForResult request;
        do {
            request = screen.getNextStartedActivityForResult();
        } while (request != null && !Intent.ACTION_GET_CONTENT.equals(request.intent.getAction()));
        screen.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static File fileWith(String name, String text) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** The text of the file whose URL the visitor receives next, read back from the object storage. */
    private String nextUploadedText() throws Exception {
        String[] url = new String[1];
        app.waitFor("a message with an uploaded file", 20, () -> {
            String content = nextText();
            if (content != null && content.startsWith("http")) {
                url[0] = content;
            }
            return url[0] != null;
        });
        try (InputStream in = new URL(url[0]).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The content of a message the visitor has received, or null if none is waiting. */
    private String nextText() {
        try {
            return visitor.nextText(0);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void sendsAnImageAndAFileUploadedFirst() throws Exception {
        openConversation();
        pick("相册", fileWith("photo.png", "png bytes"));
        assertEquals("png bytes", nextUploadedText());
        pick("文件", fileWith("报价单.txt", "报价 100 元"));
        assertEquals("报价 100 元", nextUploadedText());
    }

    @Test
    public void anUploadErrorMarksTheFileMessageFailed() throws Exception {
        openConversation();
        StandInServers.oss().setWritesRefused(true);
        try {
            pick("文件", fileWith("合同.txt", "合同"));
            app.waitFor("the failed upload", 15, () -> {
                MessageTable sent = ((P2PSessionActivity) app.top()).msgListPanel.getData().stream()
                        .filter(m -> "合同.txt".equals(m.getFileName())).findFirst().orElse(null);
                return sent != null && sent.getSendStatus() == 2;
            });
        } finally {
            StandInServers.oss().setWritesRefused(false);
        }
        app.settle(1);
        assertFalse(StandInServers.xmpp().roomHistoryXml(room).toString().contains("合同"));
    }
}
