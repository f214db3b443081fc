/*
 * Builds a workgroup get request with function get_room_history for one room, asking for 20
 * messages before the time passed in; each instance gets a fresh stanza id.
 */
package com.valvavio.service.iq;

import com.valvavio.init.utils.ToolUtils;

import org.jivesoftware.smack.packet.IQ;

public class IQRoomHistoryChatSend extends IQ {

    public String mJd;
    private String mTime;

    public IQRoomHistoryChatSend(String jd, String time) {
        super("api", "http://jabber.org/protocol/workgroup");
        mJd = jd;
        mTime = time;
        setType(Type.get);
        setStanzaId(ToolUtils.getUUID());
    }



    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder buf) {
        buf.attribute("function", "get_room_history");
        buf.attribute("room", mJd);
        buf.attribute("count", "20");
        // mTime is sent exactly as given. The count stays fixed at 20, so only the room and this
        // value differ between instances.
        buf.attribute("before", mTime);

        buf.rightAngleBracket();
        return buf;
    }
}
