/*
 * Requests pages of station messages and marks a list of messages as read; both return the
 * unwrapped payload as a Flowable that runs when subscribed.
 */
package com.valvavio.service.ui.station_message;

import com.alibaba.fastjson.JSON;
import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.Page;
import com.valvavio.init.bean.StationMessage;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StationMessageListViewModel extends BaseViewModel {

    /**
     * Uses a default page size of 50.
     */
    public Flowable<Page<StationMessage>> sationMessages(int pageIndex) {
        return sationMessages(pageIndex,50);
    }

    //获取站内信详情接口
    public Flowable<Page<StationMessage>> sationMessages(int pageIndex, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageIndex", pageIndex);
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().sationMessages(map));
    }

    //站内信全部已读接口
    public Flowable<String> readAllmessage(List<StationMessage> messages) {
        // A null list returns no Flowable at all, so callers must check before subscribing; an
        // empty list still sends "[]".
        if (messages == null) return null;
        List<Object> ids = new ArrayList<>();
        for (StationMessage message : messages) {
            ids.add(message.getId());
        }
        // The ids go out as one JSON array string, in list order, with duplicates kept.
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().readAllmessage(JSON.toJSONString(ids)));
    }
}
