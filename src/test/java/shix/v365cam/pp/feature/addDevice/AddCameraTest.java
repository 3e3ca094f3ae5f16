/*
 * Tests adding a camera from the list's add action, both over Bluetooth LE and through the
 * camera's own Wi-Fi hotspot, with the phone's radios faked through Robolectric shadows. air()
 * sets the networks a scan sees, onWifi() sets the network the phone is on, and advertise() makes
 * an IpCamera visible to a BLE scan and answers the app's GATT writes with the camera's
 * notifications. Each test sets these up, opens AddDeviceActivity through openAddFlow(), walks to
 * ConnectWifiActivity and then waits on the set-up screen. finishSetup() checks that the camera
 * ends up listed and online on the main screen, and one test covers input checks while another
 * covers a timeout.
 */
package shix.v365cam.pp.feature.addDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shixipc.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import object.p2pipcam.nativecaller.IpCamera;
import object.p2pipcam.nativecaller.NativeCaller;
import shix.v365cam.pp.AppRun;
import shix.v365cam.pp.feature.connectWifi.ConnectWifiActivity;
import shix.v365cam.pp.feature.main.NUIMainActivity;
import shix.view.NiftyDialogBuilder;

/** J10, J11: adding a new camera over Bluetooth and through its hotspot, from the start. */
@RunWith(RobolectricTestRunner.class)
public class AddCameraTest {
    @Rule
    public AppRun app = new AppRun();

    /** A camera ID (its BLE name and hotspot name) whose P2P id (AAA-ADDCAMS-<fid>) no other test uses. */
    private static String did(String fid) {
        // For example, fid 10001 gives AAAADDCAM110001ADDCAMS. The fid fills characters 10 to 14,
        // and advertise() takes its last two digits for the device address.
        return "AAAADDCAM1" + fid + "ADDCAMS";
    }

    @Test
    public void bluetoothSetupAddsTheCamera() throws Exception {
        app.signIn("5550001001");
        String did = did("10001");
        // The network has a non-ASCII name, which is checked below to be filled in as the phone's
        // current network.
        air("我的家");
        onWifi("我的家");
        // The camera must be advertising before the add flow scans.
        AtomicInteger notified = advertise(IpCamera.get(did));

        ConnectWifiActivity connect = pickOverBluetooth();
        // The network name is prefilled from the network the phone is on.
        assertEquals("我的家", ((EditText) connect.findViewById(R.id.etWifiName)).getText().toString());
        ((EditText) connect.findViewById(R.id.etWifiPass)).setText("secret1234");
        app.click(connect.findViewById(R.id.tvNext));

        app.await(BluetoothConfigNetworkActivity.class);
        // The camera finds the network only by its exact name.
        finishSetup();
        // It notifies once: the app's answer stops it repeating.
        Thread.sleep(2500);
        assertEquals(1, notified.get());
    }

    @Test
    public void hotspotSetupAddsTheCamera() throws Exception {
        app.signIn("5550001101");
        String did = did("11001");
        IpCamera.get(did);
        // Both the home network and the camera's hotspot, named by its ID, are in the scan.
        air("home", did);
        onWifi("home");

        ConnectWifiActivity connect = pickOverHotspot(did);
        // The network is chosen from the scan list dialog instead of being typed.
        app.click(connect.findViewById(R.id.tvSelectWifi));
        RecyclerView networks = ShadowDialog.getLatestDialog().findViewById(R.id.rv_wifi);
        app.click(row(networks, "home"));
        ((EditText) connect.findViewById(R.id.etWifiPass)).setText("secret1234");
        app.click(connect.findViewById(R.id.tvNext));

        // The hotspot set-up goes on in WifiConfigActivity rather than in the Bluetooth screen.
        app.await(WifiConfigActivity.class);
        finishSetup();
    }

