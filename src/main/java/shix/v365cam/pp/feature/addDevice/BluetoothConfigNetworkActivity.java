/*
 * Hands Wi-Fi credentials to a camera over Bluetooth Low Energy, then registers the camera once it
 * reports success or comes online. onCreate reads the device ID, BLE name and address, SSID and
 * password from the intent and opens a GATT link. The GATT callbacks then run in order:
 * connection, MTU request, service discovery, notification setup, and finally a delayed handler
 * message that sends the configuration text in small write packets. The camera answers with JSON
 * notifications, which are answered back and set configNetworkSuccess, while a successful write
 * sets isReplyDeviceBle. A view-model countdown drives the progress bar and chooses between the
 * finish dialog, which adds the device through DeviceRepository, and the timeout dialog, which
 * returns to the main screen. A disconnect schedules a reconnect, and onDestroy releases the link
 * and drops pending handler work.
 */
package shix.v365cam.pp.feature.addDevice;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.Pair;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActBluetoothConfigNetworkBinding;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.List;

import object.p2pipcam.nativecaller.NativeCaller;

import shix.repository.DeviceRepository;
import shix.utils.CommonUtil;
import shix.utils.PreferencesUtil;
import shix.v365cam.pp.BaseActivity;
import shix.v365cam.pp.CrashApplication;
import shix.v365cam.pp.Event;
import shix.v365cam.pp.ble.BTManager;
import shix.v365cam.pp.ble.TypeConversion;
import shix.v365cam.pp.feature.main.NUIMainActivity;
import shix.v365cam.pp.system.SystemValue;
import shix.view.Effectstype;
import shix.view.GradientProgressbarView;
import shix.view.NiftyDialogBuilder;

/**
 * The view model is cast to WifiConfigViewModel wherever it is used. Its countdown
 * (startCounterDown / configNetworkProgress / stopCounterDown) is the only clock for this screen's
 * progress and timeout.
 */
