/*
 * Converts request and response text to and from Base64 and decrypts data the server encrypted
 * with its private key, using the embedded public key. It also builds the common header's MD5
 * signature, or an AES-encrypted form of the header through AESUtils. decryptByPublic and
 * encodeEncrypted catch any exception, print it and return null or an empty string instead of
 * throwing.
 */
package com.xm.ark.encode;

import android.util.Base64;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 请求与应答的编码：请求体和应答以 Base64 传输，公共请求头带签名
 */
public final class EncodeUtils {

    /** 服务端签发数据用的 RSA 公钥 */
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDQVCOrYP+4dvD66WwcAJLDxjzp/jE8gwsmRe56SFp52+M3xaYeTt2u14RkAoIgYwxh1R0ClH+e88U/iCO0nQGddhLixobrt1xobxP02TqdQHvD7ucwqEMPfA9Yd9nlstycFPb8dMKRbqTv5IiKC/tDVnpYHM57VbsPdjgF7VGMEwIDAQAB";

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
     * 服务端用私钥加密下发的数据：Base64 文本按块用公钥解密 (RSA/ECB/PKCS1Padding)
     */
    public static String decryptByPublic(String data) {
        try {
            RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.NO_WRAP)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] input = Base64.decode(data, Base64.DEFAULT);
            // Block size is the modulus length in bytes. For a 1024-bit key that is 128, so 256
            // input bytes are decrypted as two blocks, at offsets 0 and 128.
            int block = key.getModulus().bitLength() / 8;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < input.length; i += block) {
                // Each block gets its own doFinal call, and the last block may be shorter. The
                // plaintext pieces are joined in input order.
                out.write(cipher.doFinal(input, i, Math.min(block, input.length - i)));
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as an undecodable key or a block whose padding does not check,
            // yields null.
            return null;
        }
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
                // Masking and %02x turn each byte into two lowercase hex digits, so the 16-byte
                // digest always becomes 32 characters. For example, byte -1 becomes ff.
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
