/*
 * Tracks a customer's chosen tag names and the available tags in LiveData. It loads all tags and
 * saves the chosen names for one customer as a single comma-joined string.
 */
package com.valvavio.service.ui.client.model;

import androidx.lifecycle.MutableLiveData;

import com.valvavio.init.base.BaseDataBean;
import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.TagBean;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 标签修改
 */
public class TagEditViewModel extends BaseViewModel {
    /**
     * Starts as an empty list, and getTagStr reads whatever list it holds at save time.
     */
    public MutableLiveData<ArrayList<String>> hastagList=new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<List<TagBean>> notagList=new MutableLiveData<>(new ArrayList<>());

    public Flowable<List<TagBean>> customerTags() {
        HashMap<String, Object> tmp = new HashMap<>();
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().customerAllTags(tmp));
    }

    public Flowable<BaseDataBean<String>> updateCustomerTagInfo(int id) {
        // The tag string is built when this method is called, not when the request is subscribed.
        String tagStr = getTagStr();
        Map<String, Object> localParams = new HashMap<>();
        localParams.put("customerId", id);
        localParams.put("tagInfo", tagStr);
        return reponseFlowable(RetrofitHelp.Companion.getInstance().updateCustomerTagInfo(localParams));
    }

    public String getTagStr(){
        // Joins with commas and no spaces, so ["vip","new"] gives "vip,new".
        return String.join(",",hastagList.getValue());
    }
}
