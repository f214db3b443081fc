/*
 * Fetches a visitor's details by IM account and room id and publishes the pieces to the LiveData
 * fields below; it also extracts the account from a jid and forwards a guest-to-customer request.
 * The Flowable from visitorData does nothing until subscribed. On each emitted VisitorBean, the
 * first doOnNext copies the visit count onto the guest. The second converts the customer into a
 * ClientBean and sets tags, custorm, visitorBean and guestBean in that order. LiveData.setValue
 * must run on the main thread, so the emissions have to arrive there.
 */
package com.valvavio.service.ui.session.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.valvavio.init.base.BaseDataBean;
import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.ClientBean;
import com.valvavio.init.bean.VisitorBean;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;

public class SaveCustormerViewModel extends BaseViewModel {
    /**
     * Guest part of the last response; it is set last, after custorm and visitorBean.
     */
    public MutableLiveData<VisitorBean.GuestBean> guestBean = new MutableLiveData<>();
    public MutableLiveData<ClientBean> custorm = new MutableLiveData<>();
    /**
     * Only updated when a customer was parsed, so it keeps the previous value when a response has
     * no customer.
     */
    public MutableLiveData<String> tags = new MutableLiveData<>();
    public MutableLiveData<VisitorBean> visitorBean = new MutableLiveData<>();

    //访客获取详情接口
    public Flowable<VisitorBean> visitorData(String userIm,String roomId) {
        Map<String, String> map = new HashMap<>();
        map.put("im", userIm);
        map.put("roomId", roomId);
        // The request body carries the keys "im" and "roomId", and the unwrapped payload is what
        // flows into the steps below.
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().visitorData(map))
                .doOnNext(visitorBean1 -> {
                    try {
                        // This runs before the null checks below, so a response without a guest
                        // gets one here to keep its visit count.
                        if (visitorBean1.getGuest() == null) {
                            visitorBean1.setGuest(new VisitorBean.GuestBean());
                        }
                        visitorBean1.getGuest().setVisitTimes(visitorBean1.getVisitTimes());
                    }catch (Exception e) {
                        e.printStackTrace();
                    }  //给访客设置到店次数
                })
                .doOnNext(visitorBean1 -> {
                    if (visitorBean1 == null) {
                        visitorBean1 = new VisitorBean();
                    }
                    if (visitorBean1.getGuest() == null) {
                        visitorBean1.setGuest(new VisitorBean.GuestBean());
                    }
                    ClientBean clientBean = null;
                    try {
                        // Converts getCustomer() into a ClientBean by serialising it to JSON and
                        // parsing it back; any parse failure leaves clientBean null.
                        clientBean = JSON.parseObject(JSON.toJSONString(visitorBean1.getCustomer()),ClientBean.class); //获取客户信息
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (clientBean != null) {
                        tags.setValue(clientBean.getTag());
                    }
                    // Set even when clientBean is null, so observers see the customer cleared
                    // rather than a stale one.
                    custorm.setValue(clientBean);
                    visitorBean.setValue(visitorBean1);
                    guestBean.setValue(visitorBean1.getGuest());
                });
    }

    /**
     * 从jid中提取账号
     */
    public String parseLocalPart(String jid) {
        try {
         // For example, "user@host" yields "user", with any jid escaping undone.
         return JidCreate.entityBareFrom(jid).getLocalpart().asUnescapedString();
        } catch (XmppStringprepException e) {
            e.printStackTrace();
        }
        // Reached only when the jid fails stringprep, so callers get an empty string instead of an
        // exception.
        return "";
    }

    //访客转化客户接口
    public Flowable<BaseDataBean<String>> guestToCustomer(HashMap<String, Object> map) {
        // Unlike visitorData, this keeps the BaseDataBean wrapper, so the caller reads the result
        // from it.
        return reponseFlowable(getApiService().guestToCustomer(handlerRequestData(map)));
    }
}
