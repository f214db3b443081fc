/*
 * An empty view model that adds no members to BaseViewModel.
 */
package com.valvavio.service.ui.session.model;

import com.valvavio.init.base.BaseViewModel;

public class ActivityTrajectoryListViewModel extends BaseViewModel {


}
