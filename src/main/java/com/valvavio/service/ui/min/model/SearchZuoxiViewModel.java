/*
 * Declares nothing beyond BaseViewModel; SearchZuoxiActivity returns null from bindModel instead
 * of creating one.
 */
package com.valvavio.service.ui.min.model;

import com.valvavio.init.base.BaseViewModel;

public class SearchZuoxiViewModel extends BaseViewModel {
}
