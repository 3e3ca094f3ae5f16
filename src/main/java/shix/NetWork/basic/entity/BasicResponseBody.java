/*
 * Gson fills all three fields from JSON; the constructor sets only code and msg, leaving data
 * null, which BasicModule uses for unread answers.
 */
package shix.NetWork.basic.entity;

/**
 * Server answer {code, msg, data}; code 200 means success.
 */
public class BasicResponseBody<T> {
    private int code;
    private String msg;
    private T data;

    public BasicResponseBody(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
