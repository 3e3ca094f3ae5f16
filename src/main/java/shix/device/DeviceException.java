/*
 * A checked exception that carries a numeric error code and a second int, stringRes, alongside its
 * message, so callers can report why a device call failed.
 */
package shix.device;

public class DeviceException extends Exception {
    private final int errorCode;
    private final int stringRes;

    public DeviceException(int code, String msg, int stringRes) {
        super(msg);
        this.errorCode = code;
        this.stringRes = stringRes;
    }

    public int getErrorCode(){
        return errorCode;
    }

    public int getStringRes() {
        return stringRes;
    }
}
