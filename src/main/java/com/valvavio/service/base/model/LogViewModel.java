/*
 * Sends a diagnostic log message to the server along with app, device, network and user details.
 * log builds the payload on an RxJava io thread and passes it through the base class request
 * helpers. The outcome then arrives on the main thread at a MyResourceSubscriber.
 */
package com.valvavio.service.base.model;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.base.MyResourceSubscriber;
import com.valvavio.init.bean.UserInfoBean;
import com.valvavio.init.utils.UserManager;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LogViewModel extends BaseViewModel {


    public void log(String logStr) {
        // Flowable.just only supplies one trigger item. observeOn(Schedulers.io()) moves the map
        // step, and with it the device and network queries, off the calling thread.
        Flowable.just(new Object()).observeOn(Schedulers.io()).map(o -> {
            HashMap<String, Object> logMap = new HashMap<>();
            logMap.put("appVersion", AppUtils.getAppVersionName());
            logMap.put("network", NetworkUtils.getNetworkType().toString());
            logMap.put("model", DeviceUtils.getModel());
            logMap.put("osVersion", DeviceUtils.getSDKVersionName());
            logMap.put("abis", DeviceUtils.getABIs());
            logMap.put("deviceTime", TimeUtils.getNowString());
            logMap.put("msg", logStr);
            UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
            // When no user is logged in, the three user keys are left out of the map entirely
            // rather than sent as null.
            if (userInfo != null) {
                logMap.put("userId", userInfo.getId());
                logMap.put("sipAccountId", userInfo.getExtensionUserName());
                logMap.put("phone", userInfo.getAccountName());
            }
            // The collected details are nested under the key log, next to a fixed system value of
            // android.
            HashMap<String, Object> map = new HashMap<>();
            map.put("system", "android");
            map.put("log", logMap);
            return map;
        }).concatMap(map -> unWrapReponseFlowable(getApiService().log(handlerRequestData(map)))).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyResourceSubscriber());
    }
}
