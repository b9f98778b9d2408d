/*
 * Unchecked base exception that pairs an error code with its message. Constructors take the pair
 * directly, from an IErrorCode, or with a cause that keeps the underlying stack trace.
 */
package com.brivitro.intl.common.exception;

/**
 * BusinessException base exception
 */
public class BusinessException extends RuntimeException {

    private static final long serialVersionUID = -6812447177635989253L;

    protected final String code;

    public BusinessException(String errorCode, String errorMessage) {
        super(errorMessage);
        this.code = errorCode;
    }

    public BusinessException(IErrorCode error) {
        // Copies code and message once, at construction; a null error throws NullPointerException
        // here.
        this(error.getCode(), error.getMessage());
    }

    public BusinessException(String errorCode, String errorMessage, Throwable cause) {
        super(errorMessage, cause);
        this.code = errorCode;
    }

    public String getCode() {
        return this.code;
    }


}
