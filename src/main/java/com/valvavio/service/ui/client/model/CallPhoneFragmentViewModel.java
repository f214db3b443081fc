/*
 * Declares a view model with no members beyond those BaseViewModel supplies.
 */
package com.valvavio.service.ui.client.model;

import com.valvavio.init.base.BaseViewModel;

public class CallPhoneFragmentViewModel extends BaseViewModel {
}
