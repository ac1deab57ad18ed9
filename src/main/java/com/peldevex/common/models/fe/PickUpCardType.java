/*
 * Two pickup card kinds: routing and activities.
 */
package com.peldevex.common.models.fe;

public enum PickUpCardType {
    ROUTING, ACTIVITIES
}
