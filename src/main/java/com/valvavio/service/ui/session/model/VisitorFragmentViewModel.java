/*
 * Holds a single observable guest shared by a visitor screen; with no methods, its owners set and
 * read the value directly.
 */
package com.valvavio.service.ui.session.model;

import androidx.lifecycle.MutableLiveData;

import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.VisitorBean;

public class VisitorFragmentViewModel extends BaseViewModel {
    public MutableLiveData<VisitorBean.GuestBean> guestBeanMutableLiveData = new MutableLiveData<>();
}
