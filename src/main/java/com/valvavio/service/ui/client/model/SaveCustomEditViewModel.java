/*
 * Holds the client being edited as observable LiveData and requests the regions below a parent
 * code through the shared Retrofit helper, passing the code directly.
 */
package com.valvavio.service.ui.client.model;

import androidx.lifecycle.MutableLiveData;

import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.CityBean;
import com.valvavio.init.bean.ClientBean;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

public class SaveCustomEditViewModel extends BaseViewModel {
    /**
     * Created with no value, so observers see a ClientBean only after one is set.
     */
    public MutableLiveData<ClientBean> clientBean=new MutableLiveData<ClientBean>();
    /**
     * 地区选择
     */
    public Flowable<List<CityBean>> regionListByParentCode(String parentCode) {
        HashMap<String, Object> params = new HashMap<>();
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().regionListByParentCode(parentCode));
    }
}
