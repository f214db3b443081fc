/*
 * Drives the transfer screen end to end. A second agent account is brought online in the backend
 * store and as its own XMPP client. The app logs in as the first agent, and a visitor opens a
 * session that lands with that agent. The test then opens the conversation and the transfer screen
 * over it. Tapping the online colleague must hand the room to that colleague alone, show the
 * success toast and close both screens.
 */
package com.valvavio.service.ui.transfer;

import static org.junit.Assert.assertFalse;

import com.valvavio.init.bean.message.Conversion;
import com.valvavio.service.FGApplication;
import com.valvavio.service.db.dao.ConversionTableHelper;
import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.testing.AppTestCase;
import com.valvavio.service.ui.session.P2PSessionActivity;
import com.valvavio.standin.BackendStore;
import com.valvavio.standin.XmppStandIn;
import com.valvavio.standin.XmppVisitor;

import java.net.InetAddress;
import java.util.Collections;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.junit.After;
import org.junit.Test;

/**
 * The old transfer screen (I3), opened by its own entry point over a conversation: it lists the
 * colleagues online (REST) and hands the session to the one chosen (XMPP).
 */
public class TransferActivityTest extends AppTestCase {

    private XmppVisitor visitor;
    private XMPPTCPConnection colleague;

    /**
     * Runs after every test. The null checks cover a failure before either client was created.
     */
    @After
    public void closeClients() throws Exception {
        if (visitor != null) {
            visitor.close();
        }
        if (colleague != null) {
            colleague.disconnect();
        }
    }

    @Test
    public void theSessionGoesToTheColleagueChosen() throws Exception {
        // 阿强 (李强, 2002) is online: logged in to the backend and to the XMPP server from the web.
        BackendStore store = StandInServers.backend().store;
        // A backend session for the colleague is opened in the store directly, with no login
        // through the app.
        store.openSession(store.accountByName("13800000002"));
        XmppStandIn server = StandInServers.xmpp();
        colleague = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setXmppDomain(XmppStandIn.DOMAIN)
                .setHostAddress(InetAddress.getByName(server.getHost()))
                .setPort(server.getPort())
                .setCustomX509TrustManager(XmppStandIn.clientTrustManager())
                .setUsernameAndPassword("2002", "im-2002-pass")
                .setResource("web")
                .build());
        colleague.setUseStreamManagement(false);
        // The colleague is now logged in over XMPP as well as holding a backend session, so the
        // transfer screen has a colleague to list and to hand the room to.
        colleague.connect().login();

        loggedIn("13800000001", "Admin@123");
        // Waits up to 15 s for the app's own XMPP connection, so the visitor's session below has a
        // connected agent to be routed to.
        app.waitFor("the XMPP connection", 15, () -> FGApplication.getInstance().isConnection());
        visitor = XmppVisitor.connect(server, "v501");
        // The returned room id is used both to ask the server which agents are in the room and to
        // find the app's stored conversation.
        String room = visitor.openSession("1001", 1, "价格咨询", null);
        // Both conditions are needed: the next line reads the conversation from the local table
        // and would get null if the app had not stored it yet.
        app.waitFor("the agent in the room", 15, () -> server.sessionAgents(room).contains("2001")
                && ConversionTableHelper.getInstance().queryConversionOne(room) != null);
        Conversion conversion = ConversionTableHelper.getInstance().queryConversionOne(room);
        P2PSessionActivity.showP2PSessionActivity(app.top(), conversion);
        app.waitFor("the conversation", 10, () -> app.top() instanceof P2PSessionActivity);

        // Opened on top of the conversation screen, with the room and the conversation's user.
        TransferActivity.showTransferActivity(app.top(), "1", room, conversion.getUser());
        // Waits until the colleague's name appears and taps transferTv. It then requires the
        // room's agent set to equal exactly the colleague's id, which rules out the first agent
        // staying in. Last, it waits for the success toast.
        app.waitFor("the transfer screen", 10, () -> app.top() instanceof TransferActivity)
                .waitForText("阿强", 10).tap("transferTv")
                .waitFor("the session with 阿强", 10, () -> server.sessionAgents(room).equals(Collections.singleton("2002")))
                .waitFor("the transfer's answer", 10, () -> "转接成功".equals(app.lastToast()));
        // The extra second lets the screens that finish after the toast actually close before the
        // check.
        app.settle(1);

        assertFalse(app.top() instanceof TransferActivity || app.top() instanceof P2PSessionActivity);
    }
}
