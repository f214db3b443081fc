/*
 * Wraps the group-call detail endpoints as Flowables. Each method builds its request, calls the
 * API service from BaseViewModel, and returns unWrapReponseFlowable of that call, typed to the
 * payload the caller expects. The detail, robot and statistics lookups pass the id directly. The
 * call and image statistics, agent list and status calls put it into a map that handlerRequestData
 * processes first.
 */
package com.valvavio.service.ui.group_call.model;

import com.alibaba.fastjson.JSONObject;
import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.GroupCall;
import com.valvavio.init.bean.GroupCallStatic;
import com.valvavio.init.bean.GroupCallStatistics;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

public class GroupCallDetailViewModel extends BaseViewModel {
    public Flowable<GroupCall> getGroupCallDetail(Integer id) {
        return unWrapReponseFlowable(getApiService().getGroupCallDetail(id));
    }

    public Flowable<JSONObject> getRobert(int groupCallId) {
        return unWrapReponseFlowable(getApiService().getRobert(groupCallId));
    }

    public Flowable<GroupCallStatistics> getStatistics(Integer id) {
        return unWrapReponseFlowable(getApiService().getStatistics(id));
    }

    public Flowable<List<GroupCallStatic>> callStatistics(Integer id) {
        // Builds a map keyed by "id"; callStatistics and imageStatistics send this same shape to
        // different endpoints.
        HashMap<String, Object> requestData = new HashMap<>();
        requestData.put("id", id);
        return unWrapReponseFlowable(getApiService().CallStatistics(handlerRequestData(requestData)));
    }

    public Flowable<List<GroupCallStatic>> imageStatistics(Integer id) {
        HashMap<String, Object> requestData = new HashMap<>();
        requestData.put("id", id);
        return unWrapReponseFlowable(getApiService().imageStatistics(handlerRequestData(requestData)));
    }

    public Flowable<JSONObject> getZuoxiList(Integer id) {
        HashMap<String, Object> requestData = new HashMap<>();
        requestData.put("id", id);
        return unWrapReponseFlowable(getApiService().getZuoxiList(handlerRequestData(requestData)));
    }

    /**
     * Sends both the task id and the new status integer, under the keys "id" and "status".
     */
    public Flowable<JSONObject> fsTaskDialerStatus(Integer id, int status) {
        HashMap<String, Object> requestData = new HashMap<>();
        requestData.put("id", id);
        requestData.put("status",status);
        return unWrapReponseFlowable(getApiService().fsTaskDialerStatus(handlerRequestData(requestData)));
    }

}
