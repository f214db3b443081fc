/*
 * Builds the requests behind one call record's detail view. One posts the record id to get a map
 * of number details. The other searches the customer list by phone number. Both unwrap the
 * response through the base view model and return a Flowable that the caller subscribes to.
 */
package com.valvavio.service.ui.call_record.model;

import androidx.lifecycle.MutableLiveData;

import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.CallRecordBean;
import com.valvavio.init.bean.ClientBean;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CallRecordDetailViewModel extends BaseViewModel {
    public MutableLiveData<CallRecordBean> callRecord = new MutableLiveData<>();

    public Flowable<Map<String, String>> callRecordNumber(Integer id) {
        // The raw map lets the Integer id go in as it is, and a null id is put in unchanged.
        Map map = new HashMap<>();
        map.put("id", id);
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().callRecordNumber(map));
    }

    /**
     * The company's customers whose name, contacts or phones match the number (the customer list's
     * keyword search over every owner).
     */
    public Flowable<List<ClientBean>> getCustomerByPhone(String phone) {
        Map<String, Object> map = new HashMap<>();
        // Only the first page of at most 50 matches is asked for, so any further matches are not
        // returned.
        map.put("pageIndex", 1);
        map.put("pageSize", 50);
        map.put("seatType", 0);
        map.put("keyword", phone);
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().customerList(map))
                .map(page -> page.getResult());
    }
}
