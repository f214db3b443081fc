/*
 * Builds paged requests for two work order list endpoints. Both copy the caller's filters into a
 * fresh map, add a fixed page size of 50 and the requested page index, pass the map through
 * handlerRequestData, and unwrap the response into a Flowable of Page<WorkBench>.
 */
package com.valvavio.service.ui.workbench.bean;

import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.Page;
import com.valvavio.init.bean.WorkBench;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class WorkBenchListViewModel extends BaseViewModel {

    /**
     * 查询工单列表
     */
    public Flowable<Page<WorkBench>> workBenchList(int pageIndex, HashMap<String, Object> params) {
        // Copying leaves the caller's map unchanged; with null params only the two paging keys are
        // sent.
        Map<String, Object> parmsP = new HashMap<>();
        if (params != null) {
            parmsP.putAll(params);
        }
        // Put after putAll, so any pageSize or pageIndex the caller supplies is replaced.
        parmsP.put("pageSize", 50);
        parmsP.put("pageIndex", pageIndex);
        return unWrapReponseFlowable(getApiService().workBenchList(handlerRequestData(parmsP)));
    }

    /**
     * 我的工单列表
     */
    public Flowable<Page<WorkBench>> myTicketList(int pageIndex,HashMap<String, Object> params){
        Map<String, Object> parmsP = new HashMap<>();
        if (params != null) {
            parmsP.putAll(params);
        }
        // Same paging rule as workBenchList: 50 items per page, caller values overridden.
        parmsP.put("pageSize", 50);
        parmsP.put("pageIndex", pageIndex);
        return unWrapReponseFlowable(getApiService().myTicketList(handlerRequestData(parmsP)));
    }
}
