/*
 * Holds no state or requests of its own; everything comes from BaseViewModel.
 */
package com.valvavio.service.chat.model;

import com.valvavio.init.base.BaseViewModel;

public class CustomerChatViewModel extends BaseViewModel {

    public CustomerChatViewModel() {

    }
}
