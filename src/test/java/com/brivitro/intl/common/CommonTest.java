package com.brivitro.intl.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.brivitro.intl.common.exception.BeanValidationException;
import com.brivitro.intl.common.exception.BusinessException;
import com.brivitro.intl.common.exception.IErrorCode;
import com.brivitro.intl.common.rest.ResponseEnvelope;
import com.brivitro.intl.common.rest.error.ResponseError;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
        IErrorCode error = new IErrorCode() {
            public String getMessage() {
                return "not found";
            }

            public String getCode() {
                return "404";
            }
        };
        BusinessException e = new BusinessException(error);
        assertEquals("404", e.getCode());
        assertEquals("not found", e.getMessage());
        Throwable cause = new IllegalStateException();
        assertSame(cause, new BusinessException("500", "failed", cause).getCause());
    }

    @Test
    void beanValidationExceptionCarriesFixedCodeAndErrors() {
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
    void failureEnvelopeWritesErrorWithoutData() throws Exception {
        assertEquals("{\"error\":{\"code\":\"404\",\"message\":\"not found\"},\"success\":false}",
                mapper.writeValueAsString(new ResponseEnvelope<>(new ResponseError("404", "not found"))));
        assertEquals("{\"success\":false}", mapper.writeValueAsString(new ResponseEnvelope<>((ResponseError) null)));
    }

    @Test
    void failureEnvelopeSurvivesSerialization() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new ResponseEnvelope<>(new ResponseError("404", "not found")));
        }
        ResponseEnvelope<?> back = (ResponseEnvelope<?>) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("404", back.getError().getCode());
        assertEquals("not found", back.getError().getMessage());
    }
}
