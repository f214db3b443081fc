/*
 * Posts a ticket follow-up carrying the caller's text to the ticketFollow endpoint, tagged with
 * operationType 7.
 */
package com.valvavio.service.ui.workbench.model;

import com.valvavio.init.base.BaseViewModel;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class FeiQiWorkBenchViewModel extends BaseViewModel {

    public Flowable feiqiWorkbench(String ticketId  , String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("ticketId",ticketId);
        // The type is fixed here; ComplateWorkBenchViewModel sends 6 to the same endpoint.
        params.put("operationType",7);
        params.put("content" , content);
        return unWrapReponseFlowable(getApiService().ticketFollow(handlerRequestData(params)));
    }
}
