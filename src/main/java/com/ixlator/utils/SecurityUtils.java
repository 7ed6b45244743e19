/*
 * Builds two values: an MD5 hex fingerprint of a package's first signing certificate, and an
 * encrypted token that joins the application's tokenPrefix, the current epoch milliseconds and the
 * short time zone name.
 */
package com.ixlator.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.ixlator.JXMApplication;
import com.ixlator.utils.crypto.StringEncryptor;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.TimeZone;

public class SecurityUtils {
    private static final String TAG = SecurityUtils.class.getSimpleName();

    /**
     * 获取包签名md5
     */
    public static String getPackageSignature(Context context, String packageName) throws PackageManager.NameNotFoundException, NoSuchAlgorithmException {
        // Throws NameNotFoundException for a package that is not installed.
        PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        Signature[] signatures = pkgInfo.signatures;
        if (signatures.length > 0) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(signatures[0].toByteArray());
            // Only the first signature is hashed. Signum 1 keeps the digest positive, and
            // toString(16) drops leading zeros, so the hex can be shorter than 32 characters.
            return new BigInteger(1, digest.digest()).toString(16);
        } else {
            return "";
        }
    }

    /**
     * 获取加密的timetoken
     */
    public static String getTimeToken() {
        TimeZone tz = TimeZone.getDefault();
        String timeZoneNmae = tz.getDisplayName(false,
                TimeZone.SHORT);
        // The three fields are joined with "$" before encryption, in the order prefix,
        // milliseconds, time zone name.
        String token = JXMApplication.tokenPrefix + "$" + System.currentTimeMillis() + "$" + timeZoneNmae;
        String tokenEncoder = null;
        StringEncryptor encrypt = new StringEncryptor();
        try {
            tokenEncoder = encrypt.encrypt(token);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when encryption throws.
        return tokenEncoder;
    }
}
