/*
 * Parses an agent-status extension into AgentStatus: show text becomes chatShow, and max-chats and
 * current-chats become integers, read until the agent-status end tag. Each child is read on its
 * own, so one bad value leaves only that field unset.
 */
package com.valvavio.service.im;

import com.valvavio.init.bean.AgentStatus;

import java.io.IOException;

import org.jivesoftware.smack.packet.XmlEnvironment;
import org.jivesoftware.smack.parsing.SmackParsingException;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.xml.XmlPullParser;
import org.jivesoftware.smack.xml.XmlPullParserException;

public class XMPPAgentExtensionProvider extends
        ExtensionElementProvider<AgentStatus> {
    private String TAG = "agent-status";
    @Override
    public AgentStatus parse(XmlPullParser parser,
                             int initialDepth, XmlEnvironment xmlEnvironment) throws XmlPullParserException,
            IOException, SmackParsingException {
        // Fields stay at their defaults when their child element is absent.
        AgentStatus agentStatus = new AgentStatus();
        while (true) {

            XmlPullParser.Event eventType = parser.getEventType();
            String name = parser.getName();
            switch (eventType) {
                case START_ELEMENT:
                    if ("show" .equalsIgnoreCase(name) ) {
                        try {
                            // nextText consumes the element's text and stops on its end tag, so
                            // the next() below steps past the element.
                            agentStatus.setChatShow(parser.nextText());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }else if("max-chats".equalsIgnoreCase(name)){
                        try {
                            // Text such as "five" makes parseInt throw; the exception is printed,
                            // and maxChats keeps its previous value.
                            agentStatus.setMaxChats(Integer.parseInt(parser.nextText()));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }else if("current-chats".equalsIgnoreCase(name)){
                        try {
                            agentStatus.setCurrentChats(Integer.parseInt(parser.nextText()));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    break;
                case END_ELEMENT:
                    // Names are compared ignoring case, so an end tag written AGENT-STATUS also
                    // ends parsing.
                    if ("agent-status".equalsIgnoreCase(name)) {
                        return agentStatus;
                    }
                default:
                    break;
            }

            parser.next();
        }
    }
}
