/*
 * Supplies the code and message pair that BusinessException copies into itself.
 */
package com.brivitro.intl.common.exception;

public interface IErrorCode {

    String getMessage();

    String getCode();
}
