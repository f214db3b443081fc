package com.valvavio.service.im;

import java.io.IOException;

import org.jivesoftware.smack.packet.XmlEnvironment;
import org.jivesoftware.smack.parsing.SmackParsingException;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.xml.XmlPullParser;
import org.jivesoftware.smack.xml.XmlPullParserException;

/**
 * Reads the server time stamp {@code <time xmlns="valvavio:message:time">} of a message into
 * {@link XMPPGroupTime}. The text is kept as sent, trimmed; an empty element is given the local
 * clock at parse time, the same fallback the message converter uses when the element is missing.
 */
public class XMPPGroupTimeExtensionProvider extends ExtensionElementProvider<XMPPGroupTime> {

    @Override
    public XMPPGroupTime parse(XmlPullParser parser, int initialDepth, XmlEnvironment xmlEnvironment)
            throws XmlPullParserException, IOException, SmackParsingException {
        // nextText leaves the parser on the closing time tag, as Smack expects of a provider.
        String text = parser.nextText();
        String time = text == null ? null : text.trim();
        if (time == null || time.isEmpty()) {
            time = String.valueOf(System.currentTimeMillis());
        }
        return new XMPPGroupTime(time);
    }
}
