/*
 * Carries one ReplyContentDtosDTO entry from a QuickReplayDto in a final public field.
 */
package com.valvavio.service.event;

import com.valvavio.init.bean.QuickReplayDto;

public class QuickReplaySendEvent{
    public final QuickReplayDto.GeneralDTO.ReplyContentDtosDTO data;

    public QuickReplaySendEvent(QuickReplayDto.GeneralDTO.ReplyContentDtosDTO data) {
        this.data = data;
    }
}
