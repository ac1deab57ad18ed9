/*
 * Three sync outcomes; the constructor receives the codes 0 to 2 but stores none of them.
 */
package com.peldevex.common.models;

public enum SyncState {

    SYNC_PENDING(0), SYNC_COMPLETED(1), SYNC_FAILED(2);

    SyncState(int res) {

    }

}
