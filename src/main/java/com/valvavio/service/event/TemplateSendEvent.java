/*
 * Carries an untyped checkedDto; receivers must cast it to use it.
 */
package com.valvavio.service.event;

public class TemplateSendEvent {
    public final Object checkedDto;

    public TemplateSendEvent(Object checkedDto) {
        this.checkedDto = checkedDto;
    }
}
