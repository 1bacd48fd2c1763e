package com.xm.ark.encode;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * The codec of the server's signed payloads: the server encrypts with its RSA private key, the app
 * reads the Base64 text with the public key, block by block (RSA/ECB/PKCS1Padding).
 */
public final class EncodeUtils {
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDQVCOrYP+4dvD66WwcAJLDxjzp/jE8gwsmRe56SFp52+M3xaYeTt2u14RkAoIgYwxh1R0ClH+e88U/iCO0nQGddhLixobrt1xobxP02TqdQHvD7ucwqEMPfA9Yd9nlstycFPb8dMKRbqTv5IiKC/tDVnpYHM57VbsPdjgF7VGMEwIDAQAB";

    private EncodeUtils() {
    }

    public static String decryptByPublic(String data) {
        try {
            RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.NO_WRAP)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] input = Base64.decode(data, Base64.DEFAULT);
            int block = key.getModulus().bitLength() / 8;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < input.length; i += block) {
                out.write(cipher.doFinal(input, i, Math.min(block, input.length - i)));
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
