/*
 * Turns Retrofit response streams into RxJava Flowables that either emit the body or fail with a
 * typed exception, delivering results on the Android main thread. reponseFlowable checks the HTTP
 * status and the body's code and status flag. For an error body whose code is 401 or 402, it also
 * posts a LogOutEvent on EventBus. unWrapReponseFlowable builds on it to emit only the data field.
 */
package com.valvavio.init.utils;

import android.text.TextUtils;

import com.valvavio.init.base.BaseDataBean;
import com.valvavio.init.bean.event.LogOutEvent;
import com.valvavio.init.exception.RxException;
import com.valvavio.init.exception.TokenValidException;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * @描述: 网络工具
 */

public class NetWorkUtils {

    public static <T> Flowable<T> unWrapReponseFlowable(Flowable<Response<BaseDataBean<T>>> flowable) {
        return reponseFlowable(flowable)
                .observeOn(Schedulers.io())
                .filter(bean -> bean.getData() != null)
                .map(BaseDataBean::getData)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Flowable<BaseDataBean<T>> reponseFlowable(Flowable<Response<BaseDataBean<T>>> flowable) {
        return Flowable.fromPublisher(flowable)
                .map(response -> {
                    // Only HTTP 200 counts as transport success, and business success further
                    // needs code 0 with status true.
                    if (response.code() == 200) {
                        if (response.body().getCode() == 0 && response.body().isStatus()) {
                            return response.body();
                        }
                        throw new RxException(response.body().getMessage(), response.body().getCode());
                    } else {
                        String s = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(s);
                        String msg = jsonObject.optString("message");
                        int code = jsonObject.optInt("code");
                        // This code comes from the error body's JSON "code" field, not the HTTP
                        // status, and optInt gives 0 when it is absent. The event is posted before
                        // throwing, so listeners log out even if the subscriber ignores the error.
                        if (402 == code || 401 == code) {
                            EventBus.getDefault().post(new LogOutEvent());
                            throw new TokenValidException(TextUtils.isEmpty(msg) ? "令牌失效，请重新登录" : msg, code);
                        } else {
                            // An empty message replaces the server code with -22 and the default
                            // text, so the ternary always picks the default here.
                            if (TextUtils.isEmpty(msg))
                                throw new RxException(TextUtils.isEmpty(msg) ? "网络异常" : msg, -22);
                            else throw new RxException(msg, code);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

}
