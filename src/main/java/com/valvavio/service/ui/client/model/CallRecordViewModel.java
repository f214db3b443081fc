/*
 * Fetches a page of call records for one customer, scoped to the logged-in account's id, with the
 * page number taken from the public mIndex counter.
 */
package com.valvavio.service.ui.client.model;

import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.CallRecordBean;
import com.valvavio.init.bean.PageList;
import com.valvavio.init.utils.UserManager;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class CallRecordViewModel extends BaseViewModel {
    /**
     * Page number sent as pageIndex, starting at 1; callRecords only reads it, so it must be set
     * before each call.
     */
    public int mIndex=1;
    public Flowable<PageList<CallRecordBean>> callRecords(int id){
        Map<String,Object> params=new HashMap<>();
        params.put("customerId",id);
        params.put("pageSize",50);
        params.put("pageIndex",mIndex);
        params.put("accountId", UserManager.getInstance().getUserInfo().getId());
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().callRecord(params));
    }
}
