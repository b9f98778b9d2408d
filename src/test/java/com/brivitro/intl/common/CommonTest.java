/*
 * Unit tests that pin the library's behaviour as a caller sees it. Business exceptions take their
 * code and message from an error-code object or from direct arguments. Bean validation failures
 * carry a fixed code and message along with the binding errors. Envelopes serialize to JSON with
 * exactly one of data or error beside a success flag. The JSON is compared as exact strings, so
 * field order and the omission of absent fields are part of what is checked.
 */
package com.brivitro.intl.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.brivitro.intl.common.exception.BeanValidationException;
import com.brivitro.intl.common.exception.BusinessException;
import com.brivitro.intl.common.exception.IErrorCode;
import com.brivitro.intl.common.rest.ResponseEnvelope;
import com.brivitro.intl.common.rest.error.ResponseError;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.*;
import java.util.HashMap;
import java.util.Map;
import org.junit.jupiter.api.Test;
import org.springframework.validation.MapBindingResult;

/**
 * Tests each job the library offers a caller.
 */
class CommonTest {

    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void businessExceptionTakesCodeAndMessageAndKeepsCause() {
        // The anonymous IErrorCode supplies both values, and the exception must expose them
        // unchanged through getCode and getMessage.
        BusinessException e = new BusinessException(new IErrorCode() {
            public String getMessage() {
                return "not found";
            }

            public String getCode() {
                return "404";
            }
        });
        assertEquals("404", e.getCode());
        assertEquals("not found", e.getMessage());
        Throwable cause = new IllegalStateException();
        assertSame(cause, new BusinessException("500", "failed", cause).getCause());
    }

    @Test
    void beanValidationExceptionCarriesFixedCodeAndErrors() {
        // The backing map is empty, yet rejectValue still records a field error for method, which
        // getFieldError returns below.
        MapBindingResult errors = new MapBindingResult(new HashMap<>(), "params");
        errors.rejectValue("method", "required");
        BeanValidationException e = new BeanValidationException(errors);
        assertEquals("99999", e.getCode());
        assertEquals("bean validation error!", e.getMessage());
        assertEquals("method", e.getErrors().getFieldError().getField());
    }

    @Test
    void successEnvelopeWritesDataWithoutError() throws Exception {
        assertEquals("{\"data\":{\"a\":1},\"success\":true}",
                mapper.writeValueAsString(new ResponseEnvelope<>(Map.of("a", 1))));
    }

    @Test
    void failureEnvelopeWritesErrorWithoutDataAfterSerialization() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The failure envelope goes through Java serialization first, so the JSON check also
        // proves that the error body survives the round trip.
        new ObjectOutputStream(bytes).writeObject(new ResponseEnvelope<>(new ResponseError("404", "not found")));
        Object back = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("{\"error\":{\"code\":\"404\",\"message\":\"not found\"},\"success\":false}",
                mapper.writeValueAsString(back));
        // A null error still gives success false, and the JSON leaves out both the error and data
        // fields.
        assertEquals("{\"success\":false}", mapper.writeValueAsString(new ResponseEnvelope<>((ResponseError) null)));
    }
}
