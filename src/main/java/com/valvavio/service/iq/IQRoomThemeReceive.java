/*
 * Holds the RoomThemeBean that IQRoomThemeProvider parses from a reply. Its own child element is
 * an empty message element in the jabber:client namespace, and the bean stays null when the reply
 * had no text.
 */
package com.valvavio.service.iq;

import com.valvavio.init.bean.message.RoomThemeBean;

import org.jivesoftware.smack.packet.IQ;

public class IQRoomThemeReceive extends IQ {

    private RoomThemeBean roomThemeBean;

    /**
     * Protected, so outside this package and its subclasses instances come only from code like the
     * provider.
     */
    protected IQRoomThemeReceive() {
        super("message", "jabber:client");
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.rightAngleBracket();
        return xml;
    }

    public RoomThemeBean getRoomThemeBean() {
        return roomThemeBean;
    }

    public void setRoomThemeBean(RoomThemeBean roomThemeBean) {
        this.roomThemeBean = roomThemeBean;
    }

}
