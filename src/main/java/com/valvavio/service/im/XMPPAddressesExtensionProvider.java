/*
 * Parses an addresses extension into an Addresses bean by walking events until the addresses end
 * tag, keeping an address element's jid attribute as ofrom.
 */
package com.valvavio.service.im;

import com.valvavio.init.bean.Addresses;

import java.io.IOException;

import org.jivesoftware.smack.packet.XmlEnvironment;
import org.jivesoftware.smack.parsing.SmackParsingException;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.xml.XmlPullParser;
import org.jivesoftware.smack.xml.XmlPullParserException;

public class XMPPAddressesExtensionProvider extends
        ExtensionElementProvider<Addresses> {

    @Override
    public Addresses parse(XmlPullParser parser, int initialDepth,
                           XmlEnvironment xmlEnvironment) throws XmlPullParserException, IOException,
            SmackParsingException {
        Addresses addresses = new Addresses();


        while (true) {

            XmlPullParser.Event eventType = parser.getEventType();
            String name = parser.getName();
            switch (eventType) {
                case START_ELEMENT:
                    if ("address" .equalsIgnoreCase(name) ) {
                        try {
                            // Each address element overwrites ofrom, so address jids a@x then b@x
                            // leave b@x in the result.
                            addresses.setOfrom(parser.getAttributeValue("jid"));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    break;
                case END_ELEMENT:
                    // Names are matched ignoring case; any other end tag just falls through and
                    // the loop advances.
                    if ("addresses".equalsIgnoreCase(name)) {
                        return addresses;
                    }
                default:
                    break;
            }

            parser.next();
        }
    }
}
