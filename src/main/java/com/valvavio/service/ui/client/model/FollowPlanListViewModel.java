/*
 * Requests a page of follow plan records for one id, with searchType 1, a page size of 50 and the
 * page number from mIndex.
 */
package com.valvavio.service.ui.client.model;

import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.FllowPlanBean;
import com.valvavio.init.bean.Page;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class FollowPlanListViewModel extends BaseViewModel {
    /**
     * Starts at 1; followRecords only reads it, so paging depends on it being set before each
     * call.
     */
    public int mIndex=1;
    public Flowable<Page<FllowPlanBean>> followRecords(int id){
        Map<String,Object> params=new HashMap<>();
        params.put("id",id);
        params.put("searchType",1);
        params.put("pageSize",50);
        params.put("pageIndex",mIndex);
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().followRecords(params));
    }

}
