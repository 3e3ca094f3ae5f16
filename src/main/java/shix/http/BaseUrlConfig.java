/*
 * Picks the base URL for each backend: a non-null local server override wins for all four, then
 * debug builds, then the build flavor.
 */
package shix.http;

import shix.v365cam.pp.AppEnvironmentConfig;

public class BaseUrlConfig {

    public static String getBaseUrl(){
        if (AppEnvironmentConfig.localServer() != null) {
            return AppEnvironmentConfig.localServer();
        }
        if (AppEnvironmentConfig.isDebug) {
            return "http://dev-api.example:8084/";
        } else if (AppEnvironmentConfig.flavor.equals("google")) {
            return "https://service.eu.example/";
        } else if (AppEnvironmentConfig.flavor.equals("mainland")) {
            return "https://service.mainland.example/";
        } else {
            return "http://test.com/";
        }
    }


    public static String getBasePayUrl() {
        if (AppEnvironmentConfig.localServer() != null) {
            return AppEnvironmentConfig.localServer();
        }
        if (AppEnvironmentConfig.isDebug) {
            return "https://pay.dev.example/";
        } else if (AppEnvironmentConfig.flavor.equals("google")) {
            return "https://pay.eu.example/";
        } else if (AppEnvironmentConfig.flavor.equals("mainland")) {
            return "https://pay.mainland.example/";
        } else {
            return "http://test.com/";
        }
    }

    public static String getBasePushUrl() {
        if (AppEnvironmentConfig.localServer() != null) {
            return AppEnvironmentConfig.localServer();
        }
        if (AppEnvironmentConfig.isDebug) {
            return "http://203.0.113.6:9093/";
        } else if (AppEnvironmentConfig.flavor.equals("google")) {
            return "https://push.eu.example/";
        } else if (AppEnvironmentConfig.flavor.equals("mainland")) {
            return "https://push.mainland.example/";
        } else {
            return "http://test.com/";
        }
    }
    /**
     * Unlike the other three, the JSON host does not vary with the debug flag or the flavor.
     */
    public static String getBaseJsonUrl() {
        if (AppEnvironmentConfig.localServer() != null) {
            return AppEnvironmentConfig.localServer();
        }
        return "https://assets.example/vi365/";
    }
}
