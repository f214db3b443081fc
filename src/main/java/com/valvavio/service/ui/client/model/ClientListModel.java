/*
 * Builds paged customer list requests and customer transfer requests. Both list methods start from
 * a page size and the shared mIndex, then copy in the caller's parameters. All three transfer
 * methods post to the toGonghai endpoint and differ only in targetId and transferType. A null id
 * list returns an empty stream and sends nothing.
 */
package com.valvavio.service.ui.client.model;

import com.valvavio.init.base.BaseDataBean;
import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.ClientBean;
import com.valvavio.init.bean.Page;
import com.valvavio.init.utils.UserManager;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClientListModel extends BaseViewModel {
    /**
     * Page number sent as pageIndex by both list methods; it starts at 1 and is only read here.
     */
    public int mIndex=1;
    //获取一般的客户列表
    public Flowable<Page<ClientBean>> clientList(HashMap<String,Object> params){
        return clientList(params,50);
    }

    public Flowable<Page<ClientBean>> clientList(HashMap<String,Object> params,int pageSize){
        Map<String,Object> params1=new HashMap<>();
        params1.put("pageSize",pageSize);
        params1.put("pageIndex",mIndex);
        if(params!=null){
            // Copied after the defaults, so a caller's "pageSize" or "pageIndex" replaces them.
            params1.putAll(params);
        }
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().customerList(params1));
    }
    //获取公海的客户列表
    public Flowable<Page<ClientBean>> publicClientList(HashMap<String,Object> params){
        Map<String,Object> params1=new HashMap<>();
        params1.put("pageSize",50);
        params1.put("pageIndex",mIndex);
        if(params!=null){
            params1.putAll(params);
        }
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().publicClientList(params1));
    }
    //将客户移入公海池
    public Flowable<BaseDataBean<String>> toGonghai(List ids){
        if(ids==null){
            return Flowable.empty();
        }
        Map<String,Object> params=new HashMap<>();
        params.put("customerId",ids);
        // Sends target 0 with transfer type 1; transful uses the same type with a target the
        // caller chooses.
        params.put("targetId",0);
        params.put("transferType",1);
        return reponseFlowable(RetrofitHelp.Companion.getInstance().toGonghai(params));
    }
    public Flowable<BaseDataBean<String>> lingqu(List ids){
        if(ids==null){
            return Flowable.empty();
        }
        Map<String,Object> params=new HashMap<>();
        params.put("customerId",ids);
        // Targets the logged-in user's id and uses transfer type 2, unlike the other two methods.
        params.put("targetId",UserManager.getInstance().getUserInfo().getId());
        params.put("transferType",2);
        return reponseFlowable(RetrofitHelp.Companion.getInstance().toGonghai(params));
    }

    public Flowable<BaseDataBean<String>> transful(List ids,String targetId){
        if(ids==null){
            return Flowable.empty();
        }
        Map<String,Object> params=new HashMap<>();
        params.put("customerId",ids);
        params.put("targetId",targetId);
        params.put("transferType",1);
        return reponseFlowable(RetrofitHelp.Companion.getInstance().toGonghai(params));
    }
}
