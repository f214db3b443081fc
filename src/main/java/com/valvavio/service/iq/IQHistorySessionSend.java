/*
 * Builds a workgroup request with function get_joined_rooms for one page of rooms between
 * yesterday and today, as BaseTime gives them, at 50 rooms per page.
 */
package com.valvavio.service.iq;

import com.valvavio.init.utils.BaseTime;

import org.jivesoftware.smack.packet.IQ;

public class IQHistorySessionSend extends IQ {
    int mIndex;

    public IQHistorySessionSend(int index) {
        super("api", "http://jabber.org/protocol/workgroup");
        // Sets neither type nor stanza id here, so the IQ base class defaults apply.
        mIndex = index;
    }



    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder bu) {
        bu.attribute("function", "get_joined_rooms");
        // The date range is computed when the stanza is serialized, not when it is constructed.
        bu.attribute("start", BaseTime.getYesterDay());
        bu.attribute("end", BaseTime.getToDay());
        bu.attribute("pageSize", 50);
        bu.attribute("pageIndex", mIndex);
        bu.rightAngleBracket();
        return bu;
    }
}
