/*
 * Reports a visitor by sending the room id and the report text in a request map; reponseFlowable
 * leaves the BaseDataBean wrapper in place, so the caller gets the whole reply and not only its
 * data.
 */
package com.valvavio.service.ui.session.model;

import com.valvavio.init.base.BaseDataBean;
import com.valvavio.init.base.BaseViewModel;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class ReportVisitorViewMdel extends BaseViewModel {


    public Flowable<BaseDataBean<String>> reportVisitor(String roomId, String content) {
        Map map = new HashMap();
        map.put("roomId", roomId);
        map.put("content", content);
        return reponseFlowable(RetrofitHelp.Companion.getInstance().reportVisitor(map));
    }
}
