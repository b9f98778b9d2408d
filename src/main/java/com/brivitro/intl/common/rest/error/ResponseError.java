/*
 * Immutable code-and-message pair used as the error body of a failed envelope. It is serializable
 * so it survives Java serialization with its envelope, and Jackson writes it through its two
 * getters.
 */
package com.brivitro.intl.common.rest.error;

import java.io.Serializable;

/**
 * ResponseError error body of a failed ResponseEnvelope
 */
public class ResponseError implements Serializable {

    private static final long serialVersionUID = 4125987630551284619L;

    private final String code;

    private final String message;

    public ResponseError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
