/*
 * Sends the reset-password request whose parameters SettingPasswordActivity builds.
 */
package com.valvavio.service.ui.login.model;

import com.valvavio.init.base.BaseDataBean;
import com.valvavio.init.base.BaseViewModel;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import io.reactivex.Flowable;

import java.util.HashMap;

public class SettingPasswordViewModel extends BaseViewModel {

    public SettingPasswordViewModel() {

    }

    public Flowable<BaseDataBean<String>> forgetPassword(HashMap<String,String> params) {

        // Uses reponseFlowable, so callers get the full BaseDataBean wrapper rather than an
        // unwrapped value.
        return reponseFlowable(RetrofitHelp.Companion.getInstance().resetPasswordByCode(params));
    }
}
