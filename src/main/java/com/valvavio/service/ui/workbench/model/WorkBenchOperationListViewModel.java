/*
 * Requests a ticket's operation history by sending its id under "ticketId" to the
 * ticketOperationList endpoint and passing the response through unWrapReponseFlowable, yielding a
 * Flowable of WorkBenchOpretor lists.
 */
package com.valvavio.service.ui.workbench.model;

import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.WorkBenchOpretor;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkBenchOperationListViewModel extends BaseViewModel {

    public Flowable<List<WorkBenchOpretor>>  ticketOperationList(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("ticketId" ,id);
        return unWrapReponseFlowable(getApiService().ticketOperationList(handlerRequestData(params)));
    }
}
