/*
 * Classifies the active connection. No connection, or a type other than Wi-Fi or mobile, gives "".
 * Wi-Fi is checked first, and on mobile a set http.proxyHost system property is tested before the
 * radio subtype.
 */
package com.ixlator.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {

    /**
     * "wifi"; on mobile data "wap" behind a proxy, else "2g" or "eg" (3G and faster);
     * "" when not connected.
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return "";
        }
        // The proxy test comes before the subtype, so a 3G link behind a proxy still reports
        // "wap".
        if (!StringUtils2.isEmpty(System.getProperty("http.proxyHost"))) {
            return "wap";
        }
        // Only the five listed subtypes count as 2G; every other subtype, unknown included, gives
        // "eg".
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2g";
            default:
                return "eg";
        }
    }
}
