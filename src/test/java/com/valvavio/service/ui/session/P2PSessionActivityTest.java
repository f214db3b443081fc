/*
 * Tests the agent's conversation screen against a visitor played by a Smack client on the XMPP
 * server from StandInServers. Most tests start with openConversation: it logs the agent in, has
 * the visitor open a session the agent joins, sends a first visitor message, and opens the screen
 * from the stored Conversion. The fields visitor, room and colleague hold that state, and
 * closeVisitor releases it after each test. Tests act through the UI helpers menu, pick and
 * longPress. They check the room history, the backend store, the object storage, the local message
 * table or what the visitor receives.
 */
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
import com.valvavio.service.ui.client.ClientInfoEditActivity;
import com.valvavio.service.ui.client.ClientListFragment;
import com.valvavio.service.ui.client.TagEditAcitivty;
import com.valvavio.service.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvavio.service.testing.AppTestCase;
import com.valvavio.standin.XmppVisitor;

import com.valvavio.service.testing.XmppColleague;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import org.junit.Test;

/**
 * The conversation screen: agent 王敏 logged in, visitor v501 played by a Smack client
 * against the XMPP stand-in.
 */
public class P2PSessionActivityTest extends AppTestCase {

    /**
     * Hold the client and room of the latest visitorConversation; a second call overwrites both.
     */
    private XmppVisitor visitor;
    private String room;
    /**
     * Set only by pickColleague.
     */
    private XMPPTCPConnection colleague;

    /**
     * Both clients are closed after every test, passed or failed, so no connection carries into
     * the next one.
     */
    @After
    public void closeVisitor() throws Exception {
        if (visitor != null) {
            visitor.close();
        }
        if (colleague != null) {
            colleague.disconnect();
        }
    }

    /**
     * Logs in, lets visitor v501 open a session on website 1 that the agent joins, and opens the
     * conversation the way the session list does, with the Conversion it stores.
     */
    private P2PSessionActivity openConversation() throws Exception {
        return openConversation("v501");
    }

    private P2PSessionActivity openConversation(String visitorId) throws Exception {
        loggedIn("13800000001", "Admin@123");
        // The agent has to be connected to join the room the visitor opens.
        app.waitFor("the XMPP connection", 15, () -> FGApplication.getInstance().isConnection());
        return visitorConversation(visitorId);
    }

    /** The visitor opens a session that the logged-in agent joins, and its conversation screen opens. */
    private P2PSessionActivity visitorConversation(String visitorId) throws Exception {
        visitor = XmppVisitor.connect(StandInServers.xmpp(), visitorId);
        room = visitor.openSession("1001", 1, "价格咨询", null);
        // Waits for both the agent's join on the server and the Conversion row in the app's
        // database, since the screen is opened from that row.
        app.waitFor("the agent in the room", 15, () -> !StandInServers.xmpp().sessionAgents(room).isEmpty()
                && ConversionTableHelper.getInstance().queryConversionOne(room) != null);
        visitor.sendText("你好，想问下价格");
        // Waiting until the first visitor message is in the local table means the screen has it to
        // show when it opens.
        app.waitFor("the visitor's message stored", 10, () -> MessageTableDbHelper.getInstance()
                .getMsgListAll(room).stream()
                .anyMatch(m -> m.getContent() != null && m.getContent().contains("想问下价格")));
        Conversion conversion = ConversionTableHelper.getInstance().queryConversionOne(room);
        // Remembering the current top lets the wait tell a newly opened conversation from one
        // already on top, as when a second visitor's conversation opens over the first.
        Activity previous = app.top();
        P2PSessionActivity.showP2PSessionActivity(previous, conversion);
        app.waitFor("the conversation", 10, () -> app.top() instanceof P2PSessionActivity && app.top() != previous);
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
        // Skips anything the visitor receives before the agent's text, for up to five two-second
        // reads.
        for (int i = 0; i < 5 && !"您好，请问需要哪款产品？".equals(received); i++) {
            received = visitor.nextText(2000);
        }
        assertEquals("您好，请问需要哪款产品？", received);
        // The room history on the server must hold the text too, not only the visitor's inbox.
        assertTrue(StandInServers.xmpp().roomHistoryXml(room).toString().contains("您好，请问需要哪款产品？"));
    }

