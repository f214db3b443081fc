/*
 * Fetches one page of the current user's guestbook messages, 50 per page, with the page number
 * read from mIndex.
 */
package com.valvavio.service.chat.model;

import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.LeaveMessage;
import com.valvavio.init.bean.Page;
import com.valvavio.init.utils.UserManager;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class LeaveMessageViewModel extends BaseViewModel {

    /**
     * One-based page number read on every call; listLeaveMessages never changes it, so callers
     * advance or reset it between loads.
     */
    public int mIndex = 1;

    public Flowable<Page<LeaveMessage>> listLeaveMessages() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageSize", 50);//分页加载
        paramsMap.put("pageIndex", mIndex);
        // Filters by the logged-in user's id from UserManager, so only that user's own messages
        // are returned.
        paramsMap.put("accountId", UserManager.getInstance().getUserInfo().getId());//查询自已留言信息
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().guestbookList(paramsMap));
    }
}
