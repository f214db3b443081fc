/*
 * Runs the SMS-code login and wraps a few verification requests. login checks its inputs inside
 * the stream and posts the login request with loginType 2. It then caches the returned token and
 * phone and chains LoginViewModel.getUserInfoCheckMenu, so completion means both the login and the
 * user info are done. The other methods each build one request map and return the unwrapped
 * response Flowable.
 */
package com.valvavio.service.ui.login.model;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.CompanyInfo;
import com.valvavio.init.bean.LoginInfo;
import com.valvavio.init.exception.RxException;
import com.valvavio.init.utils.UserCache;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

public class CodeVerifyViewModlel extends BaseViewModel {

    public CodeVerifyViewModlel() {
    }

    /**
     * password carries the SMS code here. The returned Flowable is raw and emits whatever
     * getUserInfoCheckMenu emits.
     */
    public Flowable login(String userName, String password) {
        return Flowable.just(userName)
                .map(new Function<String, Map<String, String>>() {
                    @Override
                    public Map<String, String> apply(String String) throws Exception {
                        // Checks run inside map, so an empty phone or code reaches subscribers as
                        // an RxException through onError and no request is sent. The lambda's own
                        // parameter is ignored; the captured arguments are what get checked.
                        if (StringUtils.isTrimEmpty(userName)) {
                            throw new RxException("请填写手机号码");
                        }
                        if (StringUtils.isTrimEmpty(password)) {
                            throw new RxException("请填写验证码");
                        }

                        ArrayMap<String, String> param = new ArrayMap<>();
                        param.put("userName", userName);
                        param.put("password", password);
                        param.put("loginSourceType", "4");
                        // loginType 2 sets this request apart from phoneLogin, which sends no
                        // loginType. loginSourceType 4 is the same in both.
                        param.put("loginType","2");
                        return param;
                    }
                })
                .concatMap(new Function<Map<String, String>, Publisher<LoginInfo>>() {
                    @Override
                    public Publisher<LoginInfo> apply(Map<String, String> dataMap) throws Exception {
                        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().login(dataMap));
                    }
                })
                .doOnNext(new Consumer<LoginInfo>() {
                    @Override
                    public void accept(LoginInfo loginInfo) throws Exception {

                        // The token is stored before the next concatMap, so the user-info request
                        // runs with it already cached.
                        UserCache.setLoginToekn(loginInfo);
                        UserCache.setPhone(userName);
                    }
                })
                .concatMap(new Function<LoginInfo, Publisher<?>>() {
                    @Override
                    public Publisher<?> apply(LoginInfo loginInfo) throws Exception {
                        // A fresh LoginViewModel supplies the request chain, and the data it
                        // fetches lands in UserManager.
                        LoginViewModel loginViewModel = new LoginViewModel();
                        System.out.println("LoginViewModel  CodeVerifyViewModlel.login");
                        return loginViewModel.getUserInfoCheckMenu();
                    }
                });
    }


    /**
     * Sends an empty parameter map.
     */
    public Flowable<CompanyInfo> getCompanyInfoFlowable() {
        HashMap<String, Object> map = new HashMap<>();
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().companyInfo(map));
    }

    /**
     * codeType is stored as an Integer in an Object map, unlike the string values used in the
     * login maps.
     */
    public Flowable checkedCode(String mobile,String code,int codeType){
        HashMap<String,Object> map = new HashMap<>();
        map.put("mobile",mobile);
        map.put("code", code);
        map.put("codeType", codeType);
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().checkedCode(map));
    }


    public Flowable smsCodeVerification(String phone, String code,int smsCodeType) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("phone",phone);
        map.put("code", code);
        map.put("smsCodeType", smsCodeType);
        // systemType is always 1 here, and getSmsParams sends the same value as the string "1".
        map.put("systemType", 1);
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().smsCodeVerification(map));
    }
}
