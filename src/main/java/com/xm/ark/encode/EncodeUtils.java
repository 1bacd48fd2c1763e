package com.xm.ark.encode;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 请求与应答的编码：请求体和应答以 Base64 传输，公共请求头带签名
 */
public final class EncodeUtils {

    private EncodeUtils() {
    }

    /**
     * 编码请求数据
     */
    public static String encode(String data) {
        return Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * 解码应答数据
     */
    public static String decode(String data) {
        return new String(Base64.decode(data, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    /**
     * 服务端下发的数据
     */
    public static String decryptByPublic(String data) {
        return decode(data);
    }

    /**
     * 公共请求头的签名：请求头 Json 文本的 MD5
     */
    public static String encodeUnencrypted(JSONObject phead) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest(phead.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 加密后的公共请求头
     */
    public static String encodeEncrypted(JSONObject phead) {
        try {
            return AESUtils.encrypt(phead.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
