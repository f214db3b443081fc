/*
 * Parses an agents IQ into a MonitorAgents result by walking the pull parser through nested loops:
 * parse finds each agent, parseAgent reads its attributes and item children, and parseConversion
 * reads each item with its last-message and guest-info children. Each helper starts on its
 * element's start tag and returns on the matching end tag, compared case-insensitively. A failure
 * inside a child is printed and that child is left out, so the enclosing element is still built.
 */
package com.valvavio.service.im;

import com.alibaba.fastjson.JSON;
import com.valvavio.init.bean.GuestInfo;
import com.valvavio.init.bean.message.Conversion;
import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.service.bean.MonitorAgent;

import java.io.IOException;

import org.jivesoftware.smack.packet.XmlEnvironment;
import org.jivesoftware.smack.parsing.SmackParsingException;
import org.jivesoftware.smack.provider.IQProvider;
import org.jivesoftware.smack.xml.XmlPullParser;
import org.jivesoftware.smack.xml.XmlPullParserException;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;

public class XMPPMonitorAgentExtensionProvider extends IQProvider<MonitorAgents> {

    @Override
    public MonitorAgents parse(XmlPullParser parser, int initialDepth, XmlEnvironment xmlEnvironment) throws XmlPullParserException, IOException, SmackParsingException {
        System.out.println("XMPPLineUpExtensionProvider.parse");
        MonitorAgents organizeBean = new MonitorAgents();
        while (true) {
            XmlPullParser.Event type = parser.getEventType();
            String current = parser.getName();
            switch (type) {
                case START_ELEMENT:
                    if ("agent".equalsIgnoreCase(current)) {
                        try {
                            // parseAgent leaves the parser on this agent's end tag, and the next()
                            // below moves past it.
                            MonitorAgent organize = parseAgent(parser);
                            organizeBean.getMonitorAgents().add(organize);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }

                    }
                    break;
                case END_ELEMENT:
                    if ("agents".equalsIgnoreCase(current)) {
                        return organizeBean;
                    }
                    break;
            }
            parser.next();
        }

    }

    /**
     * Must be called while the parser sits on the agent start tag, because the attributes are read
     * from the current event before the loop advances.
     */
    private MonitorAgent parseAgent(XmlPullParser parser) throws XmlPullParserException, IOException {
        MonitorAgent bean = new MonitorAgent();

        String jId = parser.getAttributeValue("jid");
        bean.setJid(jId);
        Jid j = JidCreate.bareFrom(jId);
        // The id is the unescaped localpart (the part before @) of the bare JID;
        // getLocalpartOrThrow throws when there is no localpart.
        bean.setId(j.getLocalpartOrThrow().asUnescapedString());
        bean.setRealName(parser.getAttributeValue("realName"));
        bean.setOnline(parser.getAttributeValue("online"));

        // The first pass sees the agent start tag itself, which matches no case and only advances;
        // each item child becomes a Conversion added to the agent.
        while (true) {
            String current = parser.getName();
            XmlPullParser.Event type = parser.getEventType();
            switch (type) {
                case START_ELEMENT:
                    if ("item".equalsIgnoreCase(current)) {
                        try {
                            Conversion guest = parseConversion(parser);
                            bean.getConversions().add(guest);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    break;
                case END_ELEMENT:
                    if ("agent".equalsIgnoreCase(current)) {
                        return bean;
                    }
                    break;
            }
            parser.next();
        }

    }

    /**
     * Takes name from the localpart of the user attribute's bare JID, sets timeType to the fixed
     * "4", then collects the optional last-message and guest-info children.
     */
    private Conversion parseConversion(final XmlPullParser parser) throws XmlPullParserException, IOException {
        Conversion guest = new Conversion();
        String aa = parser.getAttributeValue("jid");
        guest.setJid(aa);
        String user = parser.getAttributeValue("user");
        Jid j = JidCreate.bareFrom(user);
        guest.setName(j.getLocalpartOrThrow().asUnescapedString());
        guest.setUser(user);
        guest.setCreateTime(parser.getAttributeValue("create_time"));
        String sendStatus = parser.getAttributeValue("send-status");
        guest.setSendStatus(sendStatus);
        guest.setTimeType("4");
        while (true) {
            String current = parser.getName();
            XmlPullParser.Event type = parser.getEventType();
            switch (type) {
                case START_ELEMENT:
                    if ("last-message".equalsIgnoreCase(current)) {
                        try {
                            MessageTable table = parseLastMessage(parser);
                            // If either child fails to parse, the error is printed and the field
                            // stays unset; the item is still returned.
                            guest.setMessageTable(table);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if ("guest-info".equalsIgnoreCase(current)) {
                        try {
                            GuestInfo guestInfo = parseGuestInfo(parser);
                            guest.setGuestInfo(guestInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    break;
                case END_ELEMENT:
                    if ("item".equalsIgnoreCase(current)) {
                        return guest;
                    }
                    break;
            }
            parser.next();
        }
    }

    /**
     * Expects the guest-info start tag: nextText reads its whole text as JSON and leaves the
     * parser on the closing tag, so with current captured beforehand the first pass already
     * returns.
     */
    private GuestInfo parseGuestInfo(final XmlPullParser parser) throws XmlPullParserException, IOException {
        while (true) {
            String current = parser.getName();
            String json = parser.nextText();
            GuestInfo messageTable = JSON.parseObject(json, GuestInfo.class);

            XmlPullParser.Event type = parser.getEventType();
            switch (type) {
                case END_ELEMENT:
                    if ("guest-info".equalsIgnoreCase(current)) {
                        return messageTable;
                    }
                    break;
            }
            parser.next();
        }
    }

    /**
     * Accepts body and time in either order; the result is null when no body appears, and time is
     * copied onto it only when both were found.
     */
    private MessageTable parseLastMessage(final XmlPullParser parser) throws XmlPullParserException, IOException {
        MessageTable messageTable = null;
        String time = null;
        while (true) {
            String current = parser.getName();
            XmlPullParser.Event type = parser.getEventType();
            switch (type) {
                case START_ELEMENT:
                    if ("body".equalsIgnoreCase(current)) {
                        // nextText leaves the parser on body's end tag, which the loop then passes
                        // with next().
                        String json = parser.nextText();
                        messageTable = JSON.parseObject(json, MessageTable.class);
                    } else if ("time".equalsIgnoreCase(current)) {
                        time = parser.nextText();
                    }
                    break;
                case END_ELEMENT:
                    if ("last-message".equalsIgnoreCase(current)) {
                        if (messageTable != null && time != null) {
                            messageTable.setTime(time);
                        }
                        return messageTable;
                    }
                    break;
            }
            parser.next();
        }

    }

}
