/*
 * Loads a ticket's details and posts follow-up operations on it, through the ticketInfoById and
 * ticketFollow endpoints.
 */
package com.valvavio.service.ui.workbench.model;

import com.valvavio.init.base.BaseDataBean;
import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.WorkBench;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class WorkBenchDetailViewModel extends BaseViewModel {

    public Flowable<WorkBench>  ticketInfoById(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id" ,id);
        return unWrapReponseFlowable(getApiService().ticketInfoById(handlerRequestData(params)));
    }


    public Flowable  ticketFollow(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("ticketId" ,id);
        // Fixed operationType 10; other classes here send 6 and 7 to this endpoint.
        params.put("operationType" , 10);
        return unWrapReponseFlowable(getApiService().ticketFollow(handlerRequestData(params)));
    }


    /**
     * The caller supplies the whole map, operationType included, and the result goes through
     * reponseFlowable, so subscribers get the BaseDataBean wrapper.
     */
    public Flowable<BaseDataBean<String>> operationType(HashMap<String, Object> map) {
        return reponseFlowable(getApiService().ticketFollow(handlerRequestData(map)));
    }
}
