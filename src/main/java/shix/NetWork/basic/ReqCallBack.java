package shix.NetWork.basic;

import shix.NetWork.basic.entity.BasicResponseBody;

/**
 * Result of a BasicModule request, called on the main thread. onReqSuccess gets every answer the
 * server sent, whatever its code; onReqFailed gets a body carrying only code and msg when no
 * answer could be read.
 */
public interface ReqCallBack<T> {
    void onReqSuccess(T result);

    void onReqFailed(BasicResponseBody errorResult);
}
