/*
 * Posts a customer-service reply to a ticket; the caller builds the full parameter map, and
 * reponseFlowable keeps the BaseDataBean wrapper in the result.
 */
package com.valvavio.service.ui.workbench.model;

import com.valvavio.init.base.BaseDataBean;
import com.valvavio.init.base.BaseViewModel;

import io.reactivex.Flowable;

import java.util.Map;

public class WorkBenchReplayViewModel extends BaseViewModel {

    public Flowable<BaseDataBean<String>> addTicketReplyByCustomerService(Map<String , Object> params) {
        return reponseFlowable(getApiService().addTicketReplyByCustomerService(handlerRequestData(params)));
    }
}
