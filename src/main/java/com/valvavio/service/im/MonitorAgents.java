/*
 * Result IQ whose agent list XMPPMonitorAgentExtensionProvider fills while parsing and callers
 * read back through getMonitorAgents; the query and serialization overrides all pass straight
 * through to IQ.
 */
package com.valvavio.service.im;

import com.valvavio.service.bean.MonitorAgent;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.IQ;

/**
 * Result IQ for the "agents" element in namespace valvavio.agent.monitor.
 * XMPPMonitorAgentExtensionProvider fills it with one MonitorAgent per "agent" child.
 */
public class MonitorAgents extends IQ {

    public static final String NAMESPACE = "valvavio.agent.monitor";

    public static final String ELEMENT = "agents";

    /**
     * Package-private mutable list that the provider appends to through getMonitorAgents; the
     * getter hands out this same list, not a copy, so every caller shares it.
     */
    List<MonitorAgent> organizeBeans = new ArrayList<>();


    /**
     * Protected, so instances come from this package's provider or from subclasses; the element
     * name and namespace are fixed to the constants above.
     */
    protected MonitorAgents() {
        super(ELEMENT, NAMESPACE);
    }

    public List<MonitorAgent> getMonitorAgents() {
        return organizeBeans;
    }

    @Override
    public QName getQName() {
        return super.getQName();
    }

    @Override
    public CharSequence toXML(String enclosingNamespace) {
        return super.toXML(enclosingNamespace);
    }

    @Override
    public CharSequence toXML() {
        return super.toXML();
    }

    @Override
    public boolean hasExtension(QName qname) {
        return super.hasExtension(qname);
    }

    @Override
    public boolean hasExtension(Class<? extends ExtensionElement> klass) {
        return super.hasExtension(klass);
    }

    @Override
    public <E extends ExtensionElement> E getExtension(Class<E> klass) {
        return super.getExtension(klass);
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        return null;
    }
}
