/*
 * Wraps a REST response as either successful data or an error, plus a success flag. The data
 * constructor sets success to true, and the error constructor sets it to false with data left
 * null. The NON_EMPTY rule leaves null or empty data or error out of the JSON.
 */
package com.brivitro.intl.common.rest;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.brivitro.intl.common.rest.error.ResponseError;

import java.io.Serializable;

/**
 * ResponseEnvelope 返回结果封装
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class ResponseEnvelope<T> implements Serializable {

    private static final long serialVersionUID = -8669862887649063536L;

    private T data;

    private ResponseError error;

    private boolean success;

    public ResponseEnvelope(T data) {
        // A null data still counts as a success.
        this(data, true);
    }

    private ResponseEnvelope(T data, boolean success) {
        this.data = data;
        this.success = success;
    }

    public ResponseEnvelope(ResponseError error) {
        this.error = error;
        success = false;
    }

    public T getData() {
        return data;
    }

    public ResponseError getError() {
        return error;
    }

    public boolean isSuccess() {
        return success;
    }

}
