/*
 * Fetches the website rule list through the Retrofit helper and keeps it in memory, so later
 * subscribers get the stored list without a new request.
 */
package com.valvavio.service.im.model;

import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.WebSiteRuleInfo;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

public class XmppServiceViewModel extends BaseViewModel {
    private List<WebSiteRuleInfo> webSiteRuleInfos;

    public Flowable<List<WebSiteRuleInfo>> websiteRuleInfo() {
        HashMap<String, String> params = new HashMap<>();
        // An empty parameter map is sent. The field is filled only when the request emits, so
        // while a request is in flight, or after one fails, the field stays null and calls go to
        // the network.
        return webSiteRuleInfos != null ? Flowable.just(webSiteRuleInfos) :
                unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().websiteRuleInfo(params)).doOnNext(webSiteRuleInfos -> XmppServiceViewModel.this.webSiteRuleInfos = webSiteRuleInfos);
    }
}
