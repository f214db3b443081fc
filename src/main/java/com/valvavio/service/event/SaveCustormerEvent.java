/*
 * Exposes the ClientBean passed in as a final public customer field.
 */
package com.valvavio.service.event;

import com.valvavio.init.bean.ClientBean;

public class SaveCustormerEvent {
    public final ClientBean customer;

    public SaveCustormerEvent(ClientBean customer) {
        this.customer = customer;
    }
}
