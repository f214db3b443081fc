/*
 * Holds the organisation list, a link list and the current selection, and loads departments and
 * seats from the server as OrganizeBean items, sending an empty request map.
 */
package com.valvavio.service.ui.min.model;

import androidx.lifecycle.MutableLiveData;

import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.OrganizeBean;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrganizeListViewModel extends BaseViewModel {
    public MutableLiveData<List<OrganizeBean>> organizeBeans = new MutableLiveData<>();
    public MutableLiveData<ArrayList<OrganizeBean>> linkList = new MutableLiveData<>();

    /**
     * Starts as an empty list rather than null. OrganizeListAdapter reads this value once, when it
     * is constructed with this view model, to decide which boxes are ticked.
     */
    public MutableLiveData<List<OrganizeBean>> selectList = new MutableLiveData<>(new ArrayList<OrganizeBean>());

    public Flowable<List<OrganizeBean>> departmentAndSeatList() {
        Map<String, String> map = new HashMap<>();
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().departmentAndSeatList(map));
    }
}
