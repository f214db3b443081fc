/*
 * Loads the reply list through the shared Retrofit helper and publishes it in mReplyData for
 * observers; addSubscribe ties the request's subscription to the base view model.
 */
package com.valvavio.service.ui.reply.model;

import androidx.lifecycle.MutableLiveData;

import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.ReplyBean;
import com.valvavio.init.di.callback.BaseCallback;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

/**
 * @desc 回复列表
 */
public class ReplyViewModel extends BaseViewModel {

    public MutableLiveData<String> mInputData = new MutableLiveData<>();

    public MutableLiveData<ReplyBean> mReplyData = new MutableLiveData<>();


    public void getReplyList() {
        addSubscribe(RetrofitHelp.Companion.getInstance().getReplyList()
                .subscribeWith(new BaseCallback<ReplyBean>() {
                    @Override
                    public void onSuccess(ReplyBean o, String msg) {
                        // This runs only on success. Errors go to the base callback's handling and
                        // leave mReplyData unchanged.
                        mReplyData.setValue(o);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                    }
                }));
    }
}
