/*
 * Builds a customer-service chat URL whose query carries a device identifier, the device model,
 * the OS release and a fixed application ID. The identifier is a UUID derived from hashes of the
 * ANDROID_ID, the telephony device ID and the SIM serial, so it repeats for the same device and
 * SIM.
 */
package com.daldavia.wealthgodloan.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.UUID;

/**
 * 设备信息
 */

public class DeviceInfo {


    public static String buildChatUrl(Activity activity){

        StringBuilder builder = new StringBuilder();
        builder.append("https://admin.weikefu.net/AppKeFu/weikefu/wap/chat.php?wg=YOUR_WORKGROUP");
        builder.append("&robot=false");
        builder.append("&history=true");
        builder.append("&nickname= ").append("用户：{").append(getDeviceUuid(activity)).append("}");
        builder.append("&postscript=").append("设备型号：{").append(getModel()).append("}");
        builder.append("系统版本号：{").append(getOsVersion()).append("}");
        builder.append("应用ID：{").append("com.yynet.credit").append("}");

        return builder.toString();
    }



    private static String getModel(){
        return Build.MODEL;
    }

    private static String getOsVersion(){
        return Build.VERSION.RELEASE;
    }

    @SuppressLint("MissingPermission")
    private static String getDeviceUuid(Activity activity) {
        final TelephonyManager tm = (TelephonyManager) activity
                .getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);

        final String tmDevice, tmSerial, androidId;
        // String concatenation turns a null result into the text null, so the hashCode calls below
        // cannot throw on it.
        tmDevice = "" + tm.getDeviceId();
        tmSerial = "" + tm.getSimSerialNumber();
        androidId = ""
                + Settings.Secure.getString(
                activity.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // The ANDROID_ID hash fills the high 64 bits. The device-id hash, shifted by 32, is OR'd
        // with the SIM-serial hash, taken unsigned so it keeps to the lowest 32, to fill the low 64.
        UUID deviceUuid = new UUID(androidId.hashCode(),
                ((long) tmDevice.hashCode() << 32) | (tmSerial.hashCode() & 0xffffffffL));
        // The int hash is sign-extended when it becomes the first long, so a hash of -2 gives
        // FFFFFFFF-FFFF-FFFE as the first three groups of the 8-4-4-4-12 hex form.
        return deviceUuid.toString();
    }

}
