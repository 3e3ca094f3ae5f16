/*
 * Delivers a request's result, or on failure a string-resource id and an optional server code.
 */
package shix.http;

public interface RequestCallBack <T>{
    void onSucceed(T res);

    void onFailed(int stringRes,Integer serverCode);
}
