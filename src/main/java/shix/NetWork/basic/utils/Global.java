/*
 * Holds a single process-wide static boolean flag that starts out false.
 */
package shix.NetWork.basic.utils;

public class Global {
    /**
     * 切换账号或登录（注册）
     */
    public static boolean isChangeUser = false;
}
