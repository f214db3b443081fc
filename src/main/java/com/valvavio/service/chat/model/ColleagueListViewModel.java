/*
 * Requests the colleague list from the backend through RetrofitHelp and returns it as an RxJava
 * Flowable that BaseViewModel's unwrapping turns into a plain list. A recursive helper flattens an
 * organisation tree into its people, treating any node with a blank account name as a department
 * to descend into.
 */
package com.valvavio.service.chat.model;

import com.blankj.utilcode.util.StringUtils;
import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.OrganizeBean;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ColleagueListViewModel extends BaseViewModel {

    /**
     * 同事列表
     */
    public Flowable<List<OrganizeBean>> colleagueList() {
        // The map is sent empty, so the request carries no filters.
        Map<String, Object> paramsMap = new HashMap<>();
        System.out.println("同事列表 ColleagueListViewModel.colleagueList");
        // doOnTerminate sits on the raw request stream, so the log line prints once that stream
        // completes or errors, before unwrapping.
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().colleagueList(paramsMap).doOnTerminate(() -> {
            System.out.println("同事列表 ColleagueListViewModel.colleagueList doOnTerminate");
        }));
    }

    /**
     * Collects all members below the given node, walking departments recursively.
     */
    private ArrayList<OrganizeBean> countPerson(OrganizeBean organizeBean) {
        // A null node yields null rather than an empty list, and the recursive call below skips
        // such results.
        if (organizeBean == null) {
            return null;
        }

        ArrayList<OrganizeBean> personList = new ArrayList<>();
        List<OrganizeBean> children = organizeBean.getChildren();
        // Children are visited in order, and each records its parent's name before being
        // classified. Example: Sales with children [A, East, B], where East holds C, gives [A, C,
        // B]; A and B get parentName Sales and C gets East.
        for (OrganizeBean bean : children) {
            bean.setParentName(organizeBean.getName());
            // A blank or whitespace-only account name marks a department, which is recursed into;
            // any other value marks a person.
            if (StringUtils.isTrimEmpty(bean.getAccountName())) {
                ArrayList<OrganizeBean> deps = countPerson(bean);
                if (deps != null) {
                    //部门
                    personList.addAll(deps);
                }
            } else {
                //成员
                personList.add(bean);
            }
        }

        return personList;
    }
}
