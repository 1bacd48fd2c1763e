/*
 * Encrypts and decrypts UTF-8 text with AES in ECB mode with PKCS5 padding, carrying the
 * ciphertext as single-line Base64. Each call rebuilds the key from the current SDK secret, so the
 * two directions match only while that secret is unchanged. Any failure propagates to the caller
 * as an exception.
 */
package com.xm.ark.encode;

import android.util.Base64;

import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加解密，密钥取自 SDK 配置的安全密钥（与服务端共有）
 */
public final class AESUtils {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private AESUtils() {
    }

    public static String encrypt(String data) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key());
        // NO_WRAP keeps the output on one line, and decrypt reads it with the same flag.
        return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static String decrypt(String data) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key());
        return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec key() throws Exception {
        String sk = ModuleService.getService(IModuleSceneAdService.class).getSk();
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(sk.getBytes(StandardCharsets.UTF_8));
        // The first 16 bytes of the SHA-256 digest give a 128-bit AES key, whatever the secret's
        // length.
        return new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
    }
}
