/*
 * Scans for nearby Bluetooth LE devices whose advertised names match camera patterns, lists each
 * distinct one, and opens NApGetWififActivity for the one tapped. onCreate sets the layout and
 * shows a loading dialog. Each onResume rebuilds the list view and starts a scan through
 * scanCallback, and onPause and onDestroy stop it. Matching results are normalized and appended to
 * btItems through AddBtCamera, and the adapter then redisplays that list.
 */
package com.elneren.shixipc.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shixipc.BaseActivity;
import com.elneren.shixipc.R;
import com.elneren.shixipc.adapter.ConnectWifiAdapter;
import com.elneren.shixipc.ble.BTManager;
import com.elneren.shixipc.ble.BtUtil;
import com.elneren.shixipc.utils.CommonUtil;
import com.elneren.shixipc.view.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchBluetoothActivity extends BaseActivity {

    private LoadingDialog loadingDialog;
	private boolean isOpenList = false;
	private boolean isStart = true;

	private BluetoothAdapter bluetoothAdapter;

	private ImageView iv_wave_1;
	private ImageView iv_wave_2;
	private TextView tv_find_dev_number1;
	private TextView tv_find_dev_number2;
	private RecyclerView rv_bt_view;
	private ConnectWifiAdapter wifiAdapter;
    private ImageView iv_close_view;
	/**
	 * Backing list shared with the adapter; each entry maps camera_mac, camera_name and cameraid,
	 * with cameraid kept unique by CheckBtInfo. It is never cleared, so entries found before a
	 * pause are still listed after the next resume.
	 */
	private List<Map<String, Object>> btItems = new ArrayList<>();
	
    @Override  
    protected void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_bluetooth);
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// The dialog can be dismissed with back but not by touching outside; otherwise it stays up
		// until the first new device is added in onScanResult.
		loadingDialog = new LoadingDialog.Builder(this)
				.setMessage(getString(R.string.pull_to_refresh_refreshing_label))
				.setShowLoad(true)
				.setImageView( R.drawable.loading2)
				.setCancelable(true)
				.setCancelOutside(false)
				.create();
		loadingDialog.show();
    }
    
    @Override
	protected void onDestroy() {
		super.onDestroy();
		// getBluetoothLeScanner returns null while Bluetooth is off, so both the adapter and the
		// scanner are checked before stopping the scan.
		if (null != bluetoothAdapter && null != bluetoothAdapter.getBluetoothLeScanner()) { 
			bluetoothAdapter.getBluetoothLeScanner().stopScan(scanCallback);
		}
	}
    @Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so views, adapter and animations are rebuilt and a fresh scan
		// starts each time the screen returns to the foreground.
		getBtViewList();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (null != bluetoothAdapter && null != bluetoothAdapter.getBluetoothLeScanner()) {
			bluetoothAdapter.getBluetoothLeScanner().stopScan(scanCallback);
		}
	}

    @Override
    protected void onRestart() {
    	super.onRestart();
    	isStart = false;
    }

	private void getBtViewList() {
		iv_wave_1 = (ImageView) findViewById(R.id.iv_wave_1);
		iv_wave_2 = (ImageView) findViewById(R.id.iv_wave_2);
		tv_find_dev_number1 = (TextView) findViewById(R.id.tv_find_dev_number1);
		tv_find_dev_number2 = (TextView) findViewById(R.id.tv_find_dev_number2);
		tv_find_dev_number1.setVisibility(View.GONE);
		tv_find_dev_number2.setVisibility(View.GONE);

		rv_bt_view = (RecyclerView) findViewById(R.id.rv_bt_view);
		rv_bt_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		wifiAdapter = new ConnectWifiAdapter(this, (position, view) -> {
				// The position indexes the adapter's data, which is btItems, so the keys read
				// below are the ones written by AddBtCamera.
				Map<String, Object> stringObjectMap = (Map<String, Object>) wifiAdapter.getDatas().get(position);
				if (stringObjectMap == null) {
					return;
				}
				isStart = false;
				String camera_name = (String) stringObjectMap.get("camera_name");
				String camera_id = (String) stringObjectMap.get("cameraid");
				String camera_mac = (String) stringObjectMap.get("camera_mac");
				Intent intent = new Intent(SearchBluetoothActivity.this, NApGetWififActivity.class);
				intent.putExtra("searchType", 0);
				// bleName and strDID both receive cameraid, the trimmed upper-case advertised
				// name, and bleAddr receives the device MAC.
				intent.putExtra("bleName", camera_id);
				intent.putExtra("bleAddr", camera_mac);
				intent.putExtra("strDID", camera_id);
				startActivity(intent);
				// Finishing triggers onPause, which stops the scan, and removes this screen from
				// the back stack.
				SearchBluetoothActivity.this.finish();
		});
		rv_bt_view.setAdapter(wifiAdapter);
		wifiAdapter.setDatas(btItems);
		// 开始动画
		BtUtil.setAnimMiddle(iv_wave_1);
		BtUtil.setAnimOutside(iv_wave_2);

		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		// When BTManager reports it is not initialized, no scan starts, so the list stays empty
		// and the loading dialog remains.
		if (BTManager.getInstance().isInitialized()) {
			CommonUtil.Log( 1, "-----BLESHIX 已经初始化");
			// With an empty filter list every advertisement is delivered, so all name matching
			// happens in onScanResult.
			List<ScanFilter> scanFilters = new ArrayList<>();
			ScanSettings scanSetings = new ScanSettings.Builder()
					//扫描模式
					//SCAN_MODE_LOW_POWER   扫描持续时间最长，占用电量小
					//SCAN_MODE_BALANCED    折中的形式扫描，结果回来的速度中，电量占用也中，
					//SCAN_MODE_LOW_LATENCY 高电量的模式，扫描结果回来的速度非常快
					.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
					//这个是回调延时时间，当为0的时候，是每搜索到一个设备就会回调一次，
					// 当大于0的时候，会在搜索到的设备全部装进一个List里面，当间隔时间到了以后就会返回这个List集合
					.setReportDelay(0L)
					.build();

			//bluetoothAdapter.getBluetoothLeScanner()是为了获取一个BluetoothLeScanner对象
			//scanFilters代表在搜索中过滤的集合的对象。scanSetings是用来设置扫描的模式和回调延时时间
			//scanCallback是定义好的扫描状态的接口
			bluetoothAdapter.getBluetoothLeScanner().startScan(scanFilters, scanSetings, scanCallback);
		}
	}

	/**
	 * With a report delay of 0, onScanResult fires for each advertisement, often many times for
	 * the same device; repeats are dropped by AddBtCamera.
	 */
	private ScanCallback scanCallback = new ScanCallback() {
		@Override
		public void onScanResult(int callbackType, ScanResult result) {
			super.onScanResult(callbackType, result);

			BluetoothDevice bluetoothDevice = result.getDevice();
			// Devices that advertise no name cannot be matched, so they are skipped.
			if(TextUtils.isEmpty(bluetoothDevice.getName())) {
				return;
			}
			CommonUtil.Log( 1, "-----BLESHIX Name="+bluetoothDevice.getName());
            // A device is accepted if any of the three CommonUtil name checks passes or its raw
            // name starts with PIX, AAA or ALK; the prefix test is case-sensitive and runs before
            // trimming.
            if (CommonUtil.SHIX_isTXDid(bluetoothDevice.getName()) || CommonUtil.SHIX_isBkDid(bluetoothDevice.getName()) || CommonUtil.SHIX_isSupportPrefix(bluetoothDevice.getName())|| bluetoothDevice.getName().startsWith("PIX")
					|| bluetoothDevice.getName().startsWith("AAA") || bluetoothDevice.getName().startsWith("ALK"))
			{
				String bleName = bluetoothDevice.getName();
				String bleAddr = bluetoothDevice.getAddress();
				CommonUtil.Log( 1, "BleName:"+bleName+"    bleAddr:"+bleAddr);
				if (null == bleName) {
					return;
				}
				String strName = bleName;
				strName = strName.trim();
				// For example, an advertised name "ALKab12 " is stored as "ALKAB12", and that
				// string becomes the cameraid used for duplicate checks.
				strName = strName.toUpperCase();

				// The adapter is refreshed and the dialog dismissed only when a new entry was
				// actually added.
				if (AddBtCamera(bleAddr, "Camera", strName)) {
					wifiAdapter.setDatas(btItems);
					loadingDialog.dismiss();
				}
			}
		}

		@Override
		public void onBatchScanResults(List<ScanResult> results) {
			super.onBatchScanResults(results);
		}

		@Override
		public void onScanFailed(int errorCode) {
			super.onScanFailed(errorCode);
		}
	};


     /**
      * Appends a new map to btItems and returns true, unless an entry with the same camera_id
      * already exists, in which case it returns false and changes nothing.
      */
     public boolean AddBtCamera(String camera_mac,String camera_name,String camera_id)
    {
        boolean bResult = CheckBtInfo(camera_id);
        if(!bResult)
        {
        	return false;
        }

        Map<String, Object> map = new HashMap<>();  
        map.put("camera_mac", camera_mac);  
        map.put("camera_name", camera_name);  
        map.put("cameraid", camera_id);

    	btItems.add(map);
    	return true;
    }
    
    /**
     * Compares camera_id with each entry's cameraid in a linear pass and returns false at the
     * first match. camera_id must be non-null because equals is called on it.
     */
    private boolean CheckBtInfo(String camera_id)
    {
    	Map<String, Object> map = null;
        String str = "";
    	int nSize = btItems.size();
    	for(int i=0;i<nSize;i++)
    	{
    		
    		map = btItems.get(i);
            str = (String)map.get("cameraid");
            if( camera_id.equals(str) )
            {
            	return false;
            }
    	}

    	return true;
    }
    

}
