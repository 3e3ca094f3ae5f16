package shix.v365cam.pp.feature.addDevice;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActAddDeviceBinding;

import java.util.ArrayList;
import java.util.List;

import shix.utils.CommonUtil;
import shix.v365cam.pp.BaseActivity;
import shix.v365cam.pp.BaseViewModel;
import shix.v365cam.pp.feature.connectWifi.ConnectWifiActivity;

/**
 * Start of the add-camera flow. While shown it scans for cameras advertising over BLE; tapping one
 * goes on to ConnectWifiActivity for the Bluetooth setup. The hotspot card calls gotoAPConfigWifi.
 */
public class AddDeviceActivity extends BaseActivity<BaseViewModel, ActAddDeviceBinding> {

    private static final String[] BLE_PERMISSIONS = {
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};

    /**
     * Parallel lists: advertised name (trimmed, upper case, also used as the device id) and MAC.
     */
    private final List<String> bleNames = new ArrayList<>();
    private final List<String> bleAddrs = new ArrayList<>();
    private BluetoothLeScanner scanner;

    @Override
    protected int getLayoutRes() {
        return R.layout.act_add_device;
    }

    @Override
    public void initObserve() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.setAct(this);
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.llBleConnect.setOnClickListener(v -> mBinding.llBleList.setVisibility(View.VISIBLE));
        mBinding.ivClose.setOnClickListener(v -> mBinding.llBleList.setVisibility(View.GONE));
        mBinding.rvBleView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvBleView.setAdapter(bleAdapter);
        mBinding.tvFindDevNumber.setText(getString(R.string.find_device_msg, 0));
        // Android 12 and later ask for the Bluetooth permissions at run time; the scan starts in
        // onResume once they are granted.
        if (!hasBlePermissions()) {
            ActivityCompat.requestPermissions(this, BLE_PERMISSIONS, 1);
        }
    }

    private boolean hasBlePermissions() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S || CommonUtil.checkPermissionAll(this, BLE_PERMISSIONS);
    }

    @SuppressLint("MissingPermission")
    @Override
    protected void onResume() {
        super.onResume();
        if (!hasBlePermissions()) {
            return;
        }
        // null while Bluetooth is off; the list then stays empty.
        scanner = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter().getBluetoothLeScanner();
        if (scanner != null) {
            scanner.startScan(scanCallback);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    protected void onPause() {
        if (scanner != null) {
            scanner.stopScan(scanCallback);
            scanner = null;
        }
        super.onPause();
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @SuppressLint("MissingPermission")
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            String name = result.getDevice().getName();
            // Only named devices that use a camera id prefix are listed, each once.
            if (TextUtils.isEmpty(name) || !CommonUtil.SHIX_isSupportPrefix(name)) {
                return;
            }
            name = name.trim().toUpperCase();
            if (bleNames.contains(name)) {
                return;
            }
            bleNames.add(name);
            bleAddrs.add(result.getDevice().getAddress());
            bleAdapter.notifyItemInserted(bleNames.size() - 1);
            mBinding.tvFindDevNumber.setText(getString(R.string.find_device_msg, bleNames.size()));
        }
    };

    /**
     * Bluetooth setup of the tapped camera: its advertised name is both the BLE name and the id.
     */
    private void gotoBleConfigWifi(int position) {
        Intent intent = new Intent(this, ConnectWifiActivity.class);
        intent.putExtra("searchType", 0);
        intent.putExtra("bleName", bleNames.get(position));
        intent.putExtra("bleAddr", bleAddrs.get(position));
        intent.putExtra("strDID", bleNames.get(position));
        startActivity(intent);
        finish();
    }

    /**
     * Setup through the camera's own hotspot; like the Bluetooth choice it hands over to that flow.
     */
    public void gotoAPConfigWifi() {
        startActivity(new Intent(this, ApConnectActivity.class));
        finish();
    }

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> bleAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(bleNames.get(position));
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(bleAddrs.get(position));
            holder.itemView.setOnClickListener(v -> gotoBleConfigWifi(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return bleNames.size();
        }
    };
}
