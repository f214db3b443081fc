/*
 * Holds the two product toggles and performs the registration request. It maps the toggle pair to
 * a businessType code in the caller's map, then posts that map through RetrofitHelp and unwraps
 * the response.
 */
package com.valvavio.service.ui.register.model;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.exception.RxException;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RegistCheckProductViewModel extends BaseViewModel {

    /**
     * voice starts false and custom starts true, so both are non-null when regist unboxes them.
     */
    public MutableLiveData<Boolean> checkVoice, checkCustom;

    public RegistCheckProductViewModel() {
        checkVoice = new MutableLiveData<>(false);
        checkCustom = new MutableLiveData<>(true);
    }

    public Flowable<String> regist(HashMap<String,String> params) {
        // The single dummy item starts the chain, so the body runs once per subscription. The work
        // runs on the io scheduler and results are delivered on the main thread.
        return Flowable.just(new Object()).observeOn(Schedulers.io())
                .concatMap(o -> {
                    if (params == null){
                        LogUtils.e("注册数据变为null");
                        // An empty Flowable completes with no items, so no request is made.
                        return Flowable.empty();
                    }
                    Boolean isCustom = checkCustom.getValue();
                    Boolean isVoice = checkVoice.getValue();
                    // Mapping: both checked gives "3", custom only gives "1", voice only gives
                    // "2". The map is modified in place, so the caller's HashMap gains the key.
                    if(isVoice && isCustom){
                        params.put("businessType","3");
                    }else if (isCustom) {
                        params.put("businessType","1");
                    }else if(isVoice){
                        params.put("businessType","2");
                    }else {
                        // Thrown inside concatMap, this reaches subscribers as an error and the
                        // request is skipped.
                        throw new RxException("请至少选择一项");
                    }
                    return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().regist(params));
                }).observeOn(AndroidSchedulers.mainThread());
    }

}
