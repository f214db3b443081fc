/*
 * Keeps the welcome entries in mData and the selected entry in currentWelcom, and talks to the
 * server for both loading and saving. getWelcome unwraps the response to the entry list.
 * modifyWelcome sends the whole current mData list under the "welcomesList" key and returns the
 * wrapped response, so the caller can read the server's message.
 */
package com.valvavio.service.ui.min.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.valvavio.init.base.BaseDataBean;
import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.WelcomeBeanItem;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WelcomeViewModel extends BaseViewModel {
    public MutableLiveData<List<WelcomeBeanItem>> mData = new MutableLiveData<List<WelcomeBeanItem>>();
    public MutableLiveData<WelcomeBeanItem> currentWelcom = new MutableLiveData<WelcomeBeanItem>();

    public Flowable<List<WelcomeBeanItem>> getWelcome() {
        Map<String, String> map = new HashMap<>();
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().getWelcome());
    }

    public Flowable<BaseDataBean<String>> modifyWelcome() {
        Map<String, List<WelcomeBeanItem>> map = new ArrayMap<>();
        // If the entries have not loaded yet, the list put here is null.
        map.put("welcomesList", mData.getValue());
        return reponseFlowable(RetrofitHelp.Companion.getInstance().modifyWelcome(map));
    }
}
