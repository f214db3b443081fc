/*
 * Validates an edited customer record and sends it as an add or an update. handleCustomData checks
 * the company name and the required non-default fields, gathers the non-default fields into
 * name/value maps and writes the default field values into the caller's map.
 * handleRequestDataFlowable then copies that map, attaches the gathered list as extendFileds and
 * turns the gender label into a code. addOrUpdate calls update when the result has an "id" key and
 * add otherwise.
 */
package com.valvavio.service.ui.client.model;

import com.valvavio.init.base.BaseDataBean;
import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.CityBean;
import com.valvavio.init.bean.CompanyFiled;
import com.valvavio.init.exception.RxException;
import com.valvavio.init.utils.StringUtils;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClientInfoEditViewModel extends BaseViewModel {
    public String code;
    public Flowable<BaseDataBean<String>> addOrUpdate(HashMap<String, Object> mCustomData, List<CompanyFiled> fileds) {
        // Nothing is checked or sent until subscription, because the work is deferred inside
        // Flowable.just(1).map; validation failures arrive as stream errors.
        return handleRequestDataFlowable(mCustomData, fileds)
                .concatMap(params ->
                        reponseFlowable(params.containsKey("id")?
                                RetrofitHelp.Companion.getInstance().updateCustomer(params):
                                RetrofitHelp.Companion.getInstance().addCustomer(params)))
                ;
    }

    /**
     * 获取请求的数据Map
     */
    public Flowable<HashMap<String, Object>> handleRequestDataFlowable(HashMap<String, Object> mCustomData, List<CompanyFiled> fileds) {
        // handleCustomData fills this list as a side effect and the map below reads it, so both
        // must get the same instance.
        ArrayList<Map<String, Object>> customs = new ArrayList<>();
        return handleCustomData(mCustomData, fileds, customs)
                .map(new Function<HashMap<String, Object>, HashMap<String, Object>>() {
                    @Override
                    public HashMap<String, Object> apply(HashMap<String, Object> o) throws Exception {
                        HashMap<String, Object> params = new HashMap<>();
                    params.putAll(o);
                    params.put("extendFileds", customs);
                    // Reads "Gender" first and falls back to "gender"; the cast expects a String
                    // value.
                    String gender = (String) params.get("Gender");
                    if (gender == null) gender = (String) params.get("gender");
                    String str = "0";
                    // "男" gives "1", "女" gives "2", and any other value, including null, gives
                    // "0".
                    if ("男".equalsIgnoreCase(gender)) {
                        str = "1";
                    } else if ("女".equalsIgnoreCase(gender)) {
                        str = "2";
                    }
                    // Drops the lowercase key so that only "Gender" is sent, holding the code.
                    if (params.containsKey("gender")) params.remove("gender");
                    params.put("Gender", str);
                        return params;
                    }
                });
    }

    /**
     * Map处理
     */
    public Flowable<HashMap<String, Object>> handleCustomData(HashMap<String, Object> mCustomData, List<CompanyFiled> fileds, ArrayList<Map<String, Object>> custom) {
        return Flowable.just(1).map(new Function<Integer, HashMap<String, Object>>() {
            @Override
            public HashMap<String, Object> apply(Integer integer) throws Exception {
                if (fileds == null || mCustomData == null) throw new RxException("未填写信息");
                String customerName = StringUtils.stringShow(mCustomData.get("customerName"));
                if (com.blankj.utilcode.util.StringUtils.isTrimEmpty(customerName)) throw new RxException("请填写公司名称");
                for (CompanyFiled field : fileds) {
                    // Default fields skip the required check and are not added to the list; the
                    // second loop handles them.
                    if (field.getIsDefault()) continue;
                    // The error text starts with the value of getFiledNameCN.
                    if (field.getIsWrite() && com.blankj.utilcode.util.StringUtils.isTrimEmpty(field.getFiledValue())) throw new RxException(field.getFiledNameCN() + "不能为空");
                    HashMap<String, Object> tmp = new HashMap<>();
                    tmp.put("filedENName", field.getFiledNameEN());
                    tmp.put("filedValue", field.getFiledValue());
                    if (custom != null) custom.add(tmp);
                }
                for (CompanyFiled filed : fileds) {
                    if (filed.getIsDefault()) {
                        boolean found = false;
                        String fileName = filed.getFiledNameEN();
                        String fieldValue = filed.getFiledValue();
                        // A key that matches the field name ignoring case is overwritten and keeps
                        // its own spelling. Without a match, the value is added under the field's
                        // name, but only when it is not null. For example, field "Address" with
                        // key "address" present updates "address".
                        for (String key : mCustomData.keySet()) {
                            if (key.equalsIgnoreCase(fileName)) {
                                found = true;
                                mCustomData.put(key, fieldValue);
                                break;
                            }
                        }
                        if (!found && fieldValue != null) {
                            mCustomData.put(fileName, fieldValue);
                        }
                    }
                }
                return mCustomData;
            }
        });
    }

    /**
     * 地区选择
     */
    public Flowable<List<CityBean>> regionListByParentCode(String parentCode) {
        HashMap<String, Object> params = new HashMap<>();
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().regionListByParentCode(parentCode));
    }
}
