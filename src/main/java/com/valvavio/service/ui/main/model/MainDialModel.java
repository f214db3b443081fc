/*
 * Sends the dial agent's state and device-binding requests for the logged-in user's extension.
 * Both return the wrapped BaseDataBean response instead of an unwrapped payload.
 */
package com.valvavio.service.ui.main.model;

import com.valvavio.init.base.BaseDataBean;
import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.utils.UserManager;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class MainDialModel extends BaseViewModel {

    /**
     * The state string is passed through unchecked as status. The caller chooses its value.
     */
    public Flowable<BaseDataBean<String>> agentState(String state){
        Map<String, Object> map = new HashMap<>();
        map.put("status",state);
        // The extension user name comes from the current user's info, so a user must be logged in
        // before either call.
        map.put("extension_id", UserManager.getInstance().getUserInfo().getExtensionUserName());
        return reponseFlowable(RetrofitHelp.Companion.getInstance().agentState(map));
    }

    /**
     * bind is sent as an int for bind_mobile_device. Its accepted values are set by the server.
     */
    public Flowable<BaseDataBean<String>> extensionDeviceBind(int bind){
        Map<String, Object> map = new HashMap<>();
        map.put("bind_mobile_device",bind);
        map.put("extension_id", UserManager.getInstance().getUserInfo().getExtensionUserName());
        return reponseFlowable(RetrofitHelp.Companion.getInstance().extensionDeviceBind(map));
    }

}
