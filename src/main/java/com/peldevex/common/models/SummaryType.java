/*
 * Two summary kinds, one for bags and one for payments.
 */
package com.peldevex.common.models;

public enum SummaryType {
    BAG, PAYMENT;
}
