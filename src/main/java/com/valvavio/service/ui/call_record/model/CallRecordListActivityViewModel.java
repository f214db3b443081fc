/*
 * An empty view model for the call record list screen that adds nothing to its base.
 */
package com.valvavio.service.ui.call_record.model;

import com.valvavio.init.base.BaseViewModel;

public class CallRecordListActivityViewModel extends BaseViewModel {
    public CallRecordListActivityViewModel() {
    }
}
