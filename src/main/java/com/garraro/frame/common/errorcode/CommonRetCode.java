/*
 * Fixed pairs of numeric code and message for generic failures; each constant's values are final
 * and read through the two getters.
 */
package com.garraro.frame.common.errorcode;

/**
 * @Description 通用的返回码
 */
public enum CommonRetCode {

    PARAM_ERROR(400, "参数错误"),

    SERVER_ERROR(500, "服务器内部错误");

    private final Integer code;

    private final String msg;

    CommonRetCode(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
