/*
 * Holds the client screen's filter and search state as LiveData and fetches the tag and seat lists
 * that feed those filters. Both requests go through BaseViewModel's unwrapping, which yields the
 * payload.
 */
package com.valvavio.service.ui.main.model;

import androidx.lifecycle.MutableLiveData;

import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.SeatBean;
import com.valvavio.init.bean.TagBean;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainClientViewModel extends BaseViewModel {
    /**
     * Each LiveData holds one current filter choice. UI code observes and writes these fields
     * directly.
     */
    public MutableLiveData<SeatBean> filterFllowBean = new MutableLiveData<>();

    public MutableLiveData<SeatBean> filterSeatBean = new MutableLiveData<>();

    public MutableLiveData<TagBean> filterTagBean = new MutableLiveData<>();

    public MutableLiveData<String> searchContent = new MutableLiveData<>();

    /**
     * Sends an empty parameter map, so all customer tags are requested.
     */
    public Flowable<List<TagBean>> customerTags(){
        Map<String, Object> param = new HashMap<>();
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().customerAllTags(param));
    }

    public Flowable<List<SeatBean>> seatByAuth(){
        Map<String, Object> param = new HashMap<>();
        // The seat list is requested with roleType fixed at 2.
        param.put("roleType",2);
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().seatByAuth(param));
    }


}
