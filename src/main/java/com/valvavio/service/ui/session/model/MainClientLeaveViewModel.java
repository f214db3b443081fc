/*
 * Loads the conversations marked as left from the local database on an IO thread, attaches to each
 * its newest message and that message's time, and delivers the list on the main thread.
 */
package com.valvavio.service.ui.session.model;

import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.message.Conversion;
import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.service.db.dao.ConversionTableHelper;
import com.valvavio.service.db.sync.MessageTableDbHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MainClientLeaveViewModel extends BaseViewModel {


    public Flowable<List<Conversion>> getSessionList() {
        return Flowable.just(new Object()).observeOn(Schedulers.io())
                .map(o -> {
                    // 对话列表
                    List<Conversion> conversionArrayList = ConversionTableHelper.getInstance().queryLeaveConversionList();

                    for (Conversion conversation : conversionArrayList) {
                        // The first entry of getLatestMsgList is taken as the newest; a
                        // conversation with no messages keeps its stored time and gets no message
                        // attached.
                        List<MessageTable> messageTables = MessageTableDbHelper.getInstance().getLatestMsgList(conversation.getJid());
                        if (messageTables != null && messageTables.size() > 0) {
                            MessageTable newMessage = messageTables.get(0);
                            conversation.setMessageTable(newMessage);
                            conversation.setTime(newMessage.getTime());
                        }
                    }
                    return conversionArrayList;
                }).defaultIfEmpty(new ArrayList<>())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
