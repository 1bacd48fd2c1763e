/*
 * Attaches two signing fields to a JSON header object: an AES-encrypted access key and a MAC
 * signature built from fields already in the same object. SecureVerifyAdHead fetches the access
 * key and secret from the scene ad service. It caches the encrypted access key in a volatile
 * static, and it writes both fields only when both values come out non-empty.
 */
package com.xm.ark.base.net;

import android.text.TextUtils;

import com.solvotor.shortvideo.StringHelper;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.encode.AESUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 安全头部验证
 */
public class SecureVerifier {

    private static final String KEY_AK = StringHelper.resolve("");

    private static final String KEY_SK = StringHelper.resolve("");

    private static volatile String aesAk;

    private static final String MAC_NAME = StringHelper.resolve("");

    private static final String ENCODING = StringHelper.resolve("");

    /**
     * Keys a MAC of the MAC_NAME algorithm with the bytes of encryptKey and returns the digest of
     * encryptText as uppercase hex, two characters per byte. OR-ing in 0x100 makes each value
     * exactly three hex digits, so substring(1, 3) keeps a leading zero: byte 0x0A becomes 0x10A,
     * then "10a", then "0a", and finally "0A".
     */
    private static String HmacSHA1Encrypt(String encryptKey, String encryptText) throws Exception {
        byte[] data = encryptKey.getBytes(ENCODING);
        // 根据给定的字节数组构造一个密钥,第二参数指定一个密钥算法的名称
        SecretKeySpec secretKey = new SecretKeySpec(data, MAC_NAME);
        // 生成一个指定 Mac 算法
        Mac mac = Mac.getInstance(MAC_NAME);
        // 用给定密钥初始化 Mac 对象
        mac.init(secretKey);
        byte[] text = encryptText.getBytes(ENCODING);
        // 完成 Mac 操作
        byte[] digest = mac.doFinal(text);
        StringBuilder sBuilder = new StringBuilder();
        for (byte b : digest) {
            sBuilder.append(Integer.toHexString(b & 0XFF | 0x100).substring(1, 3));
        }
        return sBuilder.toString().toUpperCase();
    }

    public static void SecureVerifyAdHead(JSONObject jsonObject) {
        String ak = getAesAk();
        String sk = getEncryptData(jsonObject);
        // Both fields are written together or not at all, so if either value is null or empty the
        // object gets neither field.
        if (!TextUtils.isEmpty(ak) && !TextUtils.isEmpty(sk)) {
            try {
                jsonObject.put(KEY_AK, ak);
                jsonObject.put(KEY_SK, sk);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private static String getAesAk() {
        // The encrypted key is cached only once it is non-null. An empty access key or a failed
        // encryption leaves it null, so the next call reads and encrypts the key again.
        if (aesAk == null) {
            synchronized (SecureVerifier.class) {
                String ak = getAk();
                try {
                    aesAk = TextUtils.isEmpty(ak) ? null : AESUtils.encrypt(ak);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return aesAk;
    }

    private static String getAk() {
        IModuleSceneAdService sceneAdService = ModuleService.getService(IModuleSceneAdService.class);
        return sceneAdService.getAk();
    }

    private static String getEncryptData(JSONObject jsonObject) {
        String sk = getSk();
        if (TextUtils.isEmpty(sk)) {
            return null;
        }
        String signData = getSignData(jsonObject);
        String encryptData = null;
        try {
            encryptData = HmacSHA1Encrypt(sk, signData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptData;
    }

    private static String getSignData(JSONObject jsonObject) {
        String deviceId = jsonObject.optString(StringHelper.resolve(""));
        // When the first device field is empty, the second field is treated as AES-encrypted and
        // decrypted. If decryption throws, the still-encrypted text goes into the signature.
        if (TextUtils.isEmpty(deviceId) && jsonObject.has(StringHelper.resolve(""))) {
            deviceId = jsonObject.optString(StringHelper.resolve(""));
            try {
                deviceId = AESUtils.decrypt(deviceId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Missing string fields sign as an empty string and the numeric field signs as 0, because
        // optString and optLong return those defaults.
        return StringHelper.resolve("") + jsonObject.optString(StringHelper.resolve(""))
                + StringHelper.resolve("") + deviceId
                + StringHelper.resolve("") + jsonObject.optLong(StringHelper.resolve(""));
    }

    private static String getSk() {
        IModuleSceneAdService sceneAdService = ModuleService.getService(IModuleSceneAdService.class);
        return sceneAdService.getSk();
    }

}
