/*
 * Collects the Wi-Fi name and password a camera should join, then hands them to the next setup
 * screen. onCreate wires the views and builds two dialogs. Each onResume rescans nearby networks
 * into wifiData, rebuilds the list adapter over that same list, and prefills the name from the
 * phone's current connection and the password saved for it. Picking a list entry either fills the
 * fields or opens system Wi-Fi settings. Next validates the entries; an empty password goes to a
 * confirmation dialog whose confirm button re-enters onClick, and searchType picks which activity
 * receives the credentials.
 */
package shix.v365cam.pp.feature.connectWifi;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActivityConnectWifiBinding;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import shix.utils.CommonUtil;
import shix.utils.CyCzWifiUtils;
import shix.v365cam.pp.BaseActivity;
import shix.v365cam.pp.adapter.WifiConfigAdapter;
import shix.v365cam.pp.bean.CyWifiBean;
import shix.v365cam.pp.feature.addDevice.ApConnectActivity;
import shix.v365cam.pp.feature.addDevice.BluetoothConfigNetworkActivity;
import shix.v365cam.pp.feature.addDevice.ConnectWifi5gActivity;
import shix.v365cam.pp.feature.addDevice.WifiConfigActivity;
import shix.v365cam.pp.system.SystemValue;

public class ConnectWifiActivity extends BaseActivity<ConnectWifiViewModel, ActivityConnectWifiBinding> implements View.OnClickListener{
    /**
     * Read from the intent and only written to the log.
     */
    private int pushTypeInt;
    private Dialog tipsDialog, wifiDialog;
    /**
     * wifiName is assigned only when Next runs, and the empty-password confirm path reads it
     * later, so that path depends on Next having run first.
     */
    private String wifiName, bleName,  bleAddr, devID;
    private RecyclerView mRecyclerView;
    /**
     * The list shown in the dialog. getWifiData clears and refills this instance rather than
     * replacing it, so an adapter holding it sees the new contents.
     */
    private ArrayList<String> wifiData = new ArrayList<>();
    private WifiConfigAdapter wifiAdapter;
    private TextView tvSelectWifi, tvIs5g, tvSavePwd;
    public EditText etWifiPass;
    private ImageView ivEye;
    private CheckBox checkboxAgree;
    /**
     * Copied from the agree checkbox on Next; it decides whether the real password or an empty
     * string is stored for the network.
     */
    private boolean isSavePwd = false;
    /**
     * Holds the latest scan results, also published to SystemValue.wifiList; getFrequency matches
     * names against it.
     */
    private List<CyWifiBean> wifiList = new ArrayList<>();
    /**
     * Chooses the next screen: 0 goes to Bluetooth setup, 1 to WifiConfigActivity, and anything
     * else, including the -1 default, to ApConnectActivity.
     */
    private int searchType;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_connect_wifi;
    }

    @Override
    public void initObserve() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding the view model lets etName and etPwd mirror the name and password fields.
        mBinding.setVm(mViewModel);

        bleName = getIntent().getStringExtra("bleName");
        bleAddr = getIntent().getStringExtra("bleAddr");
        devID = getIntent().getStringExtra("strDID");

        searchType = getIntent().getIntExtra("searchType",-1);
        pushTypeInt = getIntent().getIntExtra("pushTypeInt", -1);
        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.tvNext).setOnClickListener(this);
        findViewById(R.id.tvIs5g).setOnClickListener(this);
        tvSelectWifi = findViewById(R.id.tvSelectWifi);
        tvSelectWifi.setPaintFlags(tvSelectWifi.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvSelectWifi.setOnClickListener(this);
        etWifiPass = findViewById(R.id.etWifiPass);
        // The password starts visible, matching the selected eye state and icon set just below;
        // the eye handler keeps the three in step.
        etWifiPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        ivEye = findViewById(R.id.edit_wify_pass_eye);
        ivEye.setOnClickListener(this);
        ivEye.setSelected(true);
        ivEye.setImageResource(R.mipmap.img_pass_hint);
        checkboxAgree = findViewById(R.id.checkbox_agree);
        tvSavePwd = findViewById(R.id.tvSavePwd);
        tvSavePwd.setPaintFlags(tvSavePwd.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvSavePwd.setOnClickListener(this);
        tvIs5g = findViewById(R.id.tvIs5g);
        tvIs5g.setPaintFlags(tvIs5g.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvIs5g.setOnClickListener(this);
        // Both dialogs are built once here. initWifiDialog must run before onResume, because
        // initAdapter uses the RecyclerView it looks up.
        initTipsDialog();
        initWifiDialog();

    };

    @Override
    protected void onResume() {
        super.onResume();
        // The scan results refill wifiData here, on the main thread that the list reads it on. The
        // adapter built below holds that same list instance.
        getWifiData();
        initAdapter();
        // Cleared on every return; the list handler sets it when sending the user to system Wi-Fi
        // settings.
        SystemValue.isWXCheck = false;
        String wifiName = getWifiSSID();
        mViewModel.etName.set(wifiName);
        wifiAdapter.setWifiName(wifiName);
        // Passwords are stored per network under the name plus "_pw", e.g. "Home" reads key
        // "Home_pw"; a missing key yields an empty string.
        String pwd = CommonUtil.GetCommonShareStringValue(this,wifiName+"_pw","");
        mViewModel.etPwd.set(pwd);
        checkboxAgree.setChecked(true);
        wifiAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        int id = v.getId();
        if (id == R.id.ivBack) {
                finish();
        } else if (id == R.id.tvSelectWifi) {
                // Highlights the currently entered name in the list before the dialog is shown.
                String selectedName = mViewModel.etName.get().trim();
                wifiAdapter.setWifiName(selectedName);
                wifiAdapter.notifyDataSetChanged();
                wifiDialog.show();
        } else if (id == R.id.edit_wify_pass_eye) {
                // The selected state means the password is shown; each tap flips the state, icon
                // and input type together.
                if (ivEye.isSelected()) {
                    ivEye.setSelected(false);
                    ivEye.setImageResource(R.mipmap.img_pass_no_hint);
                    etWifiPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    ivEye.setSelected(true);
                    ivEye.setImageResource(R.mipmap.img_pass_hint);
                    etWifiPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
        } else if (id == R.id.tvNext) {
                isSavePwd = checkboxAgree.isChecked();
                wifiName = mViewModel.etName.get().trim();
                // Refuses to continue when the phone reports no usable connection; for example,
                // Wi-Fi off makes getWifiSSID return "null ssid".
                if (getWifiSSID().indexOf("null") > 0 || getWifiSSID().equals("null ssid")) {
                    Toast.makeText(this, getResources().getString(R.string.add_device_danale_wifi), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Empty names are refused, as are names that CommonUtil.SHIX_isSupportPrefix
                // accepts.
                if (wifiName == null || wifiName.length() < 1||(CommonUtil.SHIX_isSupportPrefix(wifiName))) {
                    Toast.makeText(this, getResources().getString(R.string.add_device_danale_wifi1_1), Toast.LENGTH_SHORT).show();
                    return;
                }
                String wifiPwd = mViewModel.etPwd.get().trim();
                if ("".equals(wifiName)) {
                    Toast.makeText(this, getResources().getString(R.string.add_device_danale_wifi), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The limits count encoded bytes, not characters. On Android getBytes uses UTF-8,
                // so ten three-byte characters make 30 bytes and pass, while eleven make 33 and
                // are refused.
                byte[] ssidData = strToByteArray(wifiName);
                CommonUtil.LogD(TAG, "SHIXWIFI  wifiName:" + wifiName + "  Len:" + ssidData.length + "  pushTypeInt:" + pushTypeInt);
                if (ssidData.length > 30) {
                    showToast(R.string.config_wifi_len_show);
                    return;
                }
                // The byte-length check only applies to passwords of two or more characters.
                if (wifiPwd != null && wifiPwd.length() > 1) {
                    byte[] wifiPwdData = strToByteArray(wifiPwd);
                    CommonUtil.LogD(TAG, "SHIXWIFI  pwd Len:" + wifiPwdData.length);
                    if (wifiPwdData.length > 30) {
                        showToast(R.string.config_wifi_len_show);
                        return;
                    }
                }

                // An empty password is not refused outright: the tips dialog asks the user, and
                // its confirm button continues through the tvConfirm branch below.
                if (wifiPwd == null || wifiPwd.length() == 0) {
                    tipsDialog.show();
                    return;
                }
                // Saved before leaving, so the next visit for the same network prefills it. When
                // unchecked, an empty string is saved, replacing any earlier password.
                CommonUtil.SaveCommonShare(this, wifiName + "_pw", (isSavePwd ? wifiPwd : ""), -1);
                if (searchType ==0) {
                    intent.setClass(this, BluetoothConfigNetworkActivity.class);
                    intent.putExtra("bleAddr",bleAddr);
                    // Falls back to the Bluetooth name when the intent carried no device ID.
                    intent.putExtra("strDID", TextUtils.isEmpty(devID)? bleName: devID);
                    intent.putExtra("bleName", bleName);
                } else if (searchType ==1) {
                    intent.setClass(this, WifiConfigActivity.class);
                    intent.putExtra("strDID", TextUtils.isEmpty(devID)? bleName: devID);
                } else {
                    intent.setClass(this, ApConnectActivity.class);
                }
                intent.putExtra("wifiName", wifiName);
                intent.putExtra("wifiPass", wifiPwd);
                startActivity(intent);
                // finish drops this screen from the back stack once the credentials are handed on.
                finish();
        } else if (id == R.id.tvIs5g) {
                intent.setClass(this, ConnectWifi5gActivity.class);
                startActivity(intent);
        } else if (id == R.id.tvConfirm) {
                SystemValue.configWifiSSID = wifiName;
                SystemValue.configWifiPWD = "";
                Intent intent1 = new Intent();
                if (searchType ==0) {
                    intent1.setClass(this, BluetoothConfigNetworkActivity.class);
                    intent1.putExtra("searchType", searchType);
                    intent1.putExtra("bleAddr",bleAddr);
                    intent1.putExtra("strDID", TextUtils.isEmpty(devID)? bleName: devID);
                } else if (searchType ==1) {
                    intent1.setClass(this, WifiConfigActivity.class);
                    intent1.putExtra("searchType", searchType);
                    intent1.putExtra("strDID", TextUtils.isEmpty(devID)? bleName: devID);
                } else{
                    intent1.setClass(this, ApConnectActivity.class);
                }
                intent1.putExtra("bleName", bleName);
                intent1.putExtra("wifiName", wifiName);
                intent1.putExtra("wifiPass", SystemValue.configWifiPWD);
                startActivity(intent1);
                finish();
        }
    }

    /**
     * Returns the connected network's name without quotes. It returns "null ssid" when Wi-Fi is
     * disabled, or when the fallback lookup finds no configured-network list.
     */
    private String getWifiSSID() {
        String ssid = "null ssid";
        WifiManager mWifiManager = (WifiManager) getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);
        if (!mWifiManager.isWifiEnabled()) {
            return ssid;
        }
        WifiInfo mWifiInfo = mWifiManager.getConnectionInfo();
        ssid = mWifiInfo.getSSID();
        int length = ssid.length();
        // Strip the surrounding quotes from the SSID
        if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, length - 1);
        }
        // When "null ssid" appears after the first character of the reported name, the name comes
        // from the saved configuration whose networkId matches the current connection. With no
        // match, the reported value is kept.
        if (ssid == null || ssid.indexOf("null ssid") > 0) {
            int networkId = mWifiInfo.getNetworkId();
            List<WifiConfiguration> configurations = mWifiManager.getConfiguredNetworks();
            if (configurations == null) {
                return "null ssid";
            }
            for (WifiConfiguration configuration : configurations) {
                if (configuration.networkId == networkId) {
                    ssid = configuration.SSID;
                    break;
                }
            }
        }
        // Strip the surrounding quotes from the SSID
        if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid
                    .substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    private void initTipsDialog() {
        tipsDialog = new Dialog(this, R.style.customDialog);
        // Outside taps do not dismiss it, so the user must pick cancel or confirm.
        tipsDialog.setCanceledOnTouchOutside(false);
        tipsDialog.setContentView(R.layout.dialog_wifi_nopwd_tips);
        tipsDialog.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipsDialog.dismiss();
            }
        });
        // Routes confirm into this activity's onClick, which handles R.id.tvConfirm.
        tipsDialog.findViewById(R.id.tvConfirm).setOnClickListener(this);
        tipsDialog.getWindow().setGravity(Gravity.CENTER);
    }

    private void initWifiDialog() {
        wifiDialog = new Dialog(this, R.style.customDialog);
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        wifiDialog.setContentView(R.layout.dialog_config_wifi);
        Display display = wm.getDefaultDisplay();
        View clView = wifiDialog.findViewById(R.id.clView);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.95), FrameLayout.LayoutParams.WRAP_CONTENT);
        clView.setLayoutParams(layoutParams);
        mRecyclerView = wifiDialog.findViewById(R.id.rv_wifi);
        wifiDialog.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wifiDialog.dismiss();
            }
        });
    }

    /**
     * Blank names are skipped, and the "open settings" label is always
     * appended last before duplicates are removed.
     */
    private void getWifiData() {
        wifiList.clear();
        wifiData.clear();
        // The fresh scan replaces wifiList and is published to SystemValue.wifiList; a null or
        // empty result leaves only the settings label in wifiData.
        SystemValue.wifiList = wifiList = CyCzWifiUtils.initialize(this).getScanWifiResult(false);
        if (wifiList != null && !wifiList.isEmpty()) {
            for (CyWifiBean wifiBean : wifiList) {
                // Names that are empty after trimming are skipped, but kept names are added
                // untrimmed.
                if (!TextUtils.isEmpty(wifiBean.getWifiName().trim())) {
                    CommonUtil.LogD(TAG, "strName:" + wifiBean.getWifiName() + "  strBsssiD:" + wifiBean.getBsssiD());
                    wifiData.add(wifiBean.getWifiName());
                }
            }
        }
        wifiData.add(getString(R.string.wifi_config_setting_wifi));
        removeDuplicate(wifiData);
    }

    /**
     * Deduplicates in place and keeps each string at its first position: [A, B, A, S] becomes [A,
     * B, S]. The same list object is returned, so holders of it such as the adapter see the
     * result.
     */
    public static List<String> removeDuplicate(List<String> list) {
        Set set = new LinkedHashSet<String>();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // A new adapter is built on every resume over the same wifiData list.
        wifiAdapter = new WifiConfigAdapter(this, wifiData, new WifiConfigAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                wifiDialog.dismiss();
                // The settings entry is recognised by its label text, so tapping it opens system
                // Wi-Fi settings instead of selecting a network.
                if (wifiData.get(position).equals(getString(R.string.wifi_config_setting_wifi))) {
                    SystemValue.isWXCheck = true;
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    startActivity(intent);
                } else {
                    wifiAdapter.setWifiName(wifiData.get(position)+"");
                    mViewModel.etName.set(wifiData.get(position)+"");
                    String pwd = CommonUtil.GetCommonShareStringValue(ConnectWifiActivity.this,wifiData.get(position)+"_pw","");
                    checkboxAgree.setChecked(true);
                    // Fills in the password saved for the chosen network, or an empty string when
                    // none was stored.
                    etWifiPass.setText(pwd);
                }
            }
        });
        mRecyclerView.setAdapter(wifiAdapter);
    }

    /**
     * Returns the string's bytes in the platform default charset, or null for null input.
     */
    private byte[] strToByteArray(String str) {
        if (str == null) {
            return null;
        }
        byte[] byteArray = str.getBytes();
        return byteArray;
    }

    /**
     * Reports whether the name appears among the latest scan results; it reads no frequency data.
     */
    private boolean getFrequency(String ssid){
        for (CyWifiBean cyWifiBean : wifiList){
            if(ssid.equals(cyWifiBean.getWifiName())){
                return true ;
            }
        }
        return false;
    }


}
