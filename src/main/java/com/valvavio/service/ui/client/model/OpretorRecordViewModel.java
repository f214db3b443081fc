/*
 * Requests opretor records for one id through the shared Retrofit helper, asking for a page size
 * of 50 and sending no page index.
 */
package com.valvavio.service.ui.client.model;

import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.OpretorRecordBean;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpretorRecordViewModel extends BaseViewModel {
    public Flowable<List<OpretorRecordBean>> opretorRecord(int id){
        Map<String,Object> params=new HashMap<>();
        params.put("pageSize",50);
        params.put("id",id);
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().opretorRecord(params));
    }
}
