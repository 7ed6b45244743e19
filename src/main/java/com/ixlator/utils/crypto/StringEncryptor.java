package com.ixlator.utils.crypto;

import android.content.Context;
import android.util.Base64;

import com.ixlator.JXMApplication;
import com.ixlator.utils.SecurityUtils;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128/CBC over UTF-8 text. The key is the first 16 bytes of SHA-256 of the app's signing
 * certificate digest (SecurityUtils.getPackageSignature), so only the genuine app and its server
 * share it. Output: Base64 (no wrap) of a random 16-byte IV followed by the cipher text.
 */
public class StringEncryptor {

    public String encrypt(String text) throws Exception {
        Context context = JXMApplication.getContext();
        String signature = SecurityUtils.getPackageSignature(context, context.getPackageName());
        // Only the first 16 of the 32 digest bytes are kept, giving an AES-128 key.
        byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(signature.getBytes("UTF-8")), 16);
        byte[] iv = new byte[16];
        // A new IV on each call, so the same text encrypts differently every time.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(text.getBytes("UTF-8"));
        // IV first, then the cipher text. A 10-byte text pads to 16, so out is 32 bytes.
        byte[] out = Arrays.copyOf(iv, iv.length + body.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }
}
