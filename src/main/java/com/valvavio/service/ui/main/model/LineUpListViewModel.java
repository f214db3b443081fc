/*
 * Adds nothing to BaseViewModel, whose shared behaviour it uses as is.
 */
package com.valvavio.service.ui.main.model;

import com.valvavio.init.base.BaseViewModel;

public class LineUpListViewModel extends BaseViewModel {

    public LineUpListViewModel(){
        super();
    }
}
