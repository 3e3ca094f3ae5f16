/*
 * Checked exception that carries a server error code and an int string-resource id alongside its
 * message; both are fixed at construction.
 */
package shix.http;

public class ApiException extends Exception {
    private final int errorCode;
    private final int stringRes;

    public ApiException(int errorCode,String message,int stringRes) {
        super(message);
        this.errorCode = errorCode;
        this.stringRes = stringRes;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getStringRes() {
        return stringRes;
    }
}
