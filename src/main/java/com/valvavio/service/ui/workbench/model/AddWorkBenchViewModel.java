/*
 * Wraps the server calls for creating and editing a ticket, plus lookups for template extension
 * fields, template options and a customer's contacts. Every method hands its argument, or a map
 * built from it, to handlerRequestData, calls the matching getApiService() endpoint and passes the
 * result through unWrapReponseFlowable, so callers subscribe to the returned Flowable.
 */
package com.valvavio.service.ui.workbench.model;

import com.alibaba.fastjson.JSONObject;
import com.valvavio.init.base.BaseResultBean;
import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.ClientConcat;
import com.valvavio.init.bean.ExtendInfomation;
import com.valvavio.init.bean.WorkBench;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddWorkBenchViewModel extends BaseViewModel {


    public Flowable addTicket(String params) {
        return unWrapReponseFlowable(getApiService().addTicket(handlerRequestData(params)));
    }

    public Flowable<BaseResultBean<List<ExtendInfomation>>> ticketTemplateExtends(String type) {
        Map<String, Object> params = new HashMap<>();
        // The template type is sent under the key "id", the same key cusetomerContactByCustomerId
        // uses for the customer id.
        params.put("id", type);
        return unWrapReponseFlowable(getApiService().ticketTemplateExtends(handlerRequestData(params)));
    }

    public Flowable<List<JSONObject>> ticketTemplateOptions() {
        HashMap<String, Object> params = new HashMap<>();
        return unWrapReponseFlowable(getApiService().ticketTemplateOptions(handlerRequestData(params)));
    }

    public Flowable<String> edtTicket(WorkBench workBench) {
        return unWrapReponseFlowable(getApiService().edtTicket(handlerRequestData(workBench)));
    }

    public Flowable<List<ClientConcat>>  cusetomerContactByCustomerId(String customerId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", customerId);
        return unWrapReponseFlowable(getApiService().cusetomerContactByCustomerId(handlerRequestData(params)));
    }

}
