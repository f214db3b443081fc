/*
 * Fetches one account by id. The id goes into a single-entry map for the request, and the response
 * is unwrapped to its OrganizeBean payload.
 */
package com.valvavio.service.ui.min.model;

import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.OrganizeBean;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class OrganizeDetailViewModel extends BaseViewModel {
    public Flowable<OrganizeBean> accountById(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().accountById(map));
    }
}
