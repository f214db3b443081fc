package com.valvavio.service.im;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.XmlEnvironment;
import org.jivesoftware.smack.util.XmlStringBuilder;

import javax.xml.namespace.QName;

/**
 * Server time stamp of a message: {@code <time xmlns="valvavio:message:time">1700000000000</time>},
 * the epoch milliseconds at which the server handled the message. Messages carrying it are stored
 * with this time instead of the local clock, so every participant orders them alike.
 */
public class XMPPGroupTime implements ExtensionElement {

    public static final String ELEMENT = "time";
    public static final String NAMESPACE = "valvavio:message:time";
    public static final QName QNAME = new QName(NAMESPACE, ELEMENT);

    private final String time;

    public XMPPGroupTime(String time) {
        this.time = time;
    }

    /**
     * Epoch milliseconds as a string, as sent by the server.
     */
    public String getTime() {
        return time;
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
        xml.optEscape(time);
        xml.closeElement(this);
        return xml;
    }
}
