package com.valvavio.service.ui.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.valvavio.service.R;
import com.valvavio.service.ui.session.adapter.MessageListAdapter;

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
    public void anUploadErrorMarksTheFileFailedAndItsRecallIsRefused() throws Exception {
        openConversation();
        StandInServers.oss().setWritesRefused(true);
        try {
            pick("文件", fileWith("合同.txt", "合同"));
            app.waitFor("the failed upload", 15, () -> {
                MessageTable sent = shown(m -> "合同.txt".equals(m.getFileName()));
                return sent != null && sent.getSendStatus() == 2;
            });
        } finally {
            StandInServers.oss().setWritesRefused(false);
        }
        app.settle(1);
        assertFalse(StandInServers.xmpp().roomHistoryXml(room).toString().contains("合同"));

        // The server never had the message: it refuses the recall, and the message stays.
        longPress(shown(m -> "合同.txt".equals(m.getFileName())));
        app.tap("撤回").settle(2);
        assertNotNull(shown(m -> "合同.txt".equals(m.getFileName())));
    }

    /** The screen's message that matches, once shown. */
    private MessageTable shown(java.util.function.Predicate<MessageTable> which) {
        return ((P2PSessionActivity) app.top()).msgListPanel.getData().stream().filter(which).findFirst().orElse(null);
    }

    /** Presses the message long, as a person does to recall or copy it. */
    private void longPress(MessageTable message) {
        MessageListAdapter adapter = ((P2PSessionActivity) app.top()).msgListPanel.getAdapter();
        int position = adapter.getItemPosition(message) + adapter.getHeaderLayoutCount();
        adapter.getRecyclerView().scrollToPosition(position);
        app.settle(0.3);
        adapter.getRecyclerView().findViewHolderForAdapterPosition(position).itemView.performLongClick();
        app.settle(0.3);
    }

    /** Opens the session menu from the "more" button and taps the entry. */
    private void menu(int entry) {
        app.tap("more_iv").settle(0.5);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(entry).performClick();
        app.settle(0.5);
    }

    private JSONObject visitorRow() {
        return StandInServers.backend().store.table("visitors").stream()
                .filter(v -> "v501".equals(v.getString("im")) || "v501@chat.example".equals(v.getString("im"))
                        || room.equals(v.getString("roomId"))).findFirst().orElse(null);
    }

    @Test
    public void recallsASentMessage() throws Exception {
        openConversation();
        app.type("editTextMessage", "发错了");
        app.tap("buttonSendMessage");
        app.waitForText("发错了", 5);
        app.waitFor("the message at the server", 5,
                () -> StandInServers.xmpp().roomHistoryXml(room).toString().contains("发错了"));

        longPress(shown(m -> "发错了".equals(m.getContent())));
        app.tap("撤回");

        app.waitFor("the recalled message gone", 10, () -> shown(m -> "发错了".equals(m.getContent())) == null);
        assertFalse(StandInServers.xmpp().roomHistoryXml(room).toString().contains("发错了"));
        assertTrue(MessageTableDbHelper.getInstance().getMsgListAll(room).stream().noneMatch(m -> "发错了".equals(m.getContent())));
    }

    @Test
    public void aSendWhileDisconnectedIsNotSent() throws Exception {
        openConversation();
        FGApplication.getInstance().getXMPPTcpConnection().disconnect();
        app.type("editTextMessage", "离线时发送");
        app.tap("buttonSendMessage");
        app.settle(1);
        assertNull(shown(m -> "离线时发送".equals(m.getContent())));
        assertFalse(StandInServers.xmpp().roomHistoryXml(room).toString().contains("离线时发送"));
    }

    @Test
    public void endsTheConversationFromTheMenu() throws Exception {
        openConversation();
        menu(R.id.finish_session_layout);
        app.tap("确定");
        app.waitFor("the conversation closed", 10, () -> !(app.top() instanceof P2PSessionActivity));
        assertTrue(StandInServers.xmpp().sessionAgents(room).isEmpty());
        assertTrue(ConversionTableHelper.getInstance().queryLeaveConversionList().stream()
                .anyMatch(c -> room.equals(c.getJid())));
    }

    @Test
    public void blacklistsTheVisitor() throws Exception {
        openConversation();
        menu(R.id.join_black_list_layout);
        app.tap("确定");
        app.waitFor("the visitor blacklisted and the room closed", 10,
                () -> visitorRow() != null && visitorRow().getBooleanValue("blacklisted")
                        && StandInServers.xmpp().sessionAgents(room).isEmpty());
    }

    @Test
    public void reportsTheVisitor() throws Exception {
        openConversation();
        menu(R.id.report_layout);
        app.waitFor("the report screen", 5, () -> app.top() instanceof ReportVisitorActivity);
        app.type("et_content", "发布广告");
        app.tap("right_layout");
        app.waitFor("the report stored", 10, () -> StandInServers.backend().store.table("visitorReports").stream()
                .anyMatch(r -> "发布广告".equals(r.getString("content")) && room.equals(r.getString("roomId"))));
    }
}
