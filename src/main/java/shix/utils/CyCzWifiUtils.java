/*
 * connectWifi stores what it set up in networkCallback, or in netId and stateReceiver, and
 * unregisterNetwork undoes whichever of these is set. Every outcome of connectWifi goes to
 * wifiConnectCallback without a null check, so setWifiConnectCallback comes first.
 * getScanWifiResult reads the last scan without starting one, and getDevIp gives the camera's
 * address once the phone is on its hotspot.
 */
package shix.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;

import java.util.ArrayList;
import java.util.List;

import shix.v365cam.pp.bean.CyWifiBean;

/**
 * Wi-Fi scan and joining the camera's hotspot. From Android 10 the hotspot is requested through
 * ConnectivityManager (WifiNetworkSpecifier) and the app is bound to it; before that it is added
 * to WifiManager and success comes from the network-state broadcast.
 */
public class CyCzWifiUtils {

    /**
     * The application context, used to register and unregister the state receiver.
     */
    private final Context context;
    private final WifiManager wifiManager;
    private final ConnectivityManager connectivityManager;
    private WifiConnectCallback wifiConnectCallback;
    private ConnectivityManager.NetworkCallback networkCallback;
    private BroadcastReceiver stateReceiver;
    /**
     * -1 means no network added by this object; addNetwork also returns -1 on failure.
     */
    private int netId = -1;

    public interface WifiConnectCallback {
        void onSuccess();

        void onFailure();

        void onBroadCastSuccess();
    }

    public CyCzWifiUtils(Context context) {
        this.context = context.getApplicationContext();
        wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
        connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static CyCzWifiUtils initialize(Context context) {
        return new CyCzWifiUtils(context);
    }

    public void setWifiConnectCallback(WifiConnectCallback callback) {
        this.wifiConnectCallback = callback;
    }

    /**
     * Networks of the last scan. Cameras join 2.4 GHz only, so 5 GHz ones are left out unless
     * with5G is true.
     */
    public List<CyWifiBean> getScanWifiResult(boolean with5G) {
        List<CyWifiBean> list = new ArrayList<>();
        for (ScanResult result : wifiManager.getScanResults()) {
            // Frequency is in MHz: 2437 is kept, 5180 is left out unless with5G is true.
            if (with5G || result.frequency < 4900) {
                // One entry per scan result, so an SSID seen from several access points appears
                // several times.
                list.add(new CyWifiBean(result.SSID, result.BSSID));
            }
        }
        return list;
    }

    public WifiInfo getCurrentWifiInfo() {
        return wifiManager.getConnectionInfo();
    }

    /**
     * Joins the given network (open when pwd is empty). A null network fails at once.
     */
    public void connectWifi(CyWifiBean wifi, String pwd) {
        if (wifi == null) {
            wifiConnectCallback.onFailure();
            return;
        }
        String ssid = wifi.getWifiName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WifiNetworkSpecifier.Builder specifier = new WifiNetworkSpecifier.Builder().setSsid(ssid);
            // pwd must not be null; empty means an open network.
            if (!pwd.isEmpty()) {
                specifier.setWpa2Passphrase(pwd);
            }
            NetworkRequest request = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .setNetworkSpecifier(specifier.build())
                    .build();
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    // All sockets of the app then go through the hotspot until unregisterNetwork
                    // binds null.
                    connectivityManager.bindProcessToNetwork(network);
                    wifiConnectCallback.onSuccess();
                }

                @Override
                public void onUnavailable() {
                    wifiConnectCallback.onFailure();
                }
            };
            // Both callbacks run on the main thread.
            connectivityManager.requestNetwork(request, networkCallback, new Handler(Looper.getMainLooper()));
            return;
        }
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration wants SSID and key in double quotes, e.g. MyCam becomes "MyCam".
        config.SSID = "\"" + ssid + "\"";
        if (pwd.isEmpty()) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = "\"" + pwd + "\"";
        }
        netId = wifiManager.addNetwork(config);
        // Passing true disables the other saved networks so the phone switches to this one.
        if (netId == -1 || !wifiManager.enableNetwork(netId, true)) {
            wifiConnectCallback.onFailure();
            return;
        }
        stateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                // getSSID returns the name in quotes, hence contains rather than equals;
                // broadcasts for other networks leave the receiver waiting.
                if (info != null && info.isConnected() && getCurrentWifiInfo().getSSID().contains(ssid)) {
                    // Unregistering on the first match makes success fire once.
                    context.unregisterReceiver(this);
                    stateReceiver = null;
                    // Only this path calls onBroadCastSuccess, always just before onSuccess.
                    wifiConnectCallback.onBroadCastSuccess();
                    wifiConnectCallback.onSuccess();
                }
            }
        };
        context.registerReceiver(stateReceiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
    }

    /**
     * The camera's address while the phone is on its hotspot: the Wi-Fi gateway.
     */
    public String getDevIp() {
        return Formatter.formatIpAddress(wifiManager.getDhcpInfo().gateway);
    }

    /**
     * Leaves the camera's hotspot so the phone returns to its usual network.
     */
    public void unregisterNetwork() {
        // Each part is undone only if set, so a repeat call or one without connectWifi does
        // nothing.
        if (networkCallback != null) {
            // Unbinding first returns the app's traffic to the default network.
            connectivityManager.bindProcessToNetwork(null);
            connectivityManager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
        if (stateReceiver != null) {
            context.unregisterReceiver(stateReceiver);
            stateReceiver = null;
        }
        if (netId != -1) {
            wifiManager.removeNetwork(netId);
            netId = -1;
        }
    }
}
