/*
 * Checks that the session-list provider reads a compact chatting-rooms reply in one pass. The test
 * builds a parser over the raw reply and moves it onto the query's start tag. It then calls the
 * provider with that tag's depth and checks both lists it fills: sessions from the item elements,
 * and agents with their status from the presence elements. Last, it checks that the parser is left
 * on the query's end tag.
 */
package com.valvavio.service.im;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.jivesoftware.smack.util.PacketParserUtils;
import org.jivesoftware.smack.xml.XmlPullParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The chatting-rooms reply that fills the conversation list, read as the server sends it:
 * without whitespace between the children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IQSessionListProviderTest {

    @Test
    public void readsEveryChildOfACompactReplyUpToItsEnd() throws Exception {
        // The reply is wrapped in a stream element, so stream is at depth 1, iq at 2 and query at
        // 3.
        XmlPullParser parser = PacketParserUtils.getParserFor(
                "<stream xmlns='jabber:client'><iq type='result'><query xmlns='jabber:client'>"
                        + "<item jid='10001@conference.chat.example' user='v501@chat.example' create_time='2026-12-16 08:00:00' undelivers='1'>"
                        + "<guest-info>{}</guest-info><history time='2026-12-16 08:01:00'/></item>"
                        + "<item jid='10002@conference.chat.example' user='v502@chat.example' create_time='2026-12-16 08:02:00' undelivers='0'>"
                        + "<guest-info>{}</guest-info><history time='2026-12-16 08:03:00'/></item>"
                        + "<presence from='2001@chat.example/Mobile'><agent-status xmlns='http://jabber.org/protocol/workgroup'>"
                        + "<show>chat</show><max-chats>5</max-chats><current-chats>2</current-chats></agent-status></presence>"
                        + "<presence from='2002@chat.example/Mobile'><agent-status xmlns='http://jabber.org/protocol/workgroup'>"
                        + "<show>dnd</show><max-chats>3</max-chats><current-chats>0</current-chats></agent-status></presence>"
                        + "</query></iq></stream>");
        // This stops on the query's start tag, the position the provider expects to be handed.
        while (!"query".equals(parser.getName())) {
            parser.next();
        }

        // The depth passed is 3, the query's own depth, which lets the provider tell when its
        // element ends.
        IQSessionReceive reply = new IQSessionListProvider().parse(parser, parser.getDepth(), null);

        assertEquals(2, reply.getSessionList().size());
        assertEquals("v501", reply.getSessionList().get(0).getName());
        assertEquals("v502", reply.getSessionList().get(1).getName());
        assertEquals(2, reply.getOrganizeBeanList().size());
        assertEquals("2002", reply.getOrganizeBeanList().get(1).getId());
        assertEquals("dnd", reply.getOrganizeBeanList().get(1).getAgentStatus().getChatShow());
        // With no whitespace, reading one event past the query's end would leave the parser on the
        // iq's end tag, and these two checks would fail.
        assertEquals(XmlPullParser.Event.END_ELEMENT, parser.getEventType());
        assertEquals("query", parser.getName());
    }
}
