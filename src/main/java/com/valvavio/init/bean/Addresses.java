package com.valvavio.init.bean;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.XmlEnvironment;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * The extended-addressing extension of a message, of which the app keeps the original sender
 * (the address of type "ofrom").
 */
public class Addresses implements ExtensionElement {

    public static final String ELEMENT = "addresses";
    public static final String NAMESPACE = "http://jabber.org/protocol/address";

    /**
     * Jid of the original sender.
     */
    private String ofrom;

    public String getOfrom() {
        return ofrom;
    }

    public void setOfrom(String ofrom) {
        this.ofrom = ofrom;
    }

    @Override
    public String getNamespace() {
        return NAMESPACE;
    }

    @Override
    public String getElementName() {
        return ELEMENT;
    }

    @Override
    public XmlStringBuilder toXML(XmlEnvironment xmlEnvironment) {
        XmlStringBuilder xml = new XmlStringBuilder(this, xmlEnvironment);
        xml.rightAngleBracket();
        if (ofrom != null) {
            xml.halfOpenElement("address").attribute("type", "ofrom").attribute("jid", ofrom).closeEmptyElement();
        }
        xml.closeElement(this);
        return xml;
    }
}
