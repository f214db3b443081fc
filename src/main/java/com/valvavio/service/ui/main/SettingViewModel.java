/*
 * Adds nothing to BaseViewModel; SettingActivity uses it only for click binding.
 */
package com.valvavio.service.ui.main;

import com.valvavio.init.base.BaseViewModel;

public class SettingViewModel extends BaseViewModel {
}
