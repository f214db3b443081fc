/*
 * Carries the ClientConcat passed in as a final public field, unchecked for null.
 */
package com.valvavio.service.event;

import com.valvavio.init.bean.ClientConcat;

/**
 * 新增或者编辑了客户联系人
 */
public class ClientConcatAddOrUpdateEvent {
    public final ClientConcat data;

    public ClientConcatAddOrUpdateEvent(ClientConcat data) {
        this.data = data;
    }
}
