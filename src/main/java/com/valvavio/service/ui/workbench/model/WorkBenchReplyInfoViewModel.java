/*
 * Fetches a ticket's reply list by sending its id under "ticketId" to the ticketReplyList
 * endpoint, through unWrapReponseFlowable, as a Flowable of WorkBenchReplay lists.
 */
package com.valvavio.service.ui.workbench.model;

import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.WorkBenchReplay;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkBenchReplyInfoViewModel extends BaseViewModel {

    public Flowable<List<WorkBenchReplay>>  ticketReplyList(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("ticketId" ,id);
        return unWrapReponseFlowable(getApiService().ticketReplyList(handlerRequestData(params)));
    }
}
