/*
 * Drives a camera's Wi-Fi setup: the phone joins the device's hotspot, setWifi starts a native
 * config call that passes the router SSID and password, and a WifiConfigThread polls until the
 * camera reports online. The worker thread and the repository observers share the volatile flags
 * isCheckSTATU and isCheckDev, the counter i and the StringBuffer log, and they reach the views
 * only through mHandler messages. isCheckDev stays false until the configWifiResult observer
 * fires, and that releases the thread into its polling rounds. On success a dialog lets the user
 * add the device to the account; on timeout a dialog sends the user back to the main screen.
 */
package shix.v365cam.pp.feature.addDevice;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.util.Pair;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActivityWifiConfigBinding;

import java.util.List;

import object.p2pipcam.nativecaller.NativeCaller;

import shix.repository.DeviceRepository;
import shix.utils.CommonUtil;
import shix.utils.CyCzWifiUtils;
import shix.utils.PingUtility;
import shix.utils.PreferencesUtil;
import shix.v365cam.pp.BaseActivity;
import shix.v365cam.pp.CrashApplication;
import shix.v365cam.pp.bean.CyWifiBean;
import shix.v365cam.pp.feature.main.NUIMainActivity;
import shix.v365cam.pp.push.PushUtils;
import shix.v365cam.pp.system.SystemValue;
import shix.view.Effectstype;
import shix.view.GradientProgressbarView;
import shix.view.NiftyDialogBuilder;

/**
 * 配置wifi界面
 */
public class WifiConfigActivity extends BaseActivity<WifiConfigViewModel, ActivityWifiConfigBinding> implements View.OnClickListener {

    private Dialog dlgExit;
    private Dialog oppoDialog;
    private GradientProgressbarView gp_view;
    private Dialog overDialog;
    private NiftyDialogBuilder againdialog;
    private TextView tv_msg, tv_wifi_size;
    private CyCzWifiUtils czWifiUtils;

    private String wifiName, wifiPass;
    /**
     * Progress counter in quarter-percent steps: the handler shows i / 4 as the percentage, so 400
     * means 100%. The worker thread writes it and the handler reads it.
     */
    int i = 0;
    /**
     * Status log shown in tv_msg. The worker thread and the observers append lines, and the main
     * thread redraws it; StringBuffer's methods are synchronized.
     */
    private StringBuffer sb = new StringBuffer();
    /**
     * netCheckCount counts polling rounds with no internet traffic. lanSerCheckCount counts rounds
     * with traffic and decides which of them launch a LAN search.
     */
    private int netCheckCount = 0,lanSerCheckCount = 0;
    private boolean isWifiConnect = false;
    /**
     * Set by the searchResult observer when a LAN search finds strDID; while empty, the camera has
     * not been seen on the LAN.
     */
    private String strLanSerDid = "";
    private int option = 65535;
    private int CameraType = 1;
    /**
     * Message codes for mHandler: DEVREC and CHECKDEV redraw the log, CHECKDEVONLINE ends in
     * success, and CHECKSTATU moves the progress bar and handles the timeout.
     */
    private final int HANDLER_DEVREC = 891;
    private final int HANDLER_CHECKDEV = 892;
    private final int HANDLER_CHECKDEVONLINE = 893;
    private final int HANDLER_CHECKSTATU = 894;
    private WifiManager mWifiManager;
    /**
     * Device ID from the intent. It is matched against the hotspot SSID and the LAN search result,
     * polled with PPPPCheckDevOnline and registered in uppercase by done().
     */
    private String strDID;
    /**
     * Kept so setWifi can refuse to start a second polling thread while one is alive.
     */
    private WifiConfigThread configThread;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_wifi_config;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isCheckSTATU = false;
        isCheckDev = false;

        netCheckCount = 0;
        lanSerCheckCount = 0;

        strDID = getIntent().getStringExtra("strDID");

        wifiName = getIntent().getStringExtra("wifiName");
        wifiPass = getIntent().getStringExtra("wifiPass");

        czWifiUtils = new CyCzWifiUtils(this);

