/*
 * Stores account and country values in one private SharedPreferences file, with typed getters and
 * setters built on generic string and int helpers. Each named pair reads and writes one fixed key,
 * so a value saved by one setter is read back by its matching getter.
 */
package shix.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Account and country settings. Strings read as "" when nothing is stored.
 */
public class PreferencesUtil {

    private static final String NAME = "shix_preferences";
    private static final String KEY_TOKEN = "user_token";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_COUNTRY = "default_country";
    private static final String KEY_COUNTRY_NAME = "country_name";
    private static final String KEY_COUNTRY_LIST = "default_country_list";

    /**
     * Fetched by name on each call, so every helper below reads and writes the same file.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply() writes to disk in the background and returns at once; a following get in this
        // process already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Unlike getString, the caller chooses the default returned for a missing key.
     */
    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static String getUserToken(Context context) {
        return getString(context, KEY_TOKEN);
    }

    /**
     * Saving "" amounts to clearing the login, since a missing key also reads as ""; exitToLogin
     * clears it this way.
     */
    public static void saveUserToken(Context context, String token) {
        putString(context, KEY_TOKEN, token);
    }

    /**
     * User info as the Gson JSON of NetworkGetUserInfoModel.
     */
    public static String getUserInfo(Context context) {
        return getString(context, KEY_USER_INFO);
    }

    public static void saveUserInfo(Context context, String json) {
        putString(context, KEY_USER_INFO, json);
    }

    /**
     * Region code, e.g. "CN".
     */
    public static String getDefaultCountry(Context context) {
        return getString(context, KEY_COUNTRY);
    }

    public static void saveDefaultCountry(Context context, String regionCode) {
        putString(context, KEY_COUNTRY, regionCode);
    }

    public static String getCountryName(Context context) {
        return getString(context, KEY_COUNTRY_NAME);
    }

    public static void saveCountryName(Context context, String name) {
        putString(context, KEY_COUNTRY_NAME, name);
    }

    /**
     * Gson JSON of the List<CountryCodeModel> the SMS service supports.
     */
    public static String getDefaultCountryList(Context context) {
        return getString(context, KEY_COUNTRY_LIST);
    }

    public static void saveDefaultCountryList(Context context, String json) {
        putString(context, KEY_COUNTRY_LIST, json);
    }
}
