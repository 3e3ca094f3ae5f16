package shix.v365cam.pp.system;

import java.util.ArrayList;
import java.util.List;

import shix.v365cam.pp.bean.CyWifiBean;

/**
 * App-wide state shared between screens.
 */
public class SystemValue {
    public static boolean isLogin = false;
    // set while the user is sent to another app (WeChat, system settings) and back
    public static boolean isWXCheck = false;
    public static boolean isApMode = false;
    // a Wi-Fi / Bluetooth setup of a camera is running
    public static boolean isConnect = false;
    public static String configWifiSSID = "";
    public static String configWifiPWD = "";
    public static String strUUID = "";
    public static int isFirstRestart = 0;
    public static int isInCn = 0;
    public static int playBackGetVideo = 0;
    // last Wi-Fi scan
    public static List<CyWifiBean> wifiList = new ArrayList<>();
}
