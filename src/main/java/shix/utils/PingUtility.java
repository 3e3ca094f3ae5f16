/*
 * Checks reachability by opening a TCP socket to a host with a two-second timeout, either the
 * configured API server or a fixed public site; no data is sent.
 */
package shix.utils;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;

import shix.http.BaseUrlConfig;

/**
 * Whether the phone reaches the internet, by opening a TCP connection.
 */
public class PingUtility {

    /**
     * The app's API server.
     */
    public static boolean isNetworkHasTraffic() {
        return reach(BaseUrlConfig.getBaseUrl());
    }

    /**
     * Google.
     */
    public static boolean isNetworkHasTrafficGG() {
        return reach("https://www.google.com/");
    }

    private static boolean reach(String url) {
        URI uri = URI.create(url);
        int port = uri.getPort() != -1 ? uri.getPort() : "https".equals(uri.getScheme()) ? 443 : 80;
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(uri.getHost(), port), 2000);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
