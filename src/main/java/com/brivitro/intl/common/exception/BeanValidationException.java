/*
 * Wraps Spring validation Errors in a BusinessException, so bean validation failures carry a fixed
 * code and message. Callers read the field and object errors back through getErrors.
 */
package com.brivitro.intl.common.exception;

import org.springframework.validation.Errors;

public class BeanValidationException extends BusinessException {

    private static final long serialVersionUID = -2294186534286780519L;

    private static final String DEFAULT_BEAN_VALIDATION_EXCEPTION_ERROR_CODE = "99999";

    private static final String DEFAULT_BEAN_VALIDATION_EXCEPTION_MESSAGE = "bean validation error!";

    private Errors errors;

    public BeanValidationException(Errors errors) {
        // Every instance gets the same code and message; the specific failures are kept only in
        // errors.
        super(DEFAULT_BEAN_VALIDATION_EXCEPTION_ERROR_CODE, DEFAULT_BEAN_VALIDATION_EXCEPTION_MESSAGE);
        this.errors = errors;
    }

    public Errors getErrors() {
        return errors;
    }
}
