/*
 * Fetches one page of customers matching a keyword from the customerList endpoint.
 */
package com.valvavio.service.ui.workbench.model;

import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.ClientBean;
import com.valvavio.init.bean.Page;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class SearchCustomerViewModel extends BaseViewModel {

    public Flowable<Page<ClientBean>> myCustomerList(int index , String keyword) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        // Page size is fixed at 50; callers choose only pageIndex, which is passed through
        // unchanged, so each further page is requested by changing index.
        params.put("pageSize", 50);
        params.put("pageIndex", index);
       return unWrapReponseFlowable(getApiService().customerList(handlerRequestData(params)));
    }
}