    @Test
    public void wrongWifiInputGivesTheCodesMessages() throws Exception {
        app.signIn("5550001002");
        String did = did("10002");
        air("home");
        onWifi("home");
        advertise(IpCamera.get(did));
        ConnectWifiActivity connect = pickOverBluetooth();
        EditText name = connect.findViewById(R.id.etWifiName);
        EditText pass = connect.findViewById(R.id.etWifiPass);
        pass.setText("secret1234");

        // 2.4 GHz only: the help screen and back
        app.click(connect.findViewById(R.id.tvIs5g));
        // Going back from the 5 GHz help returns to ConnectWifiActivity.
        app.click(app.await(ConnectWifi5gActivity.class).findViewById(R.id.ivBack));
        app.await(ConnectWifiActivity.class);

        // Each check below changes one input and reads the toast that Next gives. Wi-Fi being off
        // is checked first.
        wifi().setWifiEnabled(false);
        assertEquals(connect.getString(R.string.add_device_danale_wifi), next(connect));
        wifi().setWifiEnabled(true);
        // An empty name and the camera's own hotspot name both give the same message.
        name.setText("");
        assertEquals(connect.getString(R.string.add_device_danale_wifi1_1), next(connect));
        name.setText(did); // the camera's own hotspot
        assertEquals(connect.getString(R.string.add_device_danale_wifi1_1), next(connect));
        name.setText("我的家我的家我的家我的"); // 11 characters, 33 bytes
        assertEquals(connect.getString(R.string.config_wifi_len_show), next(connect));
        name.setText("home");
        // A 31-character password is refused with the same length message as the 33-byte name
        // above.
        pass.setText("0123456789012345678901234567890");
        assertEquals(connect.getString(R.string.config_wifi_len_show), next(connect));

        // An empty password is confirmed first; the Bluetooth set-up then goes on without one.
        pass.setText("");
        app.click(connect.findViewById(R.id.tvNext));
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        // Cancelling the empty-password dialog keeps the set-up screen on top.
        app.click(tips.findViewById(R.id.tvCancel));
        assertEquals(connect, app.top());
        app.click(connect.findViewById(R.id.tvNext));
        app.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        BluetoothConfigNetworkActivity ble = app.await(BluetoothConfigNetworkActivity.class);
        // The password extra is passed as an empty string, not left out.
        assertEquals("", ble.getIntent().getStringExtra("wifiPass"));
    }

