/*
 * Checks a mainland China mobile number: 11 digits starting with 1 and a second digit 3-9.
 */
package com.drarorix.trans_project.util;

public class PhoneUtils {
    public static boolean isPhoneNumber(String phone) {
        return phone.matches("1[3-9]\\d{9}");
    }
}