    /** Picks a file through the input panel's action of the given label, as the system picker answers. */
    private void pick(String action, File file) {
        // Permissions are granted first so the action does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The action's label is found only once the input's more panel is open, so the panel is
        // opened just when the label is missing.
        if (AppRunner.findText(app.screenRoot(), action) == null) {
            app.tap("buttonMoreFunctionInText").settle(0.3);
        }
        app.tap(action);
        ShadowActivity screen = shadowOf(app.top());
        ShadowActivity.IntentForResult request;
        // Drains the started activities until the GET_CONTENT request, skipping any other activity
        // started on the way.
        do {
            request = screen.getNextStartedActivityForResult();
        } while (request != null && !Intent.ACTION_GET_CONTENT.equals(request.intent.getAction()));
        // Answers the request as the system picker would, with the file's URI as the result data.
        screen.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static File fileWith(String name, String text) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Files.write truncates an existing file of the same name, so a rerun starts from the
        // given text.
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** Waits until the visitor receives a file's URL whose object, read back from the storage, holds the text. */
    private void visitorReceivesFile(String text) {
        // Each poll takes at most one waiting message, so messages that are not matching URLs are
        // consumed and skipped. The wait passes on a URL whose object downloads to exactly the
        // text, within 20 seconds.
        app.waitFor("a message with the uploaded file", 20, () -> {
            String content = nextText();
            return content != null && content.startsWith("http") && text.equals(read(content));
        });
    }

    /**
     * Any IO error gives null, which never equals the expected text, so polling simply continues.
     */
    private static String read(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /** The content of a message the visitor has received, or null if none is waiting. */
    private String nextText() {
        try {
            // A zero timeout returns at once; the interrupt is rethrown unchecked so this can run
            // inside the wait's condition.
            return visitor.nextText(0);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void sendsAnImageAndAFileUploadedFirst() throws Exception {
        openConversation();
        // Each file must reach the visitor as a URL to the uploaded object, which means the upload
        // happens before the message is sent.
        pick("相册", fileWith("photo.png", "png bytes"));
        visitorReceivesFile("png bytes");
        pick("文件", fileWith("报价单.txt", "报价 100 元"));
        visitorReceivesFile("报价 100 元");
    }

    @Test
    public void anUploadErrorMarksTheFileFailedAndItsRecallIsRefused() throws Exception {
        openConversation();
        // The finally block turns writes back on even if the wait times out, so later uploads are
        // not refused.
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
        // The failed file never reached the room, so its history holds no trace of it.
        assertFalse(StandInServers.xmpp().roomHistoryXml(room).toString().contains("合同"));

        // The server never had the message: it refuses the recall, and the message stays.
        longPress(shown(m -> "合同.txt".equals(m.getFileName())));
        app.tap("撤回").settle(2);
        assertNotNull(shown(m -> "合同.txt".equals(m.getFileName())));
    }

    /** The screen's message that matches, once shown. */
    private MessageTable shown(java.util.function.Predicate<MessageTable> which) {
        // Searches the top conversation screen's list data rather than its views, so a message is
        // found whether or not its row is laid out; null when nothing matches.
        return ((P2PSessionActivity) app.top()).msgListPanel.getData().stream().filter(which).findFirst().orElse(null);
    }

    /** Presses the message long, as a person does to recall or copy it. */
    private void longPress(MessageTable message) {
        MessageListAdapter adapter = ((P2PSessionActivity) app.top()).msgListPanel.getAdapter();
        // Adapter positions count header views, so the header count is added to the message's
        // index; for example, index 3 with one header gives position 4.
        int position = adapter.getItemPosition(message) + adapter.getHeaderLayoutCount();
        // A view holder exists only for a laid-out row, so the list scrolls and settles before the
        // lookup.
        adapter.getRecyclerView().scrollToPosition(position);
        app.settle(0.3);
        adapter.getRecyclerView().findViewHolderForAdapterPosition(position).itemView.performLongClick();
        app.settle(0.3);
    }

    /** Opens the session menu from the "more" button and taps the entry. */
    private void menu(int entry) {
        app.tap("more_iv").settle(0.5);
        // The menu is a PopupWindow outside the activity's views, so the entry is clicked through
        // the latest popup's content view.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(entry).performClick();
        app.settle(0.5);
    }

    private JSONObject visitorRow() {
        // Matches the visitor's row by IM id with or without the domain, or by room id; null until
        // the backend has the row.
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
        // The recall is tried only once the message is in the room history, so the check
        // afterwards shows that the server removed it.
        app.waitFor("the message at the server", 5,
                () -> StandInServers.xmpp().roomHistoryXml(room).toString().contains("发错了"));

        longPress(shown(m -> "发错了".equals(m.getContent())));
        app.tap("撤回");

        app.waitFor("the recalled message gone", 10, () -> shown(m -> "发错了".equals(m.getContent())) == null);
        assertFalse(StandInServers.xmpp().roomHistoryXml(room).toString().contains("发错了"));
        // The recall also removes the message from the local table, not just from the list.
        assertTrue(MessageTableDbHelper.getInstance().getMsgListAll(room).stream().noneMatch(m -> "发错了".equals(m.getContent())));
    }

    @Test
    public void aSendWhileDisconnectedIsReportedAndNotSent() throws Exception {
        openConversation();
        // Only the app's connection is cut, so the visitor's side is unaffected; the screen must
        // refuse the send with the offline toast, show nothing and send nothing.
        FGApplication.getInstance().getXMPPTcpConnection().disconnect();
        app.type("editTextMessage", "离线时发送");
        app.tap("buttonSendMessage");
        app.waitForToast(app.top().getString(R.string.customer_service_is_currently_offline));
        assertNull(shown(m -> "离线时发送".equals(m.getContent())));
        assertFalse(StandInServers.xmpp().roomHistoryXml(room).toString().contains("离线时发送"));
    }

    @Test
    public void endingAConversationClosesOnlyItsOwnScreen() throws Exception {
        // Two conversations are stacked; ending the second must return to the first without
        // finishing it.
        P2PSessionActivity first = openConversation();
        XmppVisitor firstVisitor = visitor;
        visitorConversation("v502");
        menu(R.id.finish_session_layout);
        app.tap("确定");
        app.waitFor("the second conversation closed", 10, () -> app.top() == first);
        assertFalse(first.isFinishing());
        // The visitor field now holds the second client, so the first one is closed here;
        // closeVisitor closes the other.
        firstVisitor.close();
    }

    @Test
    public void endsTheConversationFromTheMenu() throws Exception {
        openConversation();
        menu(R.id.finish_session_layout);
        app.tap("确定");
        app.waitFor("the conversation closed", 10, () -> !(app.top() instanceof P2PSessionActivity));
        // Ending leaves the room without agents on the server and moves the conversation into the
        // app's list of left conversations.
        assertTrue(StandInServers.xmpp().sessionAgents(room).isEmpty());
        assertTrue(ConversionTableHelper.getInstance().queryLeaveConversionList().stream()
                .anyMatch(c -> room.equals(c.getJid())));
    }

    /** 李强 (2002) comes online and free, then his seat is picked in the agent sheet the menu entry opens. */
    private void pickColleague(int entry) throws Exception {
        openConversation();
        // The colleague logs in as account 2002 with the chat show, and the wait makes sure the
        // app shows him free before the sheet opens.
        colleague = XmppColleague.online(StandInServers.xmpp(), "2002", "im-2002-pass", "chat");
        app.waitFor("李强 free", 10, () -> XmppColleague.shownInApp("2002", "chat"));
        menu(entry);
        // The sheet is walked company, department, agent, as in the directory, and the agent's row
        // is tapped to select him.
        app.waitForText("星河科技 (1)", 10).tap("星河科技 (1)").waitForText("客服部 (1)", 10).tap("客服部 (1)").waitForText("李强", 10).tap("李强").settle(0.5);
    }

    @Test
    public void transfersTheVisitorToAnotherAgent() throws Exception {
        pickColleague(R.id.zhuanyi_zuoxi_layout);
        app.tap("submit");
        // A transfer leaves exactly account 2002 in the room, takes the agent out, and closes the
        // screen.
        app.waitFor("the session with 李强", 10,
                () -> StandInServers.xmpp().sessionAgents(room).equals(Collections.singleton("2002")));
        app.waitForToast("转移成功");
        app.waitFor("the conversation closed", 10, () -> !(app.top() instanceof P2PSessionActivity));
    }

    @Test
    public void aRefusedTransferKeepsTheConversation() throws Exception {
        pickColleague(R.id.zhuanyi_zuoxi_layout);
        // Cut without an unavailable presence: the server drops the show only once the connection is gone.
        colleague.instantShutdown();
        // Submitting only after the server no longer reports a show for 2002 makes the refusal
        // come from his being offline.
        app.waitFor("李强 offline", 10, () -> StandInServers.xmpp().agentShow("2002") == null);
        app.tap("submit");
        app.waitForToast("坐席不在线");
        assertTrue(app.top() instanceof P2PSessionActivity);
        // The agent keeps its seat in the room, and the conversation is not moved to the left
        // list.
        assertTrue(StandInServers.xmpp().sessionAgents(room).contains("2001"));
        assertFalse(ConversionTableHelper.getInstance().queryLeaveConversionList().stream()
                .anyMatch(c -> room.equals(c.getJid())));
    }

    @Test
    public void invitesAnotherAgent() throws Exception {
        pickColleague(R.id.add_zuoxi_layout);
        app.tap("submit");
        // An invite adds 2002 alongside 2001, so the room holds both and the screen stays open.
        app.waitFor("李强 in the room", 10,
                () -> StandInServers.xmpp().sessionAgents(room).equals(new HashSet<>(Arrays.asList("2001", "2002"))));
        app.waitForToast("添加成功");
        assertTrue(app.top() instanceof P2PSessionActivity);
    }

    @Test
    public void blacklistsTheVisitor() throws Exception {
        openConversation();
        menu(R.id.join_black_list_layout);
        app.tap("确定");
        // visitorRow is read twice per poll and is null until the backend has the row, hence the
        // null check first.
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
        // The report must carry this conversation's room id as well as the typed content.
        app.waitFor("the report stored", 10, () -> StandInServers.backend().store.table("visitorReports").stream()
                .anyMatch(r -> "发布广告".equals(r.getString("content")) && room.equals(r.getString("roomId"))));
    }

    /** The next message the visitor receives whose body contains the text, polled while the app runs. */
    private void visitorReceives(String text) {
        // Reads the raw message rather than its extracted text and passes on the first body that
        // contains the text; earlier messages are consumed.
        app.waitFor("the visitor to receive " + text, 15, () -> {
            try {
                org.jivesoftware.smack.packet.Message m = visitor.nextMessage(0);
                return m != null && m.getBody().contains(text);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void opensASentImageFullScreen() throws Exception {
        openConversation();
        pick("相册", fileWith("photo.png", "png bytes"));
        visitorReceivesFile("png bytes");
        // The first shown message whose content is a URL is the uploaded image, since the
        // visitor's greeting is plain text.
        MessageTable image = shown(m -> m.getContent() != null && m.getContent().startsWith("http"));
        MessageListAdapter adapter = ((P2PSessionActivity) app.top()).msgListPanel.getAdapter();
        int position = adapter.getItemPosition(image) + adapter.getHeaderLayoutCount();
        adapter.getRecyclerView().scrollToPosition(position);
        app.settle(0.3);
        // The row is reached as in longPress, but a plain click opens the full-screen preview.
        adapter.getRecyclerView().findViewHolderForAdapterPosition(position).itemView.performClick();
        app.waitFor("the full-screen image", 5, () -> app.top() instanceof com.valvavio.service.ui.image.ImagePreviewActivity);
    }

    @Test
    public void sendsAQuickReply() throws Exception {
        openConversation();
        // The quick replies sit in the input's more panel; the group tab is tapped, then the
        // reply's title, which sends its content to the visitor.
        app.tap("buttonMoreFunctionInText").settle(0.3).tap("快捷回复");
        app.waitForText("常用语", 10).tap("常用语").settle(0.5);
        app.tap("问候");
        visitorReceives("您好，请问有什么可以帮您？");
    }

    @Test
    public void sendsAProductTemplate() throws Exception {
        openConversation();
        app.tap("buttonMoreFunctionInText").settle(0.3).tap("表单");
        app.waitFor("the template list", 10, () -> app.top() instanceof MessageTemplateListActivity);
        app.waitForText("商品模板", 10).tap("商品模板").settle(0.5);
        app.tap("在线客服标准版").settle(0.3);
        app.tap("right_layout");
        app.waitFor("the conversation again", 10, () -> app.top() instanceof P2PSessionActivity);
        // Only the fragment 31 of the template message's body is checked.
        visitorReceives("31");
    }

    @Test
    public void showsTheVisitorPanelAndItsVisitTrail() throws Exception {
        // Uses visitor v10001 instead of v501, for whom the panel's 9001 and the visit trail entry
        // are expected.
        openConversation("v10001");
        app.tap("visitor_Layout");
        app.waitForText("9001", 10);
        app.tap("trajectory_layout");
        app.waitFor("the visit trail", 5, () -> app.top() instanceof TrajectoryListActivity);
        app.waitForText("产品价格", 5);
    }

    @Test
    public void savesTheVisitorAsACustomer() throws Exception {
        openConversation();
        menu(R.id.save_custormer_layout);
        app.waitFor("the save screen", 5, () -> app.top() instanceof SaveCustormerActivity);
        Activity save = app.settle(1).top();
        app.tap("layout_client_info");
        app.waitFor("the customer editor", 5, () -> app.top() instanceof ClientInfoEditActivity);
        Activity edit = app.settle(1).top();
        app.type("custormer_value", "访客新公司").tap("right_layout");
        app.waitFor("the edited data", 5, edit::isFinishing);
        // The editor's result goes back to the screen that asked for it, as Android delivers it.
        shadowOf(save).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        app.settle(0.5).tap("layout_client_tag");
        app.waitFor("the tag editor", 5, () -> app.top() instanceof TagEditAcitivty);
        Activity tags = app.waitForText("VIP", 10).top();
        app.tap("VIP").settle(0.5);
        // The tag editor is finished directly and its result is handed back the same way; the save
        // screen then shows one tag.
        tags.finish();
        shadowOf(save).receiveResult(tags.getIntent(), shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        app.settle(0.5).waitForText("1个标签", 5);
        app.tap("submit");
        app.waitFor("the conversation again", 10, () -> app.top() instanceof P2PSessionActivity);
        // The customer is found through the id the visitor's row now carries, and must be owned by
        // the logged-in agent 2001.
        JSONObject customer = StandInServers.backend().store.find("customers", visitorRow().get("customerId"));
        assertEquals("访客新公司", customer.getString("customerName"));
        assertEquals(2001, customer.getIntValue("ownerId"));

        // The new customer is the agent's own, in the Customers tab once its list reloads.
        app.back().waitFor("the main screen", 5, () -> app.top() instanceof MainActivity).tap("客户").settle(1);
        // The Customers tab holds more than one list page, so the page whose type argument is
        // TYPE_MINE is picked before it is refreshed.
        ClientListFragment mine = app.fragment(ClientListFragment.class,
                page -> page.getArguments().getInt("type") == ClientListFragment.TYPE_MINE);
        ((SmartRefreshLayout) mine.getView().findViewById(R.id.list_srl)).autoRefresh();
        // The wait passes once the refreshed list has a view showing the new customer's name.
        app.waitFor("the customer among mine", 10, () -> AppRunner.findText(mine.getView(), "访客新公司") != null);
    }
}
