/*
 * Sends a ticket's completion follow-up, with the caller's text and completion flag, to the
 * ticketFollow endpoint.
 */
package com.valvavio.service.ui.workbench.model;

import com.valvavio.init.base.BaseViewModel;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class ComplateWorkBenchViewModel extends BaseViewModel {
    public Flowable  finishWorkbench(String ticketId , String content , boolean isComplete) {
        Map<String, Object> params = new HashMap<>();
        params.put("ticketId",ticketId);
        // operationType 6 tells this request apart from the other fixed-type ticketFollow calls in
        // this package, which send 7 or 10.
        params.put("operationType",6);
        params.put("isComplete" , isComplete);
        params.put("content" , content);
        return unWrapReponseFlowable(getApiService().ticketFollow(handlerRequestData(params)));
    }
}
