/*
 * Holds no state or calls of its own beyond what BaseViewModel provides.
 */
package com.valvavio.service.ui.main.model;

import com.valvavio.init.base.BaseViewModel;

public class DemoDialViewModel extends BaseViewModel {

    public DemoDialViewModel(){
        super();
    }
}