    @Test
    public void hotspotIsJoinedAgainAndACameraThatStaysOffTimesOut() throws Exception {
        app.signIn("5550001102");
        String did = did("11002");
        IpCamera.get(did);
        air("home", did);
        onWifi("home");
        ConnectWifiActivity connect = pickOverHotspot(did);
        ((EditText) connect.findViewById(R.id.etWifiName)).setText("homme"); // mistyped: no such network around
        ((EditText) connect.findViewById(R.id.etWifiPass)).setText("secret1234");
        onWifi("home"); // meanwhile the phone went back to its usual network
        app.click(connect.findViewById(R.id.tvNext));

        // The set-up joins the camera's hotspot again, as found in the scan.
        WifiConfigActivity config = app.await(WifiConfigActivity.class);
        // The phone is moved onto the hotspot, then every NetworkCallback the set-up registered is
        // told that network 1 is available.
        ConnectivityManager connectivity = config.getSystemService(ConnectivityManager.class);
        onWifi(did);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        // The camera takes the settings but never comes online: the set-up gives up.
        TextView progress = config.findViewById(R.id.tv_wifi_size);
        // Waits for the progress to reach at least 25, then 50, then 75. Non-digits are stripped,
        // so a label such as 50% reads as 50.
        for (int percent = 25; percent < 100; percent += 25) {
            int reached = percent;
            app.waitUntil(() -> progress.getText().length() > 0 && Integer.parseInt(progress.getText().toString().replaceAll("\\D", "")) >= reached);
        }
        // The give-up dialog is a NiftyDialogBuilder, and its tv_btn2 leads back to the main
        // screen.
        app.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof NiftyDialogBuilder && ShadowDialog.getLatestDialog().isShowing());
        app.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn2));
        app.await(NUIMainActivity.class);
        assertNull(app.row("Camera"));
        assertEquals(-1, NativeCaller.PPPPCheckDevOnline(did));
    }

    /** Shows the camera found over Bluetooth on AddDeviceActivity and taps it. */
    private ConnectWifiActivity pickOverBluetooth() {
        AddDeviceActivity add = openAddFlow();
        app.click(add.findViewById(R.id.llBleConnect));
        // The count label must read as find_device_msg formatted with 1.
        assertEquals(add.getString(R.string.find_device_msg, 1), ((TextView) add.findViewById(R.id.tvFindDevNumber)).getText().toString());
        // Tapping the first row of the BLE list picks the only camera found.
        app.click(((RecyclerView) add.findViewById(R.id.rvBleView)).getChildAt(0));
        return app.await(ConnectWifiActivity.class);
    }

    /** Picks the hotspot set-up on AddDeviceActivity and joins the camera's hotspot (named by its ID). */
    private ConnectWifiActivity pickOverHotspot(String did) {
        AddDeviceActivity add = openAddFlow();
        // The hotspot choice is tapped through the parent of llApConnect.
        app.click((View) add.findViewById(R.id.llApConnect).getParent());
        ApConnectActivity hotspot = app.await(ApConnectActivity.class);
        onWifi(did); // the user joins the camera's hotspot in the system settings
        app.click(hotspot.findViewById(R.id.tvNext));
        return app.await(ConnectWifiActivity.class);
    }

    /** Taps Next and returns the toast it gives. */
    private String next(ConnectWifiActivity connect) {
        app.click(connect.findViewById(R.id.tvNext));
        return app.toast();
    }

    /** Waits for the set-up's success dialog, confirms it, and finds the camera listed and online on Main. */
    private void finishSetup() {
        // The success dialog is recognised by its tvExit button, since other dialogs may show
        // during the set-up.
        app.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvExit) != null);
        app.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvExit));
        app.await(NUIMainActivity.class);
        // Online means the status icon was created from cir_online. The new camera's row is
        // labelled Camera.
        app.waitUntil(() -> app.row("Camera") != null && shadowOf(((ImageView) app.row("Camera").findViewById(R.id.iv_camera_status_thumb))
                .getDrawable()).getCreatedFromResId() == R.drawable.cir_online);
    }

    /** The row of the Wi-Fi choice list with this network. */
    private static View row(RecyclerView list, String text) {
        // Only rows currently laid out as children of the RecyclerView are searched. A missing row
        // fails the test and names the text.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvName);
            if (text.contentEquals(name.getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    /** Opens the list's add action (location and Bluetooth allowed) and picks the set-up guide. */
    private AddDeviceActivity openAddFlow() {
        // The Bluetooth scan and connect permissions are granted on the app first, so the flow
        // does not stop to ask for them.
        shadowOf((Application) AppRun.context()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        app.openAdd(R.string.add_device_by_add_flutter);
        return app.await(AddDeviceActivity.class);
    }

    private static WifiManager wifi() {
        return (WifiManager) AppRun.context().getSystemService(android.content.Context.WIFI_SERVICE);
    }

    /** The 2.4 GHz networks the phone sees. */
    private static void air(String... names) {
        // Each result is a 2.4 GHz WPA2 network with a strong signal. Its BSSID ends in its index
        // (0, 1, …), so the entries differ.
        List<android.net.wifi.ScanResult> results = new ArrayList<>();
        for (String name : names) {
            android.net.wifi.ScanResult result = new android.net.wifi.ScanResult();
            result.SSID = name;
            result.BSSID = "02:00:00:00:00:0" + results.size();
            result.frequency = 2437;
            result.level = -50;
            result.capabilities = "[WPA2-PSK-CCMP][ESS]";
            results.add(result);
        }
        shadowOf(wifi()).setScanResults(results);
    }

    /** The phone is on this network; its gateway is 192.168.1.1. */
    private static void onWifi(String ssid) {
        // Each call replaces both the connection info and the DHCP info, so the last call decides
        // which network the phone is on.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(wifi()).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0101A8C0;
        shadowOf(wifi()).setDhcpInfo(dhcp);
    }

    /**
     * The camera advertises over Bluetooth under its ID, and the phone's GATT connection to it reaches
     * its set-up service: packets written to ff01 go to the camera, its answers come as notifications
     * of ff03. Returns the count of notifications.
     */
    private static AtomicInteger advertise(IpCamera camera) {
        BluetoothAdapter adapter = AppRun.context().getSystemService(BluetoothManager.class).getAdapter();
        // The address ends in the fid's last two digits, for example 01 for 10001, so cameras in
        // different tests get different devices.
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:" + camera.did.substring(13, 15));
        shadowOf(device).setName(camera.did);
        // One scan result is added, so a BLE scan reports this device under the camera's ID.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, null, -50, 0));
        AtomicInteger notified = new AtomicInteger();
        // The service is built and the app's callback is wrapped each time the app opens a GATT
        // connection to this device.
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            // Service ffff holds a writable ff01 and a notifying ff03 with the standard 2902
            // client configuration descriptor.
            BluetoothGattService service = new BluetoothGattService(uuid("ffff"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
            BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(uuid("ff01"),
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
            BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(uuid("ff03"),
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
            notify.addDescriptor(new BluetoothGattDescriptor(uuid("2902"), BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(write);
            service.addCharacteristic(notify);
            shadowOf(gatt).addDiscoverableService(service);
            // The app's own callback is kept. Every event except the write is passed through to it
            // unchanged.
            BluetoothGattCallback phone = shadowOf(gatt).getGattCallback();
            shadowOf(gatt).setGattCallback(new BluetoothGattCallback() {
                @Override
                public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                    phone.onConnectionStateChange(g, status, newState);
                }

                @Override
                public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                    phone.onMtuChanged(g, mtu, status);
                }

                @Override
                public void onServicesDiscovered(BluetoothGatt g, int status) {
                    phone.onServicesDiscovered(g, status);
                }

                @Override
                public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                    phone.onDescriptorWrite(g, descriptor, status);
                }

                @Override
                public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                    // The written bytes go to the camera before the app is told that its write
                    // finished. Each answer the camera gives raises the count, becomes ff03's
                    // value and is delivered to the app as a change notification.
                    camera.bleWrite(characteristic.getValue(), value -> {
                        notified.incrementAndGet();
                        notify.setValue(value);
                        phone.onCharacteristicChanged(g, notify);
                    });
                    phone.onCharacteristicWrite(g, characteristic, status);
                }
            });
        });
        return notified;
    }

    private static UUID uuid(String short16) {
        // Puts the short id into the Bluetooth base UUID; for example, ff01 becomes
        // 0000ff01-0000-1000-8000-00805f9b34fb. short16 must be four hex digits.
        return UUID.fromString("0000" + short16 + "-0000-1000-8000-00805f9b34fb");
    }
}
