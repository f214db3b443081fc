/*
 * Fetches pages of the signed-in user's call records, optionally filtered by call status, for the
 * home call record list.
 */
package com.valvavio.service.ui.call_record.model;

import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.CallRecordBean;
import com.valvavio.init.bean.Page;
import com.valvavio.init.utils.UserManager;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页通话记录Fragment的ViewModel
 */
public class MainCallRecordListViewModel extends BaseViewModel {
    /**
     * Page number sent with each request, starting at 1. This class never changes it, so callers
     * advance or reset it.
     */
    public int mIndex = 1;

    public Flowable<Page<CallRecordBean>> callRecords(Integer status) {
        // Uses a default page size of 50.
        return callRecords(status, 50);
    }

    public Flowable<Page<CallRecordBean>> callRecords(Integer status, int size) {
        Map map = new HashMap<>();
        map.put("pageSize", size);
        map.put("pageIndex", mIndex);
        map.put("accountId", UserManager.getInstance().getUserInfo().getId());
        // A null or zero status sends no callStatus filter, so records of every status come back.
        if (status != null && status != 0) {
            map.put("callStatus", status);
        }
        return unWrapReponseFlowable(getApiService().voiceGetCallRecord(handlerRequestData(map)));
    }
}
