/*
 * Holds the ClientConcat given to its constructor in a final public field.
 */
package com.valvavio.service.event;

import com.valvavio.init.bean.ClientConcat;

/**
 * 删除了客户联系人
 */
public class ConcatDeleteSuccessEvent {
    public final ClientConcat data;

    public ConcatDeleteSuccessEvent(ClientConcat data) {

        this.data = data;
    }
}
