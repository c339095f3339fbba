/*
 * Wraps JSON payloads in an encrypted, signed envelope and unwraps replies in the same format.
 * encryptJson stamps the JSON with the current epoch second and derives an AES-256 key from that
 * time bucket and the device id with PBKDF2. It then encrypts with AES-GCM under a fresh 16-byte
 * IV and signs the ciphertext, IV and timestamp with HMAC-SHA256. decrypt reads the fields back,
 * checks the HMAC before deriving a key, then decrypts and drops the timestamp. Both directions
 * rely on the byte layout iv(16) + timestamp(4) + tag(16) + signature(32) + ciphertext, sent as
 * URL-safe Base64 with padding kept.
 */
package com.velladex.zeoy2;

import android.os.Build;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密工具类
 * 提供AES加密解密功能，使用AES-GCM模式
 */
public class CryptoUtil {

    private static final String TAG = "CryptoUtil";

    // 加密参数定义，必须与PHP端完全一致
    private static final int KEY_VALID_TIME = 86400;
    /**
     * This is both the GCM nonce size and the offset of the timestamp in the envelope, so changing
     * it shifts every later field.
     */
    private static final int IV_LENGTH = 16;
    /**
     * Tag size in bits, which is 16 bytes. The 16-byte tag slices in encryptJson and decrypt are
     * written as literals, so they must change together with this value.
     */
    private static final int GCM_TAG_LENGTH = 128;

    /**
     * Serves both as the PBKDF2 password and as the tail of the salt in deriveKey.
     */
    private static final String BASE_KEY = "BASE_KEY_PLACEHOLDER";
    /**
     * HMAC key for envelope signatures. Unlike the AES key, it does not vary with time or device.
     */
    private static final String SIGN_KEY = "SIGN_KEY_PLACEHOLDER";


    /**
     * 加密JSON字符串
     * @param plainJson 要加密的明文JSON
     * @param deviceId 设备ID（用于生成密钥）
     * @return 加密后的Base64字符串
     * @throws Exception 加密异常
     */
    public static String encryptJson(String plainJson, String deviceId) throws Exception {
        try {
            // 1. 添加当前时间戳
            long timestamp = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                    Instant.now().getEpochSecond() :
                    System.currentTimeMillis() / 1000;
            Log.d(TAG, "当前时间戳: " + timestamp);

            // 2. 将时间戳添加到数据中
            com.google.gson.JsonObject jsonObject = JsonParser.parseString(plainJson).getAsJsonObject();
            // plainJson must be a JSON object, otherwise getAsJsonObject throws and the catch logs
            // and rethrows. An existing _timestamp key is replaced.
            jsonObject.addProperty("_timestamp", timestamp);
            String timestampedJson = new Gson().toJson(jsonObject);
            Log.d(TAG, "带时间戳的JSON");

            // 3. 派生加密密钥
            byte[] key = deriveKey(timestamp, deviceId);

            // 4. 生成随机IV
            byte[] iv = generateRandomBytes(IV_LENGTH);
            Log.d(TAG, "IV (十六进制): " + bytesToHex(iv));

            // 5. AES-GCM加密
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            GCMParameterSpec gcmSpec = new GCMParameterSpec(GCM_TAG_LENGTH, iv);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), gcmSpec);

            // doFinal returns the ciphertext with the 16-byte tag appended. For example, a
            // 100-byte UTF-8 JSON gives 116 bytes, which are split below into 100 data bytes and
            // the tag.
            byte[] encrypted = cipher.doFinal(timestampedJson.getBytes(StandardCharsets.UTF_8));

            // Java GCM模式返回的数据格式是: 加密数据 + 16字节认证标签
            byte[] encryptedData = Arrays.copyOfRange(encrypted, 0, encrypted.length - 16);
            byte[] tag = Arrays.copyOfRange(encrypted, encrypted.length - 16, encrypted.length);

            Log.d(TAG, "加密数据长度: " + encryptedData.length + " 字节");
            Log.d(TAG, "认证标签 (十六进制): " + bytesToHex(tag));

            // 6. 生成签名
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGN_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            // The cast keeps the low 32 bits. These same 4 big-endian bytes go into both the
            // signed data and the envelope header, so both sides sign identical bytes.
            byte[] timestampBytes = intToByteArrayMatchingPHP((int)timestamp);

            // 签名前数据: 加密数据 + IV + 时间戳
            ByteBuffer signData = ByteBuffer.allocate(encryptedData.length + iv.length + 4);
            // The MAC covers the ciphertext, then the IV, then the timestamp, without the tag.
            // decrypt rebuilds the buffer in the same order, so reordering either side breaks
            // verification.
            signData.put(encryptedData);
            signData.put(iv);
            signData.put(timestampBytes);
            byte[] signature = mac.doFinal(signData.array());

            Log.d(TAG, "签名 (十六进制): " + bytesToHex(signature));

