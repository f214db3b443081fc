/*
 * Checked exception that carries only a message; BaseCallback reports it with code "-3".
 */
package com.valvavio.init.di.callback;

//自定义异常
public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }

}