public class BluetoothConfigNetworkActivity extends BaseActivity<WifiConfigViewModel, ActBluetoothConfigNetworkBinding>
        implements View.OnClickListener {

    private GradientProgressbarView gp_view;
    private ImageView iv_cloud;
    private TextView tv_cloud;
    private View view1;
    private TextView tv_wifi_size;
    private TextView tv_msg;
    private String wifiName, wifiPass;
    private String strDID;
    private Dialog dlgExit;
    private View view2;
    private ImageView iv_over;
    private TextView tv_over;
    /**
     * Collects the device ID, SSID and password lines shown in tv_msg. It is filled once in
     * onCreate and never cleared.
     */
    private StringBuffer sb = new StringBuffer();

    @Override
    protected int getLayoutRes() {
        return R.layout.act_bluetooth_config_network;
    }

    /**
     * Stays null until sendMessage123 runs, which copies strDID into it. done() prefers it over
     * strDID when choosing the ID to register.
     */
    private String belDid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every intent extra read here may be null. A null bleAddr would reach getRemoteDevice
        // below, so callers must pass a valid address.
        super.onCreate(savedInstanceState);
        strDID = getIntent().getStringExtra("strDID");
        bleName = getIntent().getStringExtra("bleName");
        bleAddr = getIntent().getStringExtra("bleAddr");
        wifiName = getIntent().getStringExtra("wifiName");
        wifiPass = getIntent().getStringExtra("wifiPass");

        findViewById(R.id.tvNext).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);

        gp_view = findViewById(R.id.gp_view);
        tv_msg = findViewById(R.id.tv_msg);
        // Builds three labelled lines, for example "label:ABC123\nlabel: MyWifi\nlabel: secret\n",
        // shown as one block in tv_msg.
        sb.append(getString(R.string.wifi_config_setting_wifi_bt_to_device)+":" + strDID + "\n");
        sb.append(getString(R.string.add_camera_wifi_ssid)+": " + wifiName + "\n");
        sb.append(getString(R.string.add_camera_wifi_pwd)+": " + wifiPass + "\n");
        tv_msg.setText(sb.toString());
        tv_wifi_size = findViewById(R.id.tv_wifi_size);
        view1 = findViewById(R.id.view1);
        iv_cloud = findViewById(R.id.iv_cloud);
        tv_cloud = findViewById(R.id.tv_cloud);
        view2 = findViewById(R.id.view2);
        iv_over = findViewById(R.id.iv_over);
        tv_over = findViewById(R.id.tv_over);
        gp_view.setSleepProgress(0);
        CommonUtil.LogD(TAG, "connectWifi connectWifi");
        bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        // The device object is resolved here so connectBle can start right away. connectBle and
        // reConnectBle only resolve it again if this field is null.
        bluetoothDevice = bluetoothAdapter.getRemoteDevice(bleAddr);
        // Starts the GATT chain before the dialogs are built. The dialogs are only shown later
        // from the countdown observer, so this order does not leave them uninitialised when used.
        connectBle();
        initAgainDialog();
        initOverDialog();
        initExitDialog();
    }

    /**
     * Removes any existing bond, opens a GATT client with autoConnect false, and calls connect().
     * If no service discovery has happened 5 seconds later, it calls connect() once more. The rest
     * of the handshake continues in bluetoothGattCallback.
     */
    void connectBle() {
        // unpairDevice catches its own exceptions, so a failed bond removal does not stop the
        // connection attempt.
        unpairDevice(bluetoothDevice);
        CommonUtil.LogD(TAG, "-----BLESHIX Name:" + strDID + " ADDR:" + bleAddr);
        if (bluetoothDevice == null) {
            CommonUtil.LogD(TAG, "-----BLESHIX  bluetoothDevice == null");
            bluetoothDevice = bluetoothAdapter.getRemoteDevice(bleAddr);
        }
        // The callback is the shared bluetoothGattCallback, so state set by either connect path
        // (isDiscoverServices, bluetoothSucceed) is seen by the same handlers.
        bluetoothGatt = bluetoothDevice.connectGatt(this, false, bluetoothGattCallback);
        if (bluetoothGatt == null) {
            CommonUtil.LogD(TAG, "-----BLESHIX  bluetoothGatt==null");
            return;
        }
        try {
            CommonUtil.LogD(TAG, "-----BLESHIX  bluetoothGatt  connect start");
            bluetoothGatt.connect();

            // The retry only checks isDiscoverServices, which afterServicesFounded sets when the
            // expected service is found. A connection that finds other services but not that one
            // also counts as undiscovered and gets the second connect().
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isDiscoverServices) {
                        bluetoothGatt.connect();
                        CommonUtil.LogD(TAG, "-----BLESHIX  bluetoothGatt  connect \u91cd\u8fde");
                    }
                }
            }, 5000);
            CommonUtil.LogD(TAG, "-----BLESHIX  bluetoothGatt  connect end");
        } catch (Exception e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showToast(R.string.fl_err_show);
                }
            });
        }
    }

    @SuppressLint("CheckResult")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // The configuration text comes from CommonUtil.getWifiConfig using the SSID,
                // password, device ID and the saved default country. It is sent through the same
                // packet writer used for JSON replies.
                String msgdata = CommonUtil.getWifiConfig(wifiName, wifiPass, strDID,
                        PreferencesUtil.getDefaultCountry(CrashApplication.getContext()));
                sendMessage123(msgdata);
                // Setting this flag stops afterServicesFounded from queuing a second configuration
                // send after a reconnect rediscovers the services.
                sendConfigNetwork = true;

                ((WifiConfigViewModel) mViewModel).startCounterDown();
            }

        }
    };
    private BluetoothDevice bluetoothDevice;
    /**
     * Replaced on every connect and reconnect, and reassigned in onServicesDiscovered. Methods
     * that write through it always use the most recent client.
     */
    BluetoothGatt bluetoothGatt;
    private BluetoothManager bluetoothManager;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * True while a usable service set has been processed. onServicesDiscovered skips work while it
     * is true, and reConnectBle resets it so the next discovery is handled again.
     */
    public boolean bluetoothSucceed = false;
    private int reconnectCount = 0;
    private boolean isReconnect = false;
    /**
     * Turns true after the first configuration send and is never reset. Reconnects therefore do
     * not resend the credentials.
     */
    private boolean sendConfigNetwork = false;

    @SuppressLint("MissingPermission")
    void reConnectBle() {
        unpairDevice(bluetoothDevice);
        CommonUtil.LogD(TAG, "-----BLESHIX 重新连接 Name:" + strDID + " ADDR:" + bleAddr);
        if (bluetoothDevice == null) {
            bluetoothDevice = bluetoothAdapter.getRemoteDevice(bleAddr);
        }
        if (bluetoothGatt != null) {
            // disconnect() and close() both run before the field is replaced. A closed client is
            // not reused, and the new one comes from connectGatt below.
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
        isDiscoverServices = false;
        bluetoothSucceed = false;
        bluetoothGatt = bluetoothDevice.connectGatt(this, false, bluetoothGattCallback);
        if (bluetoothGatt != null) {
            // A failure here is only logged. Recovery then depends on a later disconnect callback
            // scheduling another reconnect.
            try {
                bluetoothGatt.connect();
            } catch (Exception e) {
                CommonUtil.LogD(TAG, "重新连接异常: "+e.getMessage());
            }
        }
    }

    private Dialog overDialog;

    /**
     * Builds the completion dialog, which the user cannot cancel. Its content is sized to 80% of
     * the screen width; for example, a 1080 px wide display gives a width of 864 px.
     */
    private void initOverDialog() {
        overDialog = new Dialog(this, R.style.customDialog); // 设置自定义Dialog的style
        WindowManager m = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        overDialog.setContentView(R.layout.dialog_over); // 设置Dialog界面Widget
        overDialog.setCancelable(false);
        Display d = m.getDefaultDisplay(); // 为获取屏幕宽、高
        View tvTips = overDialog.findViewById(R.id.clView);
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(
                (int) (d.getWidth() * 0.8), // 宽度设置为屏幕的0.8
                FrameLayout.LayoutParams.WRAP_CONTENT); // 高度设置为内容的高度
        tvTips.setLayoutParams(p);
        // Exit closes the dialog, shows the loading indicator and calls done(). The loading
        // indicator is dismissed in the addDeviceResult observer once the repository reports back.
        overDialog.findViewById(R.id.tvExit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overDialog.dismiss();
                showLoadingDialog();
                done();
            }
        });
    }

    private NiftyDialogBuilder againdialog;

    /**
     * Builds the timeout dialog shown when the countdown reaches 100 without a success report.
     * Both buttons do the same thing: open NUIMainActivity and finish this screen.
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
                    Intent intent = new Intent(BluetoothConfigNetworkActivity.this, NUIMainActivity.class);
                    startActivity(intent);
                    finish();
                })
                .setButton2Click(view -> {
                    againdialog.dismiss();
                    Intent intent = new Intent(BluetoothConfigNetworkActivity.this, NUIMainActivity.class);
                    startActivity(intent);
                    finish();
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets a global flag that onDestroy clears again, so the flag stays true only while this
        // screen is alive.
        SystemValue.isConnect = true;
    }

    @Override
    protected void onDestroy() {
        // Clears the stored Wi-Fi SSID preference and the matching SystemValue field together, so
        // neither keeps the SSID used by this session.
        CommonUtil.SaveCommonShare(this, "SHIXconfigWifiSSID", "", -1);
        SystemValue.configWifiSSID = "";
        SystemValue.isConnect = false;

        if (overDialog != null)
            overDialog = null;
        if (againdialog != null)
            againdialog = null;
        CommonUtil.LogD(TAG, "-----BLESHIX disconnect");
        // releaseBle only acts when a GATT client exists. Pending work is removed next, so the
        // 5-second reconnect and retry runnables and the config-send message cannot fire after
        // destroy.
        releaseBle();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @SuppressLint("MissingPermission")
    void releaseBle() {
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
            BTManager.getInstance().release();
        }
    }

    @Override
    public void initObserve() {
        // getContentIfNotHandled returns null once an event has been consumed, which stops a
        // re-delivered result from toasting or finishing twice. On failure, pair.second is shown
        // as the toast.
        DeviceRepository.getInstance().addDeviceResult.observe(this, event -> {
            Pair<Boolean, Integer> pair = event.getContentIfNotHandled();
            if (pair == null) {
                return;
            }
            if (!pair.first) {
                showToast(pair.second);
            }
            // Success and failure both end the screen after refreshing the device list. Only the
            // toast differs.
            dismissLoadingDialog();
            ((WifiConfigViewModel) mViewModel).refreshDevice();
            finish();
        });
        ((WifiConfigViewModel) mViewModel).configNetworkProgress.observe(this, new Observer<Event<Long>>() {
            @Override
            public void onChanged(Event<Long> longEvent) {
                Long time = longEvent.getContentIfNotHandled();
                if (time != null) {
                    // Asks the native P2P layer whether the device ID is online on every tick. A
                    // result from 0 to 59 is treated the same as a completed BLE exchange.
                    int ret = NativeCaller.PPPPCheckDevOnline(strDID);
                    CommonUtil.LogD(TAG, "ret: " + ret);
                    if (time < 100) {
                        // Completion needs either both BLE flags (the camera's success reply and
                        // at least one successful write) or the online check. Either way, the
                        // dialog is shown once and the countdown stops.
                        if ((configNetworkSuccess && isReplyDeviceBle)
                                || (ret >= 0 && ret < 60)) {
                            if ((overDialog != null) && (!overDialog.isShowing())) {
                                overDialog.show();
                                ((WifiConfigViewModel) mViewModel).stopCounterDown();
                            }
                        } else {
                            // The bar value is four times the tick. For example, tick 10 sets the
                            // progress to 40.0 and the label to "10 %".
                            gp_view.setProgress(time * 4.0F);
                            tv_wifi_size.setText(time + " %");
                        }
                    } else {
                        // When configNetworkSuccess is already true at 100, neither dialog is
                        // shown from this branch.
                        if (!configNetworkSuccess) {
                            againdialog.show();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tvNext) {
            Intent intent = new Intent(this, NUIMainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    private String bleName;
    private String bleAddr;

    private void done() {
        // belDid is set by any send, so after the configuration send it equals strDID. Either way
        // the ID is upper-cased before registration, for example "abc123" becomes "ABC123".
        String strDId = belDid != null ? belDid : strDID;
        String strDevName = bleName;
        strDId = strDId.toUpperCase();
        CommonUtil.LogD(TAG, "addDevice: strDid: " + strDId + " strDevName: " + strDevName);
        // Registers the camera with a fixed name and fixed credentials. The result returns
        // asynchronously through addDeviceResult, observed in initObserve. strDevName is only
        // logged.
        DeviceRepository.getInstance().addDevice("Camera", strDId, "admin", "6666", "1", "");
    }

    private void initExitDialog() {
        // Builds an exit dialog whose two buttons are wired to this activity's onClick, with the
        // app name as its text.
        dlgExit = new Dialog(this, R.style.customDialog);
        dlgExit.setContentView(R.layout.dialog_exit_play);
        dlgExit.findViewById(R.id.tvCancel).setOnClickListener(this);
        TextView tvTips = dlgExit.findViewById(R.id.tvTips);
        String strTips = getString(R.string.app_name);
        tvTips.setText(strTips);
        dlgExit.findViewById(R.id.tvExit).setOnClickListener(this);
    }

    /**
     * A single callback instance serves every connection attempt. Its handlers run on the
     * Bluetooth callback thread and read and write activity fields that the handler thread and the
     * send thread also use.
     */
    private BluetoothGattCallback bluetoothGattCallback = new BluetoothGattCallback() {
        @SuppressLint("MissingPermission")
        @Override
        public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            super.onPhyUpdate(gatt, txPhy, rxPhy, status);
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onPhyRead(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            super.onPhyRead(gatt, txPhy, rxPhy, status);
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);

            // A disconnect at any point, even after configuration, schedules reConnectBle 5
            // seconds later on mHandler. onDestroy removing handler callbacks is what stops this
            // loop.
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                CommonUtil.LogD(TAG, "连接回调：-----newState BluetoothProfile.STATE_DISCONNECTED");
                // 蓝牙断开
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        reConnectBle();
                    }
                }, 5000);
            } else if (newState == BluetoothProfile.STATE_CONNECTED) { // 蓝牙连接成功
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    CommonUtil.LogD(TAG,
                            "连接回调："+"-----BLESHIX BluetoothGatt.GATT_SUCCESS");
                    // services are discovered once the MTU change is confirmed
                    gatt.requestMtu(512);
                    CommonUtil.LogD(TAG,
                            "连接回调："+"-----BLESHIX BluetoothGatt.GATT_SUCCESS2");
                } else {
                    // A connected state with a non-success status is only logged by type. No retry
                    // or disconnect is issued from here.
                    switch (status) {
                        case BluetoothGatt.GATT_READ_NOT_PERMITTED:
                            CommonUtil.LogD(TAG,
                                    "连接回调："+"-----BLESHIX BluetoothGatt.GATT_READ_NOT_PERMITTED");
                            break;
                        case BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED:
                            CommonUtil.LogD(TAG,
                                    "连接回调："+"-----BLESHIX BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED");
                            break;
                        case BluetoothGatt.GATT_INVALID_OFFSET:
                            CommonUtil.LogD(TAG,
                                    "连接回调："+"-----BLESHIX BluetoothGatt.GATT_INVALID_OFFSET");
                            break;
                        case BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION:
                            CommonUtil.LogD(TAG,
                                    "连接回调："+"-----BLESHIX BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION");
                            break;
                        case BluetoothGatt.GATT_FAILURE:
                            CommonUtil.LogD(TAG, "连接回调："+"-----BLESHIX BluetoothGatt.GATT_FAILURE");
                            break;
                        case BluetoothGatt.GATT_INSUFFICIENT_ENCRYPTION:
                            CommonUtil.LogD(TAG,
                                    "连接回调："+"-----BLESHIX BluetoothGatt.GATT_INSUFFICIENT_ENCRYPTION");
                            break;
                        case BluetoothGatt.GATT_CONNECTION_CONGESTED:
                            CommonUtil.LogD(TAG,
                                    "连接回调："+"-----BLESHIX BluetoothGatt.GATT_CONNECTION_CONGESTED");
                            break;
                    }
                }
            }
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            // Skips discoveries that arrive after a usable service set was already processed, so
            // notification setup and the config send are not repeated for the same connection.
            if (bluetoothSucceed) return;
            // The gatt passed in replaces the field, so afterServicesFounded reads services from
            // the client that reported them.
            bluetoothGatt = gatt;
            afterServicesFounded();
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // A write that completes with GATT_SUCCESS sets isReplyDeviceBle, one of the two flags
            // the countdown observer needs for completion. Other statuses are only logged.
            super.onCharacteristicWrite(gatt, characteristic, status);
            CommonUtil.LogD(TAG, "写入回调!!");
            if (characteristic.getValue() == null) {
                CommonUtil.LogD(TAG,
                        "-----BLESHIX characteristic.getValue() == null");
                return;
            }
            // written packets may carry the Wi-Fi password, so only their sizes are logged
            byte[] dataByte = characteristic.getValue();
            if (status == BluetoothGatt.GATT_SUCCESS) {
                CommonUtil.LogD(TAG,
                        "-----BLESHIX "+"写入成功：" + dataByte.length);
                try {
                    // UTF-8 is always supported on Java, so the catch exists only because the
                    // constructor throws a checked exception. The decoded string is used just for
                    // its length.
                    String ss = new String(dataByte, "UTF-8");
                    CommonUtil.LogD(TAG,
                            "-----BLESHIX "+"写入成功：" + ss.length());
                    isReplyDeviceBle = true;
                } catch (UnsupportedEncodingException e) {
                    CommonUtil.LogD(TAG,
                            "-----BLESHIX "+"写入失败：" + e.getMessage());
                }
            } else if (status == BluetoothGatt.GATT_FAILURE) {
                CommonUtil.LogD(TAG,
                        "-----BLESHIX "+"写入失败：" + dataByte.length);
            } else if (status == BluetoothGatt.GATT_WRITE_NOT_PERMITTED) {
                CommonUtil.LogD(TAG,
                        "-----BLESHIX "+"没有权限！");
            }
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            byte[] dataByte = characteristic.getValue();
            // The full payload is logged as hex before parsing, which helps when Gson cannot read
            // it.
            String dataStr = TypeConversion.bytes2HexString(dataByte, dataByte.length);
            CommonUtil.LogD(TAG,
                    "-----BLESHIX "+"收到数据str:" + dataStr);
            String ss = "";
            try {
                ss = new String(dataByte, "UTF-8");
                Gson gson = new Gson();
                BleConfigWifiReceiveModel receiveModel = gson.fromJson(ss, new TypeToken<BleConfigWifiReceiveModel>() {
                }.getType());
                BleConfigWifiReplyModel replyModel = new BleConfigWifiReplyModel(receiveModel);
                String reply = gson.toJson(replyModel);
                sendMessage123(reply);
                // configNetworkSuccess only ever moves from false to true. Once the camera reports
                // success, later replies cannot clear it.
                if (!configNetworkSuccess) {
                    if (receiveModel.configWifiSucceed()) {
                        configNetworkSuccess = true;
                    }
                }
            } catch (UnsupportedEncodingException e) {
                CommonUtil.LogE(TAG, "onCharacteristicChanged: bytes 2 string err: " + e.getMessage());
            }
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
            CommonUtil.LogD(TAG, "onDescriptorRead");
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            CommonUtil.LogD(TAG, "onDescriptorWrite");
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            super.onReliableWriteCompleted(gatt, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            CommonUtil.LogD(TAG, "-----BLESHIX "+"  onMtuChanged: " + mtu + "  status:" + status);
            // Discovery uses the bluetoothGatt field rather than the gatt argument. Both refer to
            // the client just created by connectBle or reConnectBle.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                bluetoothGatt.discoverServices();
                CommonUtil.LogD(TAG,
                        "-----BLESHIX "+"  重新扫描服务: ");
            }
        }
    };

    private BluetoothGattService bluetoothGattService;
    private BluetoothGattCharacteristic writeCharacteristic;
    private BluetoothGattCharacteristic readCharacteristic;
    /**
     * Set only when the expected service UUID is found. connectBle's 5-second check and
     * reConnectBle both depend on it.
     */
    private boolean isDiscoverServices = false;

    /**
     * Holds the result of the most recent writeCharacteristic call from the send thread,
     * overwritten on every packet.
     */
    boolean issendOk = false;
    boolean configNetworkSuccess = false;
    boolean isReplyDeviceBle = false;

    @SuppressLint("MissingPermission")
    void afterServicesFounded() {
        // An empty list leaves bluetoothSucceed false, so a later onServicesDiscovered for this
        // connection is processed again.
        if (bluetoothGatt.getServices().isEmpty())
            return;
        // Set before the search so a second discovery callback during the search is ignored. It is
        // cleared again below if no read characteristic is found.
        bluetoothSucceed = true;
        for (BluetoothGattService gattService : bluetoothGatt.getServices()) {
            CommonUtil.LogD(TAG,
                    "-----BLESHIX  ---: " + gattService.getUuid().toString());
            // UUID.toString() yields lowercase hex, so the constants below must stay lowercase for
            // these exact-match comparisons.
            if (gattService.getUuid().toString().equals(SERVICE_UUID)) {
                isDiscoverServices = true;
                bluetoothGattService = gattService;
                CommonUtil.LogD(TAG,
                        "-----BLESHIX   获取到: ");
                for (BluetoothGattCharacteristic gattCharacteristic : bluetoothGattService.getCharacteristics()) {
                    CommonUtil.LogD(TAG,
                            "-----BLESHIX 11 ---: " + gattCharacteristic.getUuid().toString());
                    if (gattCharacteristic.getUuid().toString().equals(READ_UUID)) {
                        readCharacteristic = gattCharacteristic;
                        CommonUtil.LogD(TAG,
                                "-----BLESHIX READ_UUID readCharacteristic:   存在");
                    }
                    if (gattCharacteristic.getUuid().toString().equals(WRITE_UUID)) {
                        writeCharacteristic = gattCharacteristic;
                        CommonUtil.LogD(TAG,
                                "-----BLESHIX WRITE_UUID writeCharacteristic:  存在");
                    }
                }
            }
        }

        if (bluetoothGattService == null) {
            CommonUtil.LogD(TAG,
                    "-----BLESHIX setupService()-->bluetoothGattService == null");
        }
        // Without a read characteristic nothing can notify back, so setup stops here.
        // bluetoothSucceed is reset so a later discovery can retry. A missing service or write
        // characteristic is only logged, and sendMessage123 then refuses to send.
        if (readCharacteristic == null) {
            CommonUtil.LogD(TAG,
                    "-----BLESHIX setupService()-->readCharacteristic == null");
            bluetoothSucceed = false;
            return;
        }
        if (writeCharacteristic == null) {
            CommonUtil.LogD(TAG,
                    "-----BLESHIX setupService()-->writeCharacteristic == null");
        }
        /*
         * 步骤7：设置“特征改变回调”
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && ActivityCompat.checkSelfPermission(BluetoothConfigNetworkActivity.this,
                Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        bluetoothGatt.setCharacteristicNotification(readCharacteristic, true);
        final List<BluetoothGattDescriptor> descriptors = readCharacteristic.getDescriptors();
        for (BluetoothGattDescriptor dp : descriptors) {
            /*
             * 步骤8：发送特征回调的使能模式
             */
            dp.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            bluetoothGatt.writeDescriptor(dp);
        }
        // The config send is posted with a 100 ms delay through mHandler, so it runs as message 0
        // on the handler's thread after this callback returns. It only happens once per activity
        // because of sendConfigNetwork.
        if (!sendConfigNetwork) {
            Message msg = new Message();
            msg.what = 0;
            mHandler.sendMessageDelayed(msg, 100);
        }
    }

    /**
     * Compared against getUuid().toString() output, so they are kept in the lowercase, hyphenated
     * form that method produces.
     */
    public static final String SERVICE_UUID = "0000ffff-0000-1000-8000-00805f9b34fb";
    public static final String READ_UUID = "0000ff03-0000-1000-8000-00805f9b34fb";
    public static final String WRITE_UUID = "0000ff01-0000-1000-8000-00805f9b34fb";

    @SuppressLint("NewApi")
    public void unpairDevice(BluetoothDevice device) {
        try {
            Method m = device.getClass()
                    .getMethod("removeBond", (Class[]) null);
            m.setAccessible(true);
            m.invoke(device, (Object[]) null);
        } catch (Exception e) {
            Log.e("ble", e.toString());
            CommonUtil.LogD(TAG,
                    "-----BLESHIX "+"  " + e.toString());
        }
    }

    int counter = 0;

    @SuppressLint("MissingPermission")
    public boolean sendMessage123(String str) {
        CommonUtil.LogD(TAG,
                "-----BLESHIX "+"sendMessage123：" + str.length());
        if (writeCharacteristic == null) {
            CommonUtil.LogD(TAG,
                    "-----BLESHIX "+"sendMessage(byte[])-->writeGattCharacteristic == null");
            return false;
        }
        if (bluetoothGatt == null) {
            CommonUtil.LogD(TAG,
                    "-----BLESHIX "+"sendMessage(byte[])-->mBluetoothGatt == null");
            return false;
        }
        // The default path converts the string to a hex string and back to bytes through
        // TypeConversion.
        byte[] bytes = TypeConversion.hexString2Bytes(TypeConversion
                .string2HexString(str));
        // An SSID with Chinese or special characters switches encoding to String.getBytes(), which
        // uses the platform's default charset. The check looks at the SSID even when str is a JSON
        // reply.
        if (CommonUtil.isContainChinese(wifiName)
                || (CommonUtil.isSpecialCharacters(wifiName))) {
            bytes = str.getBytes();
        }
        // Each send thread works on its own bytes.
        final byte[] content = bytes;

        // Marks that a send happened. done() then registers strDID through this field.
        belDid = strDID;

        // first packet carries 20 raw bytes, every further packet a sequence byte plus 19 bytes
        new Thread() {
            @Override
            public void run() {
                super.run();
                // running is an int flag that drops to 0 once every byte has been written. index
                // is the sequence byte put in front of each packet after the first, and it starts
                // at 0.
                int running = 1;
                int index = 0;
                int offset = 0;
                int packetCount = 0;
                while (running != 0) {
                    // Every packet after the first waits 500 ms, pacing writes without waiting for
                    // onCharacteristicWrite.
                    if (offset > 0) {
                        try {
                            sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // Packet size is 20 bytes. For example, 45 content bytes go out as 20 raw
                    // bytes, then sequence byte 0 plus 19 bytes, then sequence byte 1 plus the
                    // last 6 bytes.
                    int dlen = 20;
                    byte[] writebuff;
                    if ((offset) > 0) {
                        if (offset + 19 > content.length) {
                            // For a short last packet the buffer holds the remaining bytes plus
                            // one for the sequence byte. In the 45-byte example, offset 39 gives
                            // 45 - 39 + 1 = 7.
                            dlen = content.length - offset + 1;
                        }
                        writebuff = new byte[dlen];
                        writebuff[0] = (byte) index;
                        // dlen drops by one so it counts only the content bytes copied. offset
                        // then advances by payload length rather than packet length.
                        dlen--;
                        System.arraycopy(content, offset, writebuff, 1, dlen);
                        index++;
                    } else {
                        if (offset + 20 > content.length) {
                            // Content shorter than 20 bytes goes out as a single packet of exactly
                            // that size. Empty content produces one zero-length write, and then
                            // the loop ends.
                            dlen = content.length - offset;
                        }
                        writebuff = new byte[dlen];
                        System.arraycopy(content, offset, writebuff, 0, dlen);
                    }

                    offset += dlen;
                    // The value is set on the shared characteristic object just before each write.
                    // Two send threads running at the same time would interleave through this one
                    // object.
                    boolean isWrite = writeCharacteristic.setValue(writebuff);
                    /*
                     * 步骤：发送命令
                     */
                    issendOk = bluetoothGatt.writeCharacteristic(writeCharacteristic);
                    packetCount++;
                    CommonUtil.LogD(TAG,
                            "-----BLESHIX "+"写特征设置值结果：" + isWrite + "  isOk:" + issendOk +
                                    "  第 " + packetCount + " 包数据");
                    // Stops once offset covers the whole content. For 20 bytes, the loop ends
                    // after the first packet with no sequence byte sent.
                    if (offset >= content.length)
                        running = 0;
                }
            }
        }.start();
        return true;
    }
}
