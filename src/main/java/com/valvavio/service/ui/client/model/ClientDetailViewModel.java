/*
 * Loads a customer's details and merges them with the company's custom field definitions for
 * display. getHandleFiledFlowable zips a caller-supplied stream of value maps with the field list,
 * copies each value onto the field whose English name matches its key, sorts the fields by rank
 * and stores the result in fileds. Because fileds doubles as a cache, later calls skip the
 * field-list request. addCustomerContact submits a new contact.
 */
package com.valvavio.service.ui.client.model;

import com.valvavio.init.base.BaseDataBean;
import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.ClientConcat;
import com.valvavio.init.bean.ClientDetailDto;
import com.valvavio.init.bean.CompanyFiled;
import com.valvavio.init.utils.ClientTag;
import com.valvavio.init.utils.LogUtils;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClientDetailViewModel extends BaseViewModel {
    public int mIndex=1;
    /**
     * Collects every map that passes through getHandleFiledFlowable; putAll only adds, so keys
     * from earlier loads remain.
     */
    public HashMap<String, Object> customData = new HashMap<>();
    /**
     * Holds the last loaded or merged field list; it is null until companyFiledListByCompanyId or
     * getHandleFiledFlowable emits.
     */
    public ArrayList<CompanyFiled> fileds;
    public Flowable<ClientDetailDto> getCustomer(int id){
        Map<String,Object> params=new HashMap<>();
        params.put("id",id);
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().getCustomer(params));
    }

    public Flowable<Map<String, Object>> getCustomerMap(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().customerMap(params));
    }


    public Flowable<List<ClientTag>> getCustomerTags() {
        HashMap<String, Object> tmp = new HashMap<>();
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().customerTags(tmp));
    }

    /**
     * 获取自定义字段
     */
    public Flowable<ArrayList<CompanyFiled>> companyFiledListByCompanyId() {
        HashMap<String, Object> params = new HashMap<>();
        return unWrapReponseFlowable(RetrofitHelp
                .Companion
                .getInstance()
                .companyFiledListByCompanyId(params))
                .doOnNext(new Consumer<ArrayList<CompanyFiled>>() {
                    @Override
                    public void accept(ArrayList<CompanyFiled> companyFileds) throws Exception {
                        fileds = companyFileds;
                    }
                });
    }

    /**
     * Map中数据处理
     */
    public Flowable<ArrayList<CompanyFiled>> getHandleFiledFlowable(Flowable<Object> flowable) {
        // zip pairs the first value map with the first field list. The field side is observed on
        // the io scheduler, and the final list is delivered on the Android main thread.
        return Flowable.zip(
                flowable
                        .doOnNext(o -> {
                            if (o != null){
                                // Items must be maps, because they are cast here and again in the
                                // zip function.
                                customData.putAll((Map<String,Object>) o);
                            }
                        }),
                (fileds != null ? Flowable.just(fileds) : companyFiledListByCompanyId())
                        .observeOn(Schedulers.io()),
                (o, companyFileds) -> {
                    if (companyFileds == null) {
                        LogUtils.e("自定义字段为Null");
                        return companyFileds;
                    }
                    Map<String, Object> result = (Map<String, Object>) o;
                    for (CompanyFiled companyFiled : companyFileds) {
                        for (String key : result.keySet()) {
                            // Keys match ignoring case, so "customername" fills "CustomerName".
                            // The first matching key wins, and String.valueOf turns a null value
                            // into "null".
                            if (key.equalsIgnoreCase(companyFiled.getFiledNameEN())) {
                                companyFiled.setFiledValue(String.valueOf(result.get(key)));
                                break;
                            }
                        }

                    }
                    return companyFileds;
                })
                .doOnNext(new Consumer<ArrayList<CompanyFiled>>() {
                    @Override
                    public void accept(ArrayList<CompanyFiled> companyFileds) throws Exception {
                        // Sorting highest rank first: a writable default field (rank 4) comes
                        // before a writable-only field (rank 3). Collections.sort is stable, so
                        // fields of equal rank keep their incoming order.
                        Collections.sort(companyFileds, new Comparator<CompanyFiled>() {
                            @Override
                            public int compare(CompanyFiled o1, CompanyFiled o2) {
                                return Integer.compare(filedRank(o2), filedRank(o1));
                            }
                        });
                    }
                })
                .doOnNext(new Consumer<ArrayList<CompanyFiled>>() {
                    @Override
                    public void accept(ArrayList<CompanyFiled> flileds) throws Exception {
                        // When the list came from the cache, this is the same object as before,
                        // now carrying the merged values in sorted order.
                        fileds = flileds;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    /**
     * Ranks a field 4 when it is writable and default, 3 when only writable, 2 when only default
     * and 1 otherwise.
     */
    private static int filedRank(CompanyFiled f) {
        if (f.getIsWrite() && f.getIsDefault()) return 4;
        else if (f.getIsWrite()) return 3;
        else if (f.getIsDefault()) return 2;
        else return 1;
    }

    public Flowable<BaseDataBean<String>> addCustomerContact(ClientConcat clientConcat){
        return reponseFlowable(getApiService().addCustomerContact(super.handlerRequestData(clientConcat)));

    }
}
