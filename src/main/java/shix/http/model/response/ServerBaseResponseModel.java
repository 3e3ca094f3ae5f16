/*
 * Generic envelope with a code and msg around a data payload of type T.
 */
package shix.http.model.response;

/**
 * @Description: 服务器基础响应Model
 */
public class ServerBaseResponseModel<T> {

    public Integer code;

    public String msg;

    public T data;
}
