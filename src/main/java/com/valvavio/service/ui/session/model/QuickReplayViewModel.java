/*
 * Fetches the quick-reply list for a website through the shared Retrofit helper, sending websiteId
 * in the request map and unwrapping the reply with unWrapReponseFlowable.
 */
package com.valvavio.service.ui.session.model;

import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.QuickReplayDto;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class QuickReplayViewModel extends BaseViewModel {

    public Flowable<QuickReplayDto> quickReplyList(int websiteId) {
        Map params = new HashMap();
        params.put("websiteId", websiteId);
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().quickReplyList(params));
    }

}
