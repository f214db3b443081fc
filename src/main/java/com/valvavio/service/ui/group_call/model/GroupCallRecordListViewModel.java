/*
 * Builds requests for the paged call-record list and the agent extension list, each sent through
 * the API service and unwrapped into a Flowable.
 */
package com.valvavio.service.ui.group_call.model;

import com.alibaba.fastjson.JSONArray;
import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.GroupCallCallRcord;
import com.valvavio.init.bean.GroupCallFilter;
import com.valvavio.init.bean.PageList;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class GroupCallRecordListViewModel extends BaseViewModel {

    public Flowable<PageList<GroupCallCallRcord>> groupCallRecordList(int page, ArrayList<GroupCallFilter> filterArrayList) {
        HashMap<String, Object> requestData = new HashMap<>();
        // Pages hold 50 rows; page selects which one, and filter passes the caller's list as
        // given.
        requestData.put("size", 50);
        requestData.put("page", page);
        requestData.put("filter", filterArrayList);
        ArrayList<String> sort = new ArrayList<>();
        sort.add("id");
        sort.add("Desc");
        // Arrays.asList wraps the two-element list, so order becomes a list holding one ["id",
        // "Desc"] pair: sort by id, descending.
        requestData.put("order", Arrays.asList(sort));

        return unWrapReponseFlowable(getApiService().groupCallRecordList(handlerRequestData(requestData)));
    }

    public Flowable<JSONArray> agentExtensionList() {
        // The map stays empty, so only what handlerRequestData adds is sent.
        HashMap<String, Object> requestData = new HashMap<>();
        return unWrapReponseFlowable(getApiService().agentExtensionList(handlerRequestData(requestData)));
    }

}
