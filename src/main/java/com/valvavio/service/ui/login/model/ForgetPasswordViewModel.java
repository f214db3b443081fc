package com.valvavio.service.ui.login.model;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.valvavio.init.base.BaseViewModel;

import io.reactivex.Flowable;

import java.util.HashMap;

/**
 * First step of a password reset: sends the SMS code (behind the slider captcha) to the entered
 * phone, and builds the parameters the later steps carry on: CodeVerifyActivity checks the code
 * as smsCodeType 2, SettingPasswordActivity adds "code" and "password" to getDataParams() and
 * resets the password with them.
 */
public class ForgetPasswordViewModel extends BaseViewModel {

    /**
     * SMS code type of a password reset (1 is login).
     */
    private static final String SMS_CODE_TYPE_FORGET_PASSWORD = "2";

    /**
     * The phone the code goes to; set by the screen before sendCode.
     */
    public String phone;

    /**
     * Shows the captcha, then sends the reset code; completes once the code is sent.
     */
    public Flowable<String> sendCode(Context context, FragmentManager fragmentManager) {
        return new CodeLoginViewModel().sendCode(context, fragmentManager, getSmsParams());
    }

    /**
     * Parameters of the SMS request (also used to send the code again). A new map on each call.
     */
    public HashMap<String, String> getSmsParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone == null ? null : phone.trim());
        params.put("systemType", "1");
        params.put("smsCodeType", SMS_CODE_TYPE_FORGET_PASSWORD);
        return params;
    }

    /**
     * Parameters of the reset request, so far only the phone. A new map on each call.
     */
    public HashMap<String, String> getDataParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone == null ? null : phone.trim());
        return params;
    }
}
