/*
 * Carries a typed payload beside an integer code and message, and toString renders all three.
 */
package com.zendavo.iwatchstudent.net.response;

/**
 * 服务器返回的统一格式 {code, msg, data}，code == 0 表示成功
 */
public class Result<T> {

    public int code;

    public String msg;

    public T data;

    public Result() {
    }

    public Result(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * A Result built with the no-argument constructor has code 0, so it reports success.
     */
    public boolean isSuccessful() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "Result{code=" + code + ", msg='" + msg + "', data=" + data + '}';
    }
}
