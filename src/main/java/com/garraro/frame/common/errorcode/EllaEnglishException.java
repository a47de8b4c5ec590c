/*
 * Unchecked exception that carries a caller-facing numeric code beside its message; getMsg returns
 * the message passed to the superclass constructor.
 */
package com.garraro.frame.common.errorcode;

/**
 * @Description 业务异常，携带返回给调用方的 code 和 msg
 */
public class EllaEnglishException extends RuntimeException {

    private final Integer code;

    public EllaEnglishException(Integer code, String msg) {
        super(msg);
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return getMessage();
    }
}
