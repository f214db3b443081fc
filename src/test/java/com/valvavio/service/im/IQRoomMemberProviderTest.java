/*
 * Parses a hand-written room-member query with Smack's parser and checks the items read from it;
 * the plain Application in @Config keeps the app's own start-up out of this test.
 */
package com.valvavio.service.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.jivesoftware.smack.util.PacketParserUtils;
import org.jivesoftware.smack.xml.XmlPullParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The room-member reply that the auto-greeting reads to learn who is in a visitor's room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IQRoomMemberProviderTest {

    @Test
    public void parsesEveryItemUntilTheClosingQuery() throws Exception {
        XmlPullParser parser = PacketParserUtils.getParserFor(
                "<query xmlns='valvavio:function:get_room_member'>"
                        + "<item role='agent' nickname='小王'>agent1@im.local</item>"
                        + "<other/>"
                        + "<item role='visitor'>v-42@im.local</item>"
                        + "</query>");

        // Parsing starts at depth 0 with no XML environment, so the provider reads until the query
        // element closes.
        IQRoomMember reply = new IQRoomMemberProvider().parse(parser, 0, null);

        // The unknown other element is skipped, which leaves two items; an item without a nickname
        // attribute gets null.
        assertEquals(2, reply.list.size());
        assertEquals("agent", reply.list.get(0).getRole());
        assertEquals("小王", reply.list.get(0).getNickname());
        assertEquals("agent1@im.local", reply.list.get(0).jid);
        assertEquals("visitor", reply.list.get(1).getRole());
        assertNull(reply.list.get(1).getNickname());
        assertEquals("v-42@im.local", reply.list.get(1).jid);
    }
}
