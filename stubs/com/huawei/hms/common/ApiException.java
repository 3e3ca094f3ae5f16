// Stand-in for Huawei HMS Push (not served): the error getToken may throw.
package com.huawei.hms.common;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
