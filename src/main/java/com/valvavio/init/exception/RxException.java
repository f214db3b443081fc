package com.valvavio.init.exception;

/**
 * Error carried through an RxJava chain: a message meant for the user plus a numeric code. It is
 * unchecked so that it can be thrown from inside lambdas. NetWorkUtils throws it with the server's
 * message and code when a response is not a success, and the app's own checks throw it with just a
 * message, which the default subscribers of BaseActivity and BaseFragment show as a toast.
 */
public class RxException extends RuntimeException {

    /**
     * Code used when only a message is given.
     */
    private static final int DEFAULT_CODE = -1;

    private final int code;

    public RxException(String message) {
        this(message, DEFAULT_CODE);
    }

    /**
     * The code is the server's business code (for example 80: the login needs an SMS check) or a
     * local one such as -22 for an unreadable error body.
     */
    public RxException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
