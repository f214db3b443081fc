/*
 * Checks how the presence listener keeps the waiting-visitor map of the workgroup queues, without
 * a running app.
 */
package com.valvavio.service.im;

import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.valvavio.init.bean.LineUpUser;
import com.valvavio.service.XmppManager;

import java.util.Collections;

import org.jivesoftware.smack.util.PacketParserUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The presences of the workgroup's queues, which keep the list of waiting visitors.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XMPPPresenceListenerTest {

    @Test
    public void aQueueGoingAwayWithoutItsDetailsDropsItsWaitingVisitors() throws Exception {
        String queue = "1001@workgroup.chatservice.example/default";
        // This seeds the queue with one waiting visitor, so removing the entry is the observable
        // effect.
        XmppManager.getInstance().updateLineUp(queue, Collections.singletonList(new LineUpUser()));

        // The unavailable presence carries no child element with queue details.
        XMPPPresenceListener.getInstance().processStanza(PacketParserUtils.parseStanza(
                "<presence from='" + queue + "' to='2001@chat.example/Mobile' type='unavailable'/>"));

        // The whole entry is removed, not just emptied.
        assertFalse(XmppManager.getInstance().getLineUpMap().containsKey(queue));
    }
}
