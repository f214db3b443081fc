/*
 * Declares a view model with one method that takes a single quick-reply content entry.
 */
package com.valvavio.service.ui.session.model;

import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.QuickReplayDto;

public class QuickReplayListViewModel extends BaseViewModel {


    public void sendMessage(QuickReplayDto.GeneralDTO.ReplyContentDtosDTO replyContentDtosDTO) {

    }
}
