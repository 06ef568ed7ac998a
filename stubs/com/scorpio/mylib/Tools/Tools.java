// Stands in for the maker's com.scorpio.mylib Tools: text, cookie, permission and app-version helpers.
package com.scorpio.mylib.Tools;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.webkit.CookieManager;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;

public class Tools {

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static void setCookie(Context context, String domain, String cookie) {
        CookieManager manager = CookieManager.getInstance();
        manager.setAcceptCookie(true);
        manager.setCookie(domain, cookie);
        manager.flush();
    }

    /** Price text with two decimals: "12" gives "12.00"; throws NumberFormatException for non-numbers. */
    public static String valueFormat(String value) {
        return new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static boolean isNumeric(String s) {
        return s != null && s.matches("\\d+");
    }

    public static boolean checkoutPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Device id when the phone-state permission allows it, else the Android id. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        String id = null;
        if (checkoutPermissions(context, new String[]{Manifest.permission.READ_PHONE_STATE})) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                id = tm == null ? null : tm.getDeviceId();
            } catch (SecurityException e) {
                id = null;
            }
        }
        if (isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id == null ? "" : id;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String currentVersion(Context context) {
        return getVersionName(context);
    }

    public static String getJsonForAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Logs.Error("asset " + fileName + ": " + e.getMessage());
            return "";
        }
    }
}
