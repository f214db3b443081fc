/*
 * Parses a server IQ into an IQRoomThemeReceive by walking the XML up to the first text node and
 * reading that text as JSON into a RoomThemeBean. The loop ends at that text node or at a closing
 * message tag, whichever comes first. The returned IQ carries the bean only when non-empty text
 * was found.
 */
package com.valvavio.service.iq;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.valvavio.init.bean.message.RoomThemeBean;

import java.io.IOException;

import org.jivesoftware.smack.packet.XmlEnvironment;
import org.jivesoftware.smack.parsing.SmackParsingException;
import org.jivesoftware.smack.provider.IQProvider;
import org.jivesoftware.smack.xml.XmlPullParser;
import org.jivesoftware.smack.xml.XmlPullParserException;

public class IQRoomThemeProvider extends IQProvider<IQRoomThemeReceive> {
    @Override
    public IQRoomThemeReceive parse(XmlPullParser parser, int initialDepth, XmlEnvironment xmlEnvironment) throws XmlPullParserException, IOException, SmackParsingException {
        System.out.println("IQRoomThemeProvider.parse");
        RoomThemeBean receiveBean = null;
        IQRoomThemeReceive iqRoomThemeReceive = new IQRoomThemeReceive();
        // Each case either moves the parser forward with next() or breaks out of the labelled
        // loop.
        label:
        while (true) {
            XmlPullParser.Event eventType=parser.getEventType();
            Log.d("IQRoomThemeListener", "房间主题接收IQ包消息" + eventType);
            switch (eventType) {
                case START_ELEMENT:
                    // 如果节点开始标签为message
                    if ("message".equals(parser.getName())
                            // 且它的namespace值为jabber:client
                            && "jabber:client".equals(parser.getNamespace())) {
                        parser.next();
                    } else {
                        parser.next();
                    }

                    break;
                // Reaching the closing message tag before any text ends parsing with no bean set.
                case END_ELEMENT:
                    // 如果节点结束标签为message，结束循环
                    if ("message".equals(parser.getName())) {
                        break label;
                    } else {
                        parser.next();
                    }
                    break;

                // The first text node decides the result. Non-empty text is parsed as JSON; empty
                // text ends the loop without a bean. Either way, later nodes are never read.
                case TEXT_CHARACTERS:
                    // 文本为空时不再继续解析
                    String text = parser.getText();
                    if (!TextUtils.isEmpty(text)) {
                        // Any failure from GsonUtils on malformed text is not caught here.
                        receiveBean = GsonUtils.fromJson(text, RoomThemeBean.class);
                        break label;
                    }

                    break label;
                default:
                    parser.next();
                    break;
            }
        }

        // Without a bean the caller still gets an IQRoomThemeReceive, and its getRoomThemeBean
        // returns null.
        if (receiveBean != null) {
            iqRoomThemeReceive.setRoomThemeBean(receiveBean);
        }
        return iqRoomThemeReceive;
    }
}
