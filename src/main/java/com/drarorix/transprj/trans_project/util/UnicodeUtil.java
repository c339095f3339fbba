/*
 * Converts text to a run of "0xu"+hex markers, one per UTF-16 char, and parses such a run back
 * into text.
 */
package com.drarorix.transprj.trans_project.util;

/**
 * 编码转换类
 */
public class UnicodeUtil {
 
	//String转换为Unicode,带0x
    public static String stringToUnicode(String string) {
 
        StringBuffer unicode = new StringBuffer();
 
        for (int i = 0; i < string.length(); i++) {
            // 取出每一个字符
            char c = string.charAt(i);
            // 转换为unicode
            unicode.append("\\u" + Integer.toHexString(c));
        }
        // The regex "\\\\" matches one backslash, so "A" becomes "0xu41" and "中" becomes
        // "0xu4e2d". Hex digits are not zero-padded.
        return unicode.toString().replaceAll("\\\\","0x");
    }
 
    //unicode转字符串
    public static String unicodeToString(String unicode) {
    	String getUnicode = unicode.replace("0x", "\\");
    	
        StringBuffer string = new StringBuffer();
 
        String[] hex = getUnicode.split("\\\\u");
 
        // Starts at 1 because split leaves whatever precedes the first marker at index 0, which is
        // dropped.
        for (int i = 1; i < hex.length; i++) {
 
            // 转换出每一个代码点
            int data = Integer.parseInt(hex[i], 16);
 
            // 追加成string
            string.append((char) data);
        }
 
        return string.toString();
    }
}
