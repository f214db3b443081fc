package com.valvavio.service.ui.min.model;

import com.valvavio.init.base.BaseViewModel;

/**
 * View model that adds no state or requests to BaseViewModel.
 */
public class ActivityOrganizeListViewModel extends BaseViewModel {

}
