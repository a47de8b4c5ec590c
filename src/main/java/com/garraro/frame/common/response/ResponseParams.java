/*
 * Mutable holder for a code, a message and an optional payload of any type, built through either
 * constructor or filled field by field through the setters.
 */
package com.garraro.frame.common.response;

/**
 * @Description 接口统一的返回结构：code、msg、data
 */
public class ResponseParams<T> {

    private Integer code;

    private String msg;

    private T data;

    /**
     * Leaves every field null until the setters run.
     */
    public ResponseParams() {
    }

    /**
     * Leaves data null; used for replies with no payload, such as the no-param example endpoint.
     */
    public ResponseParams(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public ResponseParams(Integer code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
