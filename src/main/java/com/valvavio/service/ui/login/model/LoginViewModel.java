/*
 * Holds the password-login request and the user-data fetch that both login paths chain after
 * login. phoneLogin caches the token and phone as the response passes through. getUserInfo copies
 * the user, company and menu data into UserManager. deviceToken reads the stored user id, so it
 * relies on getUserInfo having stored user data first.
 */
package com.valvavio.service.ui.login.model;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.valvavio.init.base.BaseDataBean;
import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.AccountInfoDto;
import com.valvavio.init.bean.LoginInfo;
import com.valvavio.init.bean.MenuTree;
import com.valvavio.init.utils.LogUtils;
import com.valvavio.init.utils.UserCache;
import com.valvavio.init.utils.UserManager;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import io.reactivex.Flowable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginViewModel extends BaseViewModel {

    //登录
    public Flowable<LoginInfo> phoneLogin(String userName, String pwd) {
        // Unlike the code login in CodeVerifyViewModlel, this request sends no loginType entry.
        Map<String, String> param = new ArrayMap<>();
        param.put("userName", userName);
        param.put("password", pwd);
        param.put("loginSourceType", "4");
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().login(param))
                .doOnNext(new Consumer<LoginInfo>() {
                    @Override
                    public void accept(LoginInfo loginInfo) throws Exception {
                        System.out.println("LoginViewModel.login  doOnNext  " + loginInfo + "\t " + Thread.currentThread().toString());
                        // Saved in doOnNext so the token is cached before any downstream step
                        // runs, such as the user-info request chained in LoginActivity.
                        UserCache.setLoginToekn(loginInfo);
                        UserCache.setPhone(userName);
                    }
                })
                ;


    }


    //获取用户信息
    public Flowable<AccountInfoDto> getUserInfo() {
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().getUserInfo())
                .doOnNext(new Consumer<AccountInfoDto>() {
                    @Override
                    public void accept(AccountInfoDto dto) throws Exception {
                        System.out.println("LoginViewModel.getUserInfo   doOnNext " + dto.getUserInfo() + "\t " + Thread.currentThread().toString());
                        if (dto == null) return;
                        // All three values come from the same response and are replaced together
                        // on each fetch.
                        UserManager.getInstance().setUserInfo(dto.getUserInfo());
                        UserManager.getInstance().setCompanyInfo(dto.getCompanyInfo());
                        UserManager.getInstance().setMenuTree(dto.getMenuTree());
                    }
                })
                ;
    }

    //获取用户信息
    public Flowable<AccountInfoDto> getUserInfoCheckMenu() {
        // Returns getUserInfo's stream with an extra step on completion that reads the menu tree
        // just stored by its doOnNext.
        return getUserInfo()
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        List<MenuTree> list = UserManager.getInstance().getMenuTree();
                        if (list != null)
                            list.size();

                    }
                });
    }


    /**
     * 注册保存设备token
     */
    public Flowable<BaseDataBean<String>> deviceToken() {
        String userId = UserManager.getInstance().getUserInfo().getId();

        // A null, empty or blank id returns Flowable.empty(), which completes without emitting,
        // and no request is sent.
        if (StringUtils.isTrimEmpty(userId)) {
            LogUtils.e("userId = null" + userId);
            return Flowable.empty();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("deviceToken", userId);
        params.put("type", 1);

        // reponseFlowable keeps the BaseDataBean wrapper, unlike the unwrapped login and user-info
        // calls.
        return reponseFlowable(RetrofitHelp.Companion.getInstance().deviceToken(params));
    }

}
