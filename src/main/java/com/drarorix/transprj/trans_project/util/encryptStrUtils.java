/*
 * Encrypts and decrypts text with DES under a fixed key, carrying the ciphertext as Base64 text.
 * Both directions return the input unchanged when any exception occurs. A separate method produces
 * the lowercase hex MD5 digest of a string.
 */
package com.drarorix.transprj.trans_project.util;

import android.text.TextUtils;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class encryptStrUtils {
    /**
     * 加密，失败时返回原文
     */
    public static String encryptPassword(String plainText){
        String password = plainText;
        try{
            // The key comes from the UTF-8 bytes of a fixed literal. decryptPassword derives it
            // the same way, and the two must match or decryption fails and returns its input.
            SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret( new DESKeySpec("PLACEHOLDER_KEY".getBytes("UTF-8")) );
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // Base64.DEFAULT adds line breaks, which Base64.decode with DEFAULT accepts on the way
            // back.
            password = Base64.encodeToString(cipher.doFinal(plainText.getBytes("UTF-8")), Base64.DEFAULT);
        }catch(Exception e){

        }
        return password;
    }

    /**
     * 解密，失败时返回原文
     */
    public static String decryptPassword(String encryptText){
        try{
            SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret( new DESKeySpec("PLACEHOLDER_KEY".getBytes("UTF-8")) );
            byte[] out = Base64.decode(encryptText, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(out));
        }catch(Exception e){

        }
        // Reached on any exception, such as input that is not Base64 or not DES output, and
        // returns the input as given.
        return encryptText;
    }

    /* 获取字符串的md5信息，并以字符串形式输出
     *
     */
    public static String md5(String source)
    {
        // Null or empty input returns "" without computing a digest.
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        MessageDigest md;
        String result = "";
        try
        {
            md = MessageDigest.getInstance("MD5");
            // getBytes without an argument uses the platform default charset.
            byte b[] = md.digest(source.getBytes());
            for(byte item : b) {
                String str = Integer.toHexString(item & 0xFF);
                // Pads single-digit bytes: 0x0a gives "a", which becomes "0a". The 16-byte digest
                // thus yields 32 hex characters.
                if (str.length()==1){
                    result += "0" + Integer.toHexString(item&0xFF);
                } else {
                    result += Integer.toHexString(item&0xFF);
                }
            }
        }
        catch(NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
        return result;
    }
}