        findViewById(R.id.tvNext).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);

        gp_view = findViewById(R.id.gp_view);
        tv_msg = findViewById(R.id.tv_msg);
        // The log starts with the target DID, router SSID and password; later steps append to it.
        sb.append(getString(R.string.wifi_config_setting_wifi_ap_to_device) + ":" + strDID + "\n");
        sb.append(getString(R.string.add_camera_wifi_ssid) + ": " + wifiName + "\n");
        sb.append(getString(R.string.add_camera_wifi_pwd) + ": " + wifiPass + "\n");
        tv_msg.setText(sb.toString());
        tv_wifi_size = findViewById(R.id.tv_wifi_size);
        gp_view.setSleepProgress(0F);
        // Must be true before setWifi runs, because the worker loop exits at once while it is
        // false.
        isCheckSTATU = true;
        // The callback is set before connectWifi is called below, so that connect attempt has a
        // listener for its result.
        registerWifiCallback();

        // 3: OPPO phones connect to the device hotspot manually
        if (PushUtils.getPhoneType() != 3) {
            // If the phone is already on a network whose SSID contains the DID, configuration
            // starts at once. Otherwise it joins the hotspot from the scan list and waits for the
            // callback.
            if (czWifiUtils.getCurrentWifiInfo().getSSID().contains(strDID)) {
                if (isCheckSTATU) {
                    CommonUtil.LogD(TAG,"WIFICON   链接热点成功:" + strDID);
                    setWifi(czWifiUtils.getDevIp(), strDID, wifiName, wifiPass);
                } else {
                    finish();
                    return;
                }
            } else {
                // getScanWifiSsid looks the device up in the cached scan list, and the hotspot is
                // joined with an empty password.
                czWifiUtils.connectWifi(getScanWifiSsid(strDID), "");
                CommonUtil.LogD(TAG,"connectWifi   != PushUtils.PHONE_OPPO");
            }
        }
        initAgainDialog();
        initOPPOWifiDialog();
        initOverDialog();
        initExitDialog();
    }

    /**
     * Shown from onResume on phones of type 3 when they are not on the device hotspot. The user
     * joins it by hand in system settings, and onResume checks again on return.
     */
    private void initOPPOWifiDialog() {
        oppoDialog = new Dialog(this, R.style.customDialog);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        oppoDialog.setContentView(R.layout.dialog_base_layout);
        oppoDialog.setCancelable(false);
        TextView tvTips = oppoDialog.findViewById(R.id.tvTips);
        tvTips.setText(getString(R.string.wifi_config_connect_device));
        TextView tv_msg = oppoDialog.findViewById(R.id.tv_msg);
        tv_msg.setText(getString(R.string.wifi_config_connect_wifi2) + "\n" + strDID);
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高用
        View clView = oppoDialog.findViewById(R.id.clView);
        // Dialog content is 80% of the screen width; for a 1080-pixel display that is 864 pixels.
        clView.setLayoutParams(new FrameLayout.LayoutParams((int) (d.getWidth() * 0.8), FrameLayout.LayoutParams.WRAP_CONTENT));
        oppoDialog.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                oppoDialog.dismiss();
            }
        });
        oppoDialog.findViewById(R.id.tvExit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                oppoDialog.dismiss();
                SystemValue.isFirstRestart = 0;
                SystemValue.isWXCheck = true;
                // Opens the system Wi-Fi list so the user can join the hotspot; onResume then
                // re-checks the SSID.
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
            }
        });
    }

    /**
     * Shown by the handler once the camera is online. Its button adds the device through done(),
     * and the addDeviceResult observer closes the screen.
     */
    private void initOverDialog() {
        overDialog = new Dialog(this, R.style.customDialog);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        overDialog.setContentView(R.layout.dialog_over);
        overDialog.setCancelable(false);
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高用
        View clView = overDialog.findViewById(R.id.clView);
        clView.setLayoutParams(new FrameLayout.LayoutParams((int) (d.getWidth() * 0.8), FrameLayout.LayoutParams.WRAP_CONTENT));
        overDialog.findViewById(R.id.tvExit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                overDialog.dismiss();
                // The loading dialog stays up until addDeviceResult arrives and dismisses it.
                showLoadingDialog();
                done();
            }
        });


    }

    /**
     * Timeout dialog shown when progress passes 400. Both buttons do the same thing: return to the
     * main screen and close this one.
     */
    private void initAgainDialog() {
        againdialog = NiftyDialogBuilder.getInstance(this);
        againdialog.withTitle(getString(R.string.pppp_status_connect_timeout))
                .withMessage(getString(R.string.wifi_config_again_setting_wifi))
                .isCancelable(false)
                .withEffect(Effectstype.Slidetop)
                .withButton1Text(getString(R.string.str_cancel))
                .withButton2Text(getString(R.string.str_ok))
                .setButton1Click(view -> {
                    againdialog.dismiss();
                    startActivity(new Intent(this,NUIMainActivity.class));
                    finish();
                })
                .setButton2Click(view -> {
                    againdialog.dismiss();
                    startActivity(new Intent(this,NUIMainActivity.class));
                    finish();
                });
    }


    /**
     * Used on phones other than type 3 only. The hotspot join started in onCreate reports here:
     * success starts setWifi with the device IP, and failure closes the screen.
     */
    private void registerWifiCallback() {
        if (PushUtils.getPhoneType() != 3) {
            czWifiUtils.setWifiConnectCallback(new CyCzWifiUtils.WifiConnectCallback() {

                @Override
                public void onSuccess() {
                    if (isCheckSTATU) {
                        CommonUtil.LogD(TAG,"WIFICON   链接热点成功:" + strDID);
                        setWifi(czWifiUtils.getDevIp(), strDID, wifiName, wifiPass);
                    } else {
                        finish();
                    }
                }

                @Override
                public void onFailure() {
                    finish();
                }

                @Override
                public void onBroadCastSuccess() {

                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String strSSID = getWifiSSID();
        SystemValue.isConnect = true;
        Log.d("TAG", "SSid: " + strSSID + "     isApMode=" + SystemValue.isApMode);
        if (PushUtils.getPhoneType() == 3) {
            // The SSID has its quotes stripped, so an exact match is required. onResume runs on
            // every return, so each matching resume calls setWifi again, which returns early while
            // a polling thread is still running.
            if (strSSID.equals(strDID)) {
                setWifi(czWifiUtils.getDevIp(), strDID, wifiName, wifiPass);
            } else {
                oppoDialog.show();
            }
        }
    }


    /**
     * Clearing isCheckSTATU ends the worker loop after its current round. Nulling the dialogs
     * makes the handler's null checks skip showing them for late messages.
     */
    @Override
    protected void onDestroy() {
        // Clears the stored config SSID and the static SystemValue fields used for this session.
        CommonUtil.SaveCommonShare(this, "SHIXconfigWifiSSID", "", -1);
        SystemValue.configWifiSSID = "";
        SystemValue.isConnect = false;
        // Stops the native config begun by StartConfigWifiNew in setWifi.
        NativeCaller.StopConfigWifi();
        isCheckSTATU = false;
        isCheckDev = false;
        if (overDialog != null) {
            overDialog = null;
        }
        if (againdialog != null) {
            againdialog = null;
        }
        if(czWifiUtils != null){
            czWifiUtils.unregisterNetwork();
        }
        super.onDestroy();
    }

    /**
     * Searches the cached scan list by exact SSID. The first match wins, and null is returned when
     * the DID is absent.
     */
    private CyWifiBean getScanWifiSsid(String ssid) {
        for (CyWifiBean wifiBean : SystemValue.wifiList) {
            if (wifiBean.getWifiName().equals(ssid)) {
                return wifiBean;
            }
        }
        return null;

    }

    @Override
    public void initObserve() {
        // LAN search results arrive here. Only a result whose ID equals strDID is recorded, and
        // the worker thread treats that as success.
        DeviceRepository.getInstance().searchResult.observe(this, searchResultModel -> {
            if(searchResultModel.strDeviceID.equals(strDID)){
                strLanSerDid = searchResultModel.strDeviceID;
            }
        });
        DeviceRepository.getInstance().configWifiResult.observe(this, configWifiModel -> {
            // Only the first configWifiResult counts. Setting isCheckDev both ignores repeats and
            // lets the worker thread move from waiting into its polling rounds.
            if (!isCheckDev) {
                isCheckDev = true;
                sb.append(getString(R.string.wifi_config_setting_wifi_take_over) + ": " + wifiPass + "\n");
                mHandler.sendEmptyMessage(HANDLER_DEVREC);
            }
        });

        DeviceRepository.getInstance().addDeviceResult.observe(this, booleanMsgIntegerPair -> {
            // Null means the event was already handled, so it is not acted on twice.
            Pair<Boolean, Integer> msgContent = booleanMsgIntegerPair.getContentIfNotHandled();
            if (msgContent == null) return;
            if (!msgContent.first) {
                showToast(msgContent.second);
            }
            dismissLoadingDialog();
            // Both success and failure refresh the device list and close the screen; failure shows
            // a toast first.
            mViewModel.refreshDevice();
            finish();
        });
    }


    /**
     * These flags are volatile because the main thread writes them (handler, observers, onDestroy)
     * and the worker thread reads them in its loop. isCheckSTATU keeps the loop alive, and
     * isCheckDev marks that the camera took the settings.
     */
    private volatile boolean isCheckSTATU, isCheckDev;

    /**
     * Polls for the camera to come online after the settings are sent; while isCheckDev is false
     * it only rechecks the flags. Each polling round adds 13 to i (10, then 1 per 200 ms step).
     * Starting from 0, the 31st round sends 401, and the handler shows the timeout dialog.
     */
    private class WifiConfigThread extends Thread {
        @Override
        public void run() {
            CommonUtil.LogD(TAG,"isCheckSTATU "+isCheckSTATU);
            while (isCheckSTATU) {
                if (isCheckDev) {
                    // Each round takes about 0.6 s from the sleeps, plus the native call.
                    i = i + 10;
                    for (int j = 0; j < 3; j++) {
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                        i++;
                        CommonUtil.LogD(TAG,"isCheckDev i: "+i);
                        // Each step carries its own value of i, so the handler draws that value
                        // even though the thread keeps changing i.
                        mHandler.obtainMessage(HANDLER_CHECKSTATU, i, 0).sendToTarget();
                    }
                    String strssid = getWifiSSID();
                    // A ret from 0 to 59 counts as online and ends in success. Exactly 60 starts
                    // another round at once. Any other value is logged and falls through to the
                    // LAN and traffic checks.
                    int ret = NativeCaller.PPPPCheckDevOnline(strDID);
                    CommonUtil.LogD(TAG,"PPPPCheckDevOnline: ssid:" + strssid + "   ret:" + ret+"   strLanSerDid:"+strLanSerDid);
                    if (ret >= 0 && ret <= 60) {
                        if (ret < 60) {
                            // Setting i to 400 lets HANDLER_CHECKDEVONLINE show "100%". Queued
                            // HANDLER_CHECKSTATU messages carry the value of i from when they
                            // were sent.
                            i = 400;
                            sb.append(getString(R.string.wifi_config_setting_wifi_success) + "\n");
                            mHandler.sendEmptyMessage(HANDLER_CHECKDEVONLINE);
                            break;
                        }
                        continue;
                    }
                    sb.append(getString(R.string.wifi_config_setting_wifi_register_to_cloud) + ":" + ret + "\n");
                    mHandler.sendEmptyMessage(HANDLER_CHECKDEV);
                    // A LAN search hit for this DID is treated like an online result.
                    if(strLanSerDid != null && !strLanSerDid.isEmpty()) {
                        if (strLanSerDid.equals(strDID)) {
                            i = 400;
                            sb.append(getString(R.string.wifi_config_setting_wifi_success) + "\n");
                            mHandler.sendEmptyMessage(HANDLER_CHECKDEVONLINE);
                            break;
                        }
                    }

                    // With internet traffic, a one-second LAN search runs when lanSerCheckCount is
                    // even (0, 2, 4...). Without traffic, the fourth such round calls
                    // unregisterNetwork; later rounds skip it because netCheckCount only grows
                    // past 4.
                    if (PingUtility.isNetworkHasTraffic() || PingUtility.isNetworkHasTrafficGG()) {
                        if (lanSerCheckCount % 2 ==0) {
                            new SearchThread().start();
                        }
                        lanSerCheckCount++;
                    } else {
                        netCheckCount++;
                        if (netCheckCount == 4) {
                            if (czWifiUtils != null) {
                                czWifiUtils.unregisterNetwork();
                            }
                        }
                    }
                } else {
                    if (i == 80) {
                        isCheckDev = true;
                    }
                }
            }

        }
    }

    /**
     * Created on the main thread during construction, so its messages run there. This is where the
     * worker thread's results reach the views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLER_CHECKDEV:
                    tv_msg.setText(sb.toString());
                    break;
                case HANDLER_DEVREC:
                    tv_msg.setText(sb.toString());
                    break;
                case HANDLER_CHECKDEVONLINE: //连接云在线
                    gp_view.setProgress(i);
                    // i is 400 on this path, so this shows 100%.
                    tv_wifi_size.setText(i / 4 + "%");
                    // Clearing isCheckSTATU also makes a later onSuccess callback finish the
                    // screen instead of calling setWifi.
                    isCheckSTATU = false;
                    tv_msg.setText(sb.toString());
                    if (overDialog != null)
                        overDialog.show();
                    break;
                case HANDLER_CHECKSTATU: //正在设置状态中
                    // A value of 400 or more means the rounds ran out without success, so polling
                    // stops and the timeout dialog appears. Lower values scale to a percent; for
                    // example, 130 shows 32 %.
                    if (msg.arg1 >= 400) {
                        isCheckSTATU = false;
                        isCheckDev = false;
                        tv_wifi_size.setText("100 %");
                        if (againdialog != null)
                            againdialog.show();
                        return;
                    }
                    gp_view.setProgress(msg.arg1);
                    tv_wifi_size.setText(msg.arg1 / 4 + " %");
                    break;
            }
        }
    };

    /**
     * Starts polling first, then the native config. A call made while the previous thread is alive
     * is ignored, so repeated onResume or onSuccess calls start no extra threads.
     */
    private void setWifi(String strIP, String strDID, String strWiFi, String strPassword) {
        if (configThread != null && configThread.isAlive()) {
            return;
        }
        configThread = new WifiConfigThread();
        configThread.start();
        String encssid = strWiFi;
        String encpwd = strPassword;
        String strip = strIP;
        Log.d("SHIX", "SHIX setDeviceWifi    strip：" + strip + "  strDID:" + strDID + "  encssid:" + encssid);
        // Dashes are stripped from the IP. The "6666" literal is the same one done() passes when
        // adding the device.
        NativeCaller.StartConfigWifiNew(strip.replaceAll("-", ""), strDID, encssid, encpwd, "6666", PreferencesUtil.getDefaultCountry(CrashApplication.getContext()));
        Log.d("SHIX", "SHIX setDeviceWifi    progressDialog.dismiss()");
    }


    @Override
    public void onClick(View view) {
        // This local i shadows the progress field, which is left untouched.
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.tvNext) {
            startActivity(new Intent(this,NUIMainActivity.class));
            finish();
        }
    }

    /**
     * The DID is uppercased before it is registered. The result comes back through the
     * addDeviceResult observer.
     */
    private void done() {
        String strDid = strDID;
        strDid = strDid.toUpperCase();
        CommonUtil.LogD(TAG,"addDevice: strDid: " + strDid + " strDevName: " + strDID);
        DeviceRepository.getInstance().addDevice("Camera", strDid, "admin",
                "6666", "1", "");
    }

    /**
     * Both dialog buttons route to this activity's onClick.
     */
    private void initExitDialog() {
        dlgExit = new Dialog(this, R.style.customDialog);
        dlgExit.setContentView(R.layout.dialog_exit_play);
        dlgExit.findViewById(R.id.tvCancel).setOnClickListener(this);
        TextView tvTips = dlgExit.findViewById(R.id.tvTips);
        tvTips.setText(getString(R.string.app_name));
        dlgExit.findViewById(R.id.tvExit).setOnClickListener(this);
    }

    /**
     * Returns the current SSID without quotes, or "null ssid" when Wi-Fi is off or the
     * configured-network list is null. Unless the reported SSID contains one of the listed
     * markers, it is replaced by the SSID of the saved configuration with the same network ID, if
     * one exists.
     */
    private String getWifiSSID() {
        mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (mWifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
            String wifiName = wifiInfo.getSSID();
            if (wifiName.indexOf("DGK") < 0 && wifiName.indexOf("DGG") < 0 && wifiName.indexOf("DGO") < 0 && wifiName.indexOf("DGB") < 0 && wifiName.indexOf("AAA") < 0) {
                int wifiId = wifiInfo.getNetworkId();

                List<WifiConfiguration> configurationList = mWifiManager.getConfiguredNetworks();
                if (configurationList == null) {
                    return "null ssid";
                }
                for (WifiConfiguration wifiConfiguration : configurationList) {
                    if (wifiConfiguration.networkId == wifiId) {
                        wifiName = wifiConfiguration.SSID;
                        break;
                    }
                }
            }
            if (wifiName != null) {
                int length = wifiName.length();
                // Android reports SSIDs in double quotes, so "\"MyNet\"" becomes MyNet.
                if (wifiName.startsWith("\"") && wifiName.endsWith("\"")) {
                    wifiName = wifiName.substring(1, length - 1);
                }
            }
            return wifiName == null ? "null ssid" : wifiName;

        } else {
            return "null ssid";
        }
    }


    // 内部类
    private class SearchThread extends Thread {
        @Override
        public void run() {
            // Runs a one-second LAN search from the phone's local IP; a matching device reaches
            // strLanSerDid through the searchResult observer.
            Log.d("tag", "startSearch");
            String myIP = CommonUtil.getLocalIpAddress(WifiConfigActivity.this);
            Log.d("tag", "startSearch : " + myIP);
            NativeCaller.StartSearch(myIP);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            NativeCaller.StopSearch();
        }
    }
}
