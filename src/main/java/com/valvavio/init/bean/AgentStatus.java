package com.valvavio.init.bean;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.XmlEnvironment;
import org.jivesoftware.smack.util.XmlStringBuilder;

import java.io.Serializable;

/**
 * An agent's workgroup status (the agent-status extension of a presence): the presence mode and
 * how many chats the agent has and may have at once.
 */
public class AgentStatus implements ExtensionElement, Serializable {

    public static final String ELEMENT = "agent-status";
    public static final String NAMESPACE = "http://jabber.org/protocol/workgroup";

    /**
     * Presence mode, compared with PresenceMode (chat, away, dnd...).
     */
    private String chatShow;
    private int maxChats;
    private int currentChats;

    public String getChatShow() {
        return chatShow;
    }

    public void setChatShow(String chatShow) {
        this.chatShow = chatShow;
    }

    public int getMaxChats() {
        return maxChats;
    }

    public void setMaxChats(int maxChats) {
        this.maxChats = maxChats;
    }

    public int getCurrentChats() {
        return currentChats;
    }

    public void setCurrentChats(int currentChats) {
        this.currentChats = currentChats;
    }

    @Override
    public String getNamespace() {
        return NAMESPACE;
    }

    @Override
    public String getElementName() {
        return ELEMENT;
    }

    /**
     * Writes the element as XMPPAgentExtensionProvider reads it: show, max-chats, current-chats.
     */
    @Override
    public XmlStringBuilder toXML(XmlEnvironment xmlEnvironment) {
        XmlStringBuilder xml = new XmlStringBuilder(this, xmlEnvironment);
        xml.rightAngleBracket();
        xml.optElement("show", chatShow);
        xml.element("max-chats", String.valueOf(maxChats));
        xml.element("current-chats", String.valueOf(currentChats));
        xml.closeElement(this);
        return xml;
    }
}
