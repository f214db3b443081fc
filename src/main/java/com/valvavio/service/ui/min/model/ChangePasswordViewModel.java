/*
 * Sends the old and new passwords held in two LiveData fields to the change-password request. It
 * reports the outcome in mRequestData: 1 on success and -1 on error. The two boolean fields start
 * out false.
 */
package com.valvavio.service.ui.min.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.di.callback.BaseCallback;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import java.util.Map;

public class ChangePasswordViewModel extends BaseViewModel {
    public MutableLiveData<String> mOldData = new MutableLiveData<>();
    public MutableLiveData<String> mNewData = new MutableLiveData<>();
    public MutableLiveData<Integer> mRequestData = new MutableLiveData<>();

    public MutableLiveData<Boolean> isShowOldPassowrd = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isShowNewPassowrd = new MutableLiveData<>(false);
    public void changePassword() {
        // Nothing is validated here; null or empty values are put into the map as they are.
        Map<String, String> map = new ArrayMap<>();
        map.put("oldPassword", mOldData.getValue());
        map.put("newPassword", mNewData.getValue());
        addSubscribe(RetrofitHelp.Companion.getInstance().changePassword(map).subscribeWith(new BaseCallback<String>() {
            @Override
            public void onSuccess(String code, String message) {
                // Observers tell the outcomes apart by the value: 1 means success and -1 means
                // failure.
                mRequestData.setValue(1);

            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                mRequestData.setValue(-1);
            }
        }));
    }
}