            // 7. 组合最终消息
            ByteBuffer finalBuffer = ByteBuffer.allocate(
                    iv.length + 4 +          // iv + 时间戳
                            tag.length +             // 认证标签
                            signature.length +       // 签名
                            encryptedData.length     // 加密数据
            );

            // 最终数据结构: iv + 时间戳 + 认证标签 + 签名 + 加密数据
            finalBuffer.put(iv);
            // This put order fixes the offsets that decrypt reads: IV at 0, timestamp at 16, tag
            // at 20, signature at 36 and ciphertext from 68 on.
            finalBuffer.put(timestampBytes);
            finalBuffer.put(tag);
            finalBuffer.put(signature);
            finalBuffer.put(encryptedData);

            // 8. 返回Base64编码的结果
            return Base64.encodeToString(finalBuffer.array(), Base64.NO_WRAP)
                    .replace('+', '-')
                    .replace('/', '_');

        } catch (Exception e) {
            // Failures are logged and rethrown unchanged, so callers see the original exception
            // type.
            Log.e(TAG, "加密错误", e);
            throw e;
        }
    }

    /**
     * 派生密钥（与PHP端保持一致）
     * @param timestamp 当前时间戳
     * @param deviceId 设备ID
     * @return 派生的密钥字节数组
     */
    private static byte[] deriveKey(long timestamp, String deviceId) throws Exception {
        // 使用6小时为时间因子，与PHP保持一致
        long timeFactor = (long)Math.floor(timestamp / (KEY_VALID_TIME / 4.0));

        // 盐值生成，与PHP保持一致
        String salt = timeFactor + (deviceId != null ? deviceId : "") + BASE_KEY;

        Log.d(TAG, "时间因子: " + timeFactor);

        // 使用PBKDF2派生密钥，参数与PHP端保持一致
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
        // The key depends on a time bucket: the timestamp divided by a quarter of KEY_VALID_TIME
        // (21600 seconds), floored. For example, 43200 and 64799 both give factor 2, so all
        // messages in the same six-hour window for one device id share a key. The salt is that
        // factor as decimal text, then the device id (empty if null), then BASE_KEY. 10000
        // PBKDF2-HMAC-SHA256 iterations yield 256 bits, an AES-256 key.
        PBEKeySpec spec = new PBEKeySpec(
                BASE_KEY.toCharArray(),
                salt.getBytes(StandardCharsets.UTF_8),
                10000,  // 迭代次数，与PHP一致
                256     // 密钥长度（位），与PHP一致
        );

        SecretKey key = factory.generateSecret(spec);
        return key.getEncoded();
    }

    /**
     * 生成随机字节
     * @param length 字节数组长度
     * @return 随机生成的字节数组
     */
    private static byte[] generateRandomBytes(int length) {
        byte[] bytes = new byte[length];
        // Each envelope gets its own random IV. GCM depends on nonces not repeating, and one key
        // serves a whole six-hour window here.
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }

    /**
     * int转byte数组，确保与PHP pack('N', $timestamp)兼容
     * PHP的pack('N')是32位大端序无符号整数
     * @param value 要转换的整数
     * @return 4字节的大端序字节数组
     */
    private static byte[] intToByteArrayMatchingPHP(int value) {
        // Most significant byte first; for example, 0x01020304 becomes bytes 01 02 03 04. Negative
        // values keep their two's-complement bits.
        return new byte[] {
                (byte)((value >>> 24) & 0xFF),
                (byte)((value >>> 16) & 0xFF),
                (byte)((value >>> 8) & 0xFF),
                (byte)(value & 0xFF)
        };
    }

    /**
     * byte数组转int，与PHP unpack('N', $data)兼容
     * PHP的unpack('N')是从32位大端序无符号整数读取
     * @param bytes 4字节的大端序字节数组
     * @return 解析后的整数值
     */
    private static int byteArrayToIntMatchingPHP(byte[] bytes) {
        // Each byte is masked to 0..255 before shifting so sign extension can't spill into higher
        // bits. A first byte of 0x80 or more still gives a negative result, because Java int is
        // signed.
        return ((bytes[0] & 0xFF) << 24) |
                ((bytes[1] & 0xFF) << 16) |
                ((bytes[2] & 0xFF) << 8) |
                (bytes[3] & 0xFF);
    }

    /**
     * 字节数组转十六进制字符串（用于调试）
     * @param bytes 字节数组
     * @return 十六进制字符串
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuilder result = new StringBuilder();
        for (byte b : bytes) {
            // The & 0xFF turns the signed byte into 0..255, giving exactly two lowercase hex
            // digits per byte.
            result.append(String.format("%02x", b & 0xFF));
        }
        return result.toString();
    }


    /**
     * 解密操作 - 与PHP端decrypt方法逻辑一致
     * @param encryptedData Base64编码的加密数据
     * @param deviceId 设备ID，用于密钥派生
     * @param type 返回的Java对象类型
     * @param <T> 泛型返回类型
     * @return 解密后的对象
     * @throws Exception 解密异常
     */
    public static <T> T decrypt(String encryptedData, String deviceId, Class<T> type) throws Exception {
        try {
            // 1. 解码Base64数据，处理URL安全的Base64
            String base64 = encryptedData.replace('-', '+').replace('_', '/');
            // This undoes the '+'/'/' substitution that encryptJson applies before decoding.
            byte[] decoded = Base64.decode(base64, Base64.NO_WRAP);

            Log.d(TAG, "解码后数据长度: " + decoded.length + " 字节");

            // 2. 提取IV - 前16字节
            byte[] iv = Arrays.copyOfRange(decoded, 0, IV_LENGTH);
            Log.d(TAG, "IV (十六进制): " + bytesToHex(iv));

            // 3. 提取时间戳 - IV后4字节
            byte[] timestampBytes = Arrays.copyOfRange(decoded, IV_LENGTH, IV_LENGTH + 4);
            // The key bucket is taken from the sender's timestamp, not from this device's clock,
            // so both ends derive the same key.
            int timestamp = byteArrayToIntMatchingPHP(timestampBytes);
            Log.d(TAG, "时间戳: " + timestamp);

            // 4. 提取认证标签 - 时间戳后16字节
            byte[] tag = Arrays.copyOfRange(decoded, IV_LENGTH + 4, IV_LENGTH + 4 + 16);
            Log.d(TAG, "认证标签 (十六进制): " + bytesToHex(tag));

            // 5. 提取签名 - 认证标签后32字节
            byte[] signature = Arrays.copyOfRange(decoded, IV_LENGTH + 4 + 16, IV_LENGTH + 4 + 16 + 32);
            Log.d(TAG, "接收到的签名 (十六进制): " + bytesToHex(signature));

            // 6. 提取加密数据 - 签名后的所有数据
            byte[] encrypted = Arrays.copyOfRange(decoded, IV_LENGTH + 4 + 16 + 32, decoded.length);
            // If decoded is shorter than 68 bytes, the copy above has already thrown, because its
            // start passes its end. The earlier slices only zero-pad short input.
            Log.d(TAG, "加密数据长度: " + encrypted.length + " 字节");

            // 7. 验证签名
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGN_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));

            ByteBuffer signData = ByteBuffer.allocate(encrypted.length + iv.length + 4);
            signData.put(encrypted);
            signData.put(iv);
            signData.put(timestampBytes);
            byte[] calculatedSignature = mac.doFinal(signData.array());

            Log.d(TAG, "计算的签名 (十六进制): " + bytesToHex(calculatedSignature));

            // 比较签名
            if (!Arrays.equals(signature, calculatedSignature)) {
                Log.e(TAG, "签名验证失败！");
                Log.e(TAG, "期望的签名: " + bytesToHex(calculatedSignature));
                Log.e(TAG, "接收到的签名: " + bytesToHex(signature));
                throw new SecurityException("签名验证失败，数据可能被篡改");
            }

            // 8. 派生密钥
            byte[] key = deriveKey(timestamp, deviceId);

            // 9. AES-GCM解密
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            GCMParameterSpec gcmSpec = new GCMParameterSpec(GCM_TAG_LENGTH, iv);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), gcmSpec);

            // 与PHP不同，需要将加密数据和标签合并
            byte[] combinedData = new byte[encrypted.length + tag.length];
            // Java's GCM cipher expects the tag after the ciphertext, so the two slices are joined
            // in that order. doFinal throws if the tag doesn't match the key, IV and data.
            System.arraycopy(encrypted, 0, combinedData, 0, encrypted.length);
            System.arraycopy(tag, 0, combinedData, encrypted.length, tag.length);

            byte[] originalData = cipher.doFinal(combinedData);

            // 转换为JSON字符串
            String json = new String(originalData, StandardCharsets.UTF_8);
            Log.d(TAG, "解密后的JSON");

            // 10. 处理时间戳并返回结果
            JsonObject jsonObject = JsonParser.parseString(json).getAsJsonObject();
            // The sender's _timestamp is dropped before mapping; a reply without it passes through
            // unchanged.
            if (jsonObject.has("_timestamp")) {
                // 移除时间戳
                jsonObject.remove("_timestamp");
            }

            // LONG_OR_DOUBLE makes untyped numbers, such as those inside an ApiResult whose data
            // is parsed as Object, come out as Long when integral and as Double otherwise. For
            // example, 5 becomes 5L and 5.5 stays 5.5.
            Gson gson = new GsonBuilder()
                    .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
                    .create();
            Log.d(TAG, "解密后的JSON完成");

            return gson.fromJson(jsonObject.toString(), type);

        } catch (Exception e) {
            Log.e(TAG, "解密错误", e);
            throw e;
        }
    }
}
