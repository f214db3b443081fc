/*
 * Signals an invalid or expired token, passing the message and numeric code to RxException.
 */
package com.valvavio.init.exception;

/**
 * 令牌失效
 */
public class TokenValidException extends RxException {
    public TokenValidException(String message, int code) {
        super(message, code);
    }
}
