/*
 * Transport modes, each with a display name from getValue; COURIER_VENDOR, for example, shows as
 * "Courier".
 */
package com.peldevex.common.models;

public enum TransportType {
    BUS("Bus"), TRAIN("Train"), COURIER_VENDOR("Courier"), AIR("Air"),
    OBC_OTC("OBC/OTC"), OTHERS("Others");

    private final String value;

    TransportType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
