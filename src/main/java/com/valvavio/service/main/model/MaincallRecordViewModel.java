/*
 * View model that adds nothing to BaseViewModel beyond a no-argument constructor.
 */
package com.valvavio.service.main.model;

import com.valvavio.init.base.BaseViewModel;

public class MaincallRecordViewModel extends BaseViewModel {
    public MaincallRecordViewModel() {
        super();
    }
}
