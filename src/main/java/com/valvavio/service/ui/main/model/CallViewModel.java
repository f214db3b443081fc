package com.valvavio.service.ui.main.model;

import com.blankj.utilcode.util.StringUtils;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;
import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.CallVoiceDto;
import com.valvavio.init.bean.UserInfoBean;
import com.valvavio.init.exception.RxException;
import com.valvavio.init.utils.UserManager;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

/**
 * Calls: asks the call centre how a number is to be dialled (the dial pads), and is the view model
 * of the in-call screen.
 */
public class CallViewModel extends BaseViewModel {

    /**
     * Asks the call centre how to reach phone from this agent's extension, for the given customer
     * and contact (either may be null). The answer says whether the app dials callee over SIP
     * (callType 1) or the centre calls the agent back (callType 2). An empty number fails at once.
     */
    public Flowable<CallVoiceDto> voiceCall(String customerId, String concatId, String phone) {
        if (StringUtils.isTrimEmpty(phone)) {
            return Flowable.error(new RxException("请输入电话号码"));
        }
        Map<String, Object> map = new HashMap<>();
        UserInfoBean user = UserManager.getInstance().getUserInfo();
        if (user != null) {
            map.put("caller", user.getExtensionUserName());
        }
        map.put("callee", phone.trim());
        if (!StringUtils.isTrimEmpty(customerId)) {
            map.put("customerId", customerId);
        }
        if (!StringUtils.isTrimEmpty(concatId)) {
            map.put("customerContactId", concatId);
        }
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().voiceCall(map));
    }
}
