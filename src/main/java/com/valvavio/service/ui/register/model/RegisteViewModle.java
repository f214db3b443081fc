/*
 * Backs the registration form with LiveData fields. regist checks the fields in a fixed order and,
 * if all pass, sends a verification code through a CodeLoginViewModel. getSmsParams and
 * getDataParams each build a new map from the same fields whenever they are called.
 */
package com.valvavio.service.ui.register.model;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.exception.RxException;
import com.valvavio.service.ui.login.model.CodeLoginViewModel;

import io.reactivex.Flowable;

import java.util.HashMap;

public class RegisteViewModle extends BaseViewModel {
    /**
     * A plain field, not LiveData: it is toggled and read by the activity and is not observed.
     */
    public boolean visPassword = false;
    public MutableLiveData<Boolean> isCheckdProf;
    public MutableLiveData<String> name,company,phone,password;


    public RegisteViewModle() {
        super();
        // The agreement flag starts at false rather than null, which the unboxing in regist
        // depends on.
        this.isCheckdProf = new MutableLiveData<>(false);
        this.name = new MutableLiveData<>();
        this.company = new MutableLiveData<>();
        this.phone = new MutableLiveData<>();
        this.password = new MutableLiveData<>();
    }

    public Flowable<String> regist(Context ctx, FragmentManager manager) {
        // The checks run in order, and the first failure is thrown as RxException, which becomes a
        // stream error so concatMap never sends the code. Example: name "  " with everything else
        // empty fails with the name message only.
        return Flowable.just(1).doOnNext(integer -> {
            if (StringUtils.isTrimEmpty(name.getValue())) {
                throw new RxException("请输入姓名");
            } else if (StringUtils.isTrimEmpty(company.getValue())) {
                throw new RxException("请输入公司");
            } else if (StringUtils.isTrimEmpty(phone.getValue())) {
                throw new RxException("请输入电话号码");
            } else if (StringUtils.isTrimEmpty(password.getValue())) {
                throw new RxException("请输入密码");
            } else if (password.getValue().length() < 6) {
                throw new RxException("密码必须大于6位");
            } else if (!isCheckdProf.getValue()) {
                throw new RxException("请阅读并同意《服务协议》和《隐私政策》");
            }
        }).concatMap(integer -> new CodeLoginViewModel().sendCode(ctx, manager, getSmsParams(),1));
    }

    public HashMap<String, String> getSmsParams() {
        HashMap<String, String> smsParams = new HashMap<>();
        smsParams.put("mobile", phone.getValue());
        smsParams.put("type", "0");
        // getIPAddress(true) asks the utility for the IPv4 form of the device address.
        smsParams.put("ip", NetworkUtils.getIPAddress(true));
        return smsParams;
    }

    /**
     * The registration payload holds the same field values plus a fixed source of "android" and
     * the device IPv4 address.
     */
    public HashMap<String,String> getDataParams(){
        HashMap<String,String> map = new HashMap<>();
        map.put("companyName",company.getValue());
        map.put("userName",name.getValue());
        map.put("mobile",phone.getValue());
        map.put("password",password.getValue());
        map.put("source","android");
        map.put("ip",NetworkUtils.getIPAddress(true));
        return map;
    }

}
