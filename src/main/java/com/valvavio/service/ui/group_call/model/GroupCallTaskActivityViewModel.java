/*
 * Requests one page of group-call tasks, using the same size, filter and sort shape as the
 * call-record list.
 */
package com.valvavio.service.ui.group_call.model;

import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.GroupCall;
import com.valvavio.init.bean.GroupCallFilter;
import com.valvavio.init.bean.PageList;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class GroupCallTaskActivityViewModel extends BaseViewModel {
    public Flowable<PageList<GroupCall>> groupCallList(int page, ArrayList<GroupCallFilter> filterArrayList) {
        HashMap<String, Object> requestData = new HashMap<>();
        requestData.put("size", 50);
        requestData.put("page", page);
        requestData.put("filter", filterArrayList);
        ArrayList<String> sort = new ArrayList<>();
        sort.add("id");
        sort.add("Desc");
        // order ends up as [["id", "Desc"]], a list holding one field-direction pair that sorts by
        // id descending.
        requestData.put("order", Arrays.asList(sort));

        return unWrapReponseFlowable(getApiService().groupCallList(handlerRequestData(requestData)));
    }
}
