package com.valvavio.init.base;

/**
 * Payload that wraps its content in a "result" field, as the ticket template extension fields
 * come back. Parsed by FastJson, so it keeps a no-arg constructor and a setter.
 */
public class BaseResultBean<T> {

    private T result;

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
