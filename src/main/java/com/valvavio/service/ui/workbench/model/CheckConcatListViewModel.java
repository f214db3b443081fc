/*
 * Adds no members, so it offers only what BaseViewModel provides.
 */
package com.valvavio.service.ui.workbench.model;

import com.valvavio.init.base.BaseViewModel;

public class CheckConcatListViewModel extends BaseViewModel {
}
