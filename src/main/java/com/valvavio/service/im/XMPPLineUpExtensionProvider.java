package com.valvavio.service.im;

import com.alibaba.fastjson.JSON;
import com.valvavio.init.bean.GuestInfo;
import com.valvavio.init.bean.LineUpUser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.XmlEnvironment;
import org.jivesoftware.smack.parsing.SmackParsingException;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.jivesoftware.smack.xml.XmlPullParser;
import org.jivesoftware.smack.xml.XmlPullParserException;

/**
 * Reads the workgroup queue details that the server puts in a presence from a queue
 * ({@code <notify-queue-details xmlns="http://jabber.org/protocol/workgroup">}): one {@code user}
 * child per waiting visitor, with its position, the seconds waited and, as JSON text, the guest
 * info.
 * <pre>
 * &lt;notify-queue-details xmlns="http://jabber.org/protocol/workgroup"&gt;
 *   &lt;user jid="v12@host"&gt;
 *     &lt;position&gt;0&lt;/position&gt;
 *     &lt;time&gt;46&lt;/time&gt;
 *     &lt;guest-info&gt;{"websiteName":"...","cityRegion":"..."}&lt;/guest-info&gt;
 *   &lt;/user&gt;
 * &lt;/notify-queue-details&gt;
 * </pre>
 * The users come out ordered by position. Other children (for example join-time) are skipped.
 */
public class XMPPLineUpExtensionProvider extends ExtensionElementProvider<XMPPLineUpExtensionProvider.QueueDetails> {

    @Override
    public QueueDetails parse(XmlPullParser parser, int initialDepth, XmlEnvironment xmlEnvironment)
            throws XmlPullParserException, IOException, SmackParsingException {
        List<LineUpUser> users = new ArrayList<>();
        LineUpUser user = null;
        // Starts on the opening notify-queue-details tag and ends on its closing tag.
        outer:
        while (true) {
            XmlPullParser.Event event = parser.next();
            switch (event) {
                case START_ELEMENT:
                    String name = parser.getName();
                    if ("user".equals(name)) {
                        user = new LineUpUser();
                        user.setUserId(parser.getAttributeValue("jid"));
                    } else if (user != null && "position".equals(name)) {
                        user.setPosition(parseInt(parser.nextText()));
                    } else if (user != null && "time".equals(name)) {
                        user.setTime(parseInt(parser.nextText()));
                    } else if (user != null && "guest-info".equals(name)) {
                        String json = parser.nextText();
                        try {
                            user.setGuestBean(JSON.parseObject(json, GuestInfo.class));
                        } catch (Exception e) {
                            // Broken guest info leaves the visitor without it.
                            e.printStackTrace();
                        }
                    }
                    break;
                case END_ELEMENT:
                    if (parser.getDepth() == initialDepth) {
                        break outer;
                    }
                    if ("user".equals(parser.getName()) && user != null) {
                        users.add(user);
                        user = null;
                    }
                    break;
                case END_DOCUMENT:
                    break outer;
                default:
                    break;
            }
        }
        Collections.sort(users, (o1, o2) -> Integer.compare(o1.getPosition(), o2.getPosition()));
        return new QueueDetails(users);
    }

    /**
     * A number that is missing or not an integer counts as 0.
     */
    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The parsed queue details: the visitors waiting in one queue, in queue order.
     */
    public static class QueueDetails implements ExtensionElement {

        public static final String ELEMENT = "notify-queue-details";
        public static final String NAMESPACE = "http://jabber.org/protocol/workgroup";
        public static final QName QNAME = new QName(NAMESPACE, ELEMENT);

        private final List<LineUpUser> users;

        public QueueDetails(List<LineUpUser> users) {
            this.users = users;
        }

        /**
         * The waiting visitors, first in line first; empty when the queue is empty.
         */
        public List<LineUpUser> getUsers() {
            return users;
        }

        @Override
        public String getElementName() {
            return ELEMENT;
        }

        @Override
        public String getNamespace() {
            return NAMESPACE;
        }

        @Override
        public XmlStringBuilder toXML(XmlEnvironment xmlEnvironment) {
            XmlStringBuilder xml = new XmlStringBuilder(this, xmlEnvironment);
            xml.rightAngleBracket();
            for (LineUpUser user : users) {
                xml.halfOpenElement("user");
                xml.optAttribute("jid", user.getUserId());
                xml.rightAngleBracket();
                xml.element("position", String.valueOf(user.getPosition()));
                xml.element("time", String.valueOf(user.getTime()));
                if (user.getGuestBean() != null) {
                    xml.element("guest-info", JSON.toJSONString(user.getGuestBean()));
                }
                xml.closeElement("user");
            }
            xml.closeElement(this);
            return xml;
        }
    }
}
