package com.valvavio.service.ui.group_call.model;

import com.valvavio.init.base.BaseViewModel;

/**
 * Adds nothing beyond BaseViewModel, so all behaviour comes from the base class.
 */
public class GroupCallRecordDetailViewModel extends BaseViewModel {
}
