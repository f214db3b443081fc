/*
 * Adds no members to BaseViewModel, so it behaves exactly like its base.
 */
package com.valvavio.service.base.model;

import com.valvavio.init.base.BaseViewModel;

public class TouchoutViewModel extends BaseViewModel {

}
