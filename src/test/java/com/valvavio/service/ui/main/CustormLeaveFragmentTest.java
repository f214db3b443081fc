package com.valvavio.service.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvavio.service.R;
import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.testing.AppRunner;
import com.valvavio.service.testing.AppTestCase;
import com.valvavio.service.ui.session.P2PSessionActivity;
import com.valvavio.standin.XmppStandIn;
import com.valvavio.standin.XmppVisitor;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The ended conversations of the chat tab.
 */
public class CustormLeaveFragmentTest extends AppTestCase {

    @Test
    public void anEndedConversationMovesToTheEndedList() throws Exception {
        try (XmppVisitor visitor = endedConversation("v501", "谢谢，再见", null)) {
            openFromTheEndedList("v501", "谢谢，再见");
        }
    }

    /**
     * Once the local history is cleared, an ended conversation's messages come from the server,
     * the agent's own reply on the agent's side.
     */
    @Test
    public void anEndedConversationsMessagesComeBackFromTheServer() throws Exception {
        try (XmppVisitor visitor = endedConversation("v502", "发票已经收到了", "好的，稍后为您开具")) {
            app.tap("我的").settle(0.5).tap("rlClear").waitForText("确定要清空聊天记录吗？", 5);
            app.tap("确定").settle(0.5).tap("会话").settle(0.5);
            openFromTheEndedList("v502", "好的，稍后为您开具");
            app.waitForText("发票已经收到了", 10);
            app.waitFor("the reply under the agent's nickname", 10, () -> shownAsOwn("好的，稍后为您开具"));
        }
    }

    /**
     * A visitor's chat that the agent took, got a message in, answered if a reply is given, and ended
     * from the session menu.
     */
    private XmppVisitor endedConversation(String visitorId, String text, String reply) throws Exception {
        XmppStandIn xmpp = StandInServers.xmpp();
        loggedIn("13800000001", "Admin@123");
        app.waitFor("the agent online", 15, () -> "chat".equals(xmpp.agentShow("2001")));
        app.tap("会话").waitForText("正在会话", 5);
        XmppVisitor visitor = XmppVisitor.connect(xmpp, visitorId);
        visitor.openSession("1001", 2, null, null);
        visitor.awaitAgent(5000);
        // The new conversation reloads the list; a message that comes before that reload is not shown on its row.
        app.waitForText(visitorId, 10);
        visitor.sendText(text);
        app.waitForText(text, 10);

        app.tap(visitorId).waitFor("the conversation", 10, () -> app.top() instanceof P2PSessionActivity);
        if (reply != null) {
            app.type("editTextMessage", reply).tap("buttonSendMessage");
            app.waitFor("the reply under the agent's nickname", 10, () -> shownAsOwn(reply));
        }
        app.tap("more_iv").settle(0.5);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.finish_session_layout).performClick();
        app.settle(0.5).tap("确定");
        app.waitFor("the conversation closed", 10, () -> !(app.top() instanceof P2PSessionActivity));
        return visitor;
    }

    private void openFromTheEndedList(String visitorId, String lastMessage) {
        app.tap("已离开");
        View ended = app.fragment(CustormLeaveFragment.class).getView();
        app.waitFor("the conversation among the ended", 10, () -> AppRunner.findText(ended, lastMessage) != null);
        View row = AppRunner.findText(ended, visitorId);
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        app.waitFor("the ended conversation", 10, () -> app.top() instanceof P2PSessionActivity);
    }

    /** Whether the message of this text shows on the agent's side, under the agent's nickname. */
    private boolean shownAsOwn(String text) {
        View row = AppRunner.findText(app.screenRoot(), text);
        while (row != null && !(row.getParent() instanceof RecyclerView)) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        TextView nickname = row == null ? null : row.findViewById(R.id.message_item_nickname_right);
        return nickname != null && nickname.getVisibility() == View.VISIBLE && "小敏".contentEquals(nickname.getText());
    }
}
