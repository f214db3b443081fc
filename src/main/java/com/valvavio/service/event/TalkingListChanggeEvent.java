/*
 * Holds the given Conversion list by reference, so later changes to that list show through
 * sessionList.
 */
package com.valvavio.service.event;

import com.valvavio.init.bean.message.Conversion;

import java.util.List;

/**
 * 正在聊中的person信息
 */
public class TalkingListChanggeEvent {
    public final List<Conversion> sessionList;

    public TalkingListChanggeEvent(List<Conversion> sessionList) {
        this.sessionList = sessionList;
    }
}
