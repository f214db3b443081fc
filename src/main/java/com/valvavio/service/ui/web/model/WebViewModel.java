/*
 * Empty view model for the web screen; all behaviour comes from BaseViewModel.
 */
package com.valvavio.service.ui.web.model;

import com.valvavio.init.base.BaseViewModel;

public class WebViewModel extends BaseViewModel {
}
