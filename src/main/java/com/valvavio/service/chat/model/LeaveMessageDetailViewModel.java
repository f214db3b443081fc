/*
 * Sends one guestbook message's id to the handling endpoint and returns the response, still in its
 * BaseDataBean wrapper, as a Flowable.
 */
package com.valvavio.service.chat.model;

import com.valvavio.init.base.BaseDataBean;
import com.valvavio.init.base.BaseViewModel;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class LeaveMessageDetailViewModel extends BaseViewModel {

    public LeaveMessageDetailViewModel() {

    }

    /**
     * 留言处理
     */
    public Flowable<BaseDataBean<String>> handleGuestbook(Integer messageId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", messageId);
        // reponseFlowable, unlike unWrapReponseFlowable used elsewhere, keeps the
        // BaseDataBean<String> wrapper as the emitted type.
        return reponseFlowable(RetrofitHelp.Companion.getInstance().handleGuestbook(paramsMap));
    }
}
