/*
 * Holds the follow-up form state in public fields and turns it into add, update or delete
 * requests. addOrUpdateFllowPlan validates inside a Flowable map, so the checks run on
 * subscription rather than at call time. User-facing messages travel as RxException errors. A null
 * id selects the add endpoint; any id selects update.
 */
package com.valvavio.service.ui.follow_plan.model;

import com.blankj.utilcode.util.StringUtils;
import com.valvavio.init.base.BaseDataBean;
import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.FllowPlainType;
import com.valvavio.init.exception.RxException;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class FllowPlainEditViewModel extends BaseViewModel {
    public Integer id;
    public String thisTime;
    public String nextTime;
    public String content = "";
    public int custormId;
    public FllowPlainType fllowType;

    public Flowable<BaseDataBean<String>> addOrUpdateFllowPlan() {
        // The checks run in order of time, content, then type, and only the first failure is
        // emitted.
        return Flowable.just(1).map(e -> {
            if (StringUtils.isTrimEmpty(thisTime)) {
                throw new RxException("请选择跟进时间");
            }

            if (StringUtils.isTrimEmpty(content)) {
                throw new RxException("请输入内容");
            }

            if (fllowType==null) {
                throw new RxException("请选择跟进类型");
            }
            Map<String, Object> params = new HashMap<>();
            params.put("content", content);
            params.put("followTime", thisTime);
            // nextTime can be null, and it is then sent as a null value rather than left out.
            params.put("nextFollowTime", nextTime);
            params.put("followType", fllowType.getId());

            if (id != null) {
                params.put("id", id);
            }

            // custormId defaults to 0, so a form opened without a record omits customerId.
            if (custormId > 0) {
                params.put("customerId", custormId);
            }
            return params;
        }).concatMap(j -> {
            if (id == null) {
                return reponseFlowable(RetrofitHelp.Companion.getInstance().addFollowRecord(j));
            } else {
                return reponseFlowable(RetrofitHelp.Companion.getInstance().updateFollowRecord(j));
            }
        });

    }

    public Flowable<BaseDataBean<String>> fllowDelete(Integer customerId, Integer id) {
        Map<String, Object> params = new HashMap<>();
        // Both arguments go into the map as given, without null checks.
        params.put("customerId", customerId);
        params.put("followRecordId", id);
        return reponseFlowable(RetrofitHelp.Companion.getInstance().fllowDelete(params));
    }


}
