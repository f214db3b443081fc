package com.valvavio.service.ui.workbench.model;

import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.WorkBench;

import io.reactivex.Flowable;

/**
 * Saves the customer fields of a ticket (name, phone, email, contact) edited on
 * WorkBenchCustomEditActivity.
 */
public class WorkBenchCustomEditViewModel extends BaseViewModel {

    /**
     * Saves the ticket with its edited customer fields through the ticket edit endpoint; emits
     * the server's message and completes on success.
     */
    public Flowable<String> ticketSaveCustomer(WorkBench workBench) {
        return unWrapReponseFlowable(getApiService().edtTicket(handlerRequestData(workBench)));
    }
}
