/*
 * Two login methods: mobile one-time password, or username with password.
 */
package com.peldevex.common.models;

public enum LoginType {
    MOBILE_OTP, USERNAME_PASSWORD;
}
