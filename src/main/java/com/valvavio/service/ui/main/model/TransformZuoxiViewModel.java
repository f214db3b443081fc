/*
 * Sends a customer transfer request and a contact deletion request. The transfer returns the
 * wrapped response, while the deletion returns the unwrapped payload.
 */
package com.valvavio.service.ui.main.model;

import com.valvavio.init.base.BaseDataBean;
import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.ClientBean;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import io.reactivex.Flowable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class TransformZuoxiViewModel extends BaseViewModel {
    public TransformZuoxiViewModel(){
        super();
    }

    public Flowable<BaseDataBean<String>> transful(ClientBean bean, Integer targetId) {
        // A null bean gives an empty Flowable that completes without emitting, so no request is
        // made.
        if (bean == null) return Flowable.empty();
        Map<String, Object> map = new HashMap<>();
        // customerId is sent as a one-element list holding this bean's id. transferType is fixed
        // at 2.
        map.put("customerId", Arrays.asList(bean.getId()));
        map.put("targetId", targetId);
        map.put("transferType", 2);
        return reponseFlowable(RetrofitHelp.Companion.getInstance().toGonghai(map));
    }

    /**
     * The returned Flowable is raw, so subscribers get an untyped payload.
     */
    public Flowable deleteConcat(Integer id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return unWrapReponseFlowable(getApiService().deleteConcat(handlerRequestData(map)));
    }
}
