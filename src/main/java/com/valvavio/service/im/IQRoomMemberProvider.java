/*
 * Parses a get_room_member reply into an IQRoomMember by stepping through parser events until the
 * closing query tag. Each item start tag becomes a RoomMember whose role, nickname and anonymous
 * come from its attributes and whose jid is the element's text, appended to the IQ's list in
 * document order.
 */
package com.valvavio.service.im;

import java.io.IOException;

import org.jivesoftware.smack.packet.XmlEnvironment;
import org.jivesoftware.smack.parsing.SmackParsingException;
import org.jivesoftware.smack.provider.IQProvider;
import org.jivesoftware.smack.xml.XmlPullParser;
import org.jivesoftware.smack.xml.XmlPullParserException;

/**
 * iq协议 处理
 */
public class IQRoomMemberProvider extends IQProvider<IQRoomMember> {


    @Override
    public IQRoomMember parse(XmlPullParser parser, int initialDepth, XmlEnvironment xmlEnvironment) throws XmlPullParserException, IOException, SmackParsingException {
        System.out.println("IQRoomMemberProvider.parse");
        IQRoomMember iqRoomMember = new IQRoomMember();
        // Each pass inspects the current event before advancing, so the opening query tag is seen
        // first; it is not named item and adds nothing.
        while (true) {
            XmlPullParser.Event eventType = parser.getEventType();
            String name = parser.getName();
            switch (eventType) {
                case START_ELEMENT:
                    IQRoomMember.RoomMember roomMember = new IQRoomMember.RoomMember();
                    if ("item".equals(name)) {
                        roomMember.setRole(parser.getAttributeValue("role"));
                        roomMember.setNickname(parser.getAttributeValue("nickname"));
                        roomMember.setAnonymous(parser.getAttributeValue("anonymous"));
                        // nextText reads the item's text and leaves the parser on the item's end
                        // tag, so the next() at the bottom of the loop moves past it.
                        roomMember.setJid(parser.nextText());
                        iqRoomMember.list.add(roomMember);
                    }
                    break;
                case END_ELEMENT:
                    // Returns on the first end tag named query; end tags with other names fall
                    // through to advance the parser.
                    if ("query".equals(name)) {
                        return iqRoomMember;
                    }
                    break;
                default:
                    break;
            }
            parser.next();
        }
    }
}
