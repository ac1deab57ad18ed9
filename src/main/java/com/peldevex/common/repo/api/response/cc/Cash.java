/*
 * Holds one user's cash-collection totals as an immutable value, mapped from JSON by Gson through
 * the SerializedName keys and read only through getters. Some field names differ from their keys
 * (todayCashCollected is read from total_cash_collected), so renaming a field must leave its
 * annotation unchanged.
 */
package com.peldevex.common.repo.api.response.cc;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

/**
 * Keep stops the code shrinker from removing or renaming this class, and the reflection-based JSON
 * mapping relies on those names.
 */
@Keep
public final class Cash {
    @SerializedName("user_id")
    private final String userId;
    @SerializedName("total_cash_collected")
    private final Integer todayCashCollected;
    @SerializedName("pending_with_fe")
    private final Integer pendingWithFe;
    @SerializedName("submitted_to_cre")
    private final Integer submittedToCre;
    @SerializedName("todays_pending")
    private final Integer todaysPending;
    @SerializedName("pending_till_yesterday")
    private final Integer pendingTillYesterday;

    public Cash() {
        // Passes mask 63, which is 1+2+4+8+16+32 with all six bits set, so userId becomes null and
        // every count becomes 0.
        this(null, null, null, null, null, null, 63, null);
    }

    /**
     * Stores each argument as given, and every field accepts null.
     */
    public Cash(String userId, Integer todayCashCollected, Integer pendingWithFe, Integer submittedToCre, Integer todaysPending, Integer pendingTillYesterday) {
        this.userId = userId;
        this.todayCashCollected = todayCashCollected;
        this.pendingWithFe = pendingWithFe;
        this.submittedToCre = submittedToCre;
        this.todaysPending = todaysPending;
        this.pendingTillYesterday = pendingTillYesterday;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public Cash(String userId, Integer todayCashCollected, Integer pendingWithFe, Integer submittedToCre, Integer todaysPending, Integer pendingTillYesterday, int mask, DefaultConstructorMarker marker) {
        // Bit 1 defaults userId to null, and bits 2, 4, 8, 16 and 32 default the five counts to 0
        // in parameter order. For mask 6, todayCashCollected and pendingWithFe become 0 and the
        // other fields are taken from the arguments.
        this((mask & 1) != 0 ? null : userId, (mask & 2) != 0 ? Integer.valueOf(0) : todayCashCollected, (mask & 4) != 0 ? Integer.valueOf(0) : pendingWithFe, (mask & 8) != 0 ? Integer.valueOf(0) : submittedToCre, (mask & 16) != 0 ? Integer.valueOf(0) : todaysPending, (mask & 32) != 0 ? Integer.valueOf(0) : pendingTillYesterday);
    }

    public final Integer getPendingTillYesterday() {
        return this.pendingTillYesterday;
    }

    public final Integer getPendingWithFe() {
        return this.pendingWithFe;
    }

    public final Integer getSubmittedToCre() {
        return this.submittedToCre;
    }

    public final Integer getTodayCashCollected() {
        return this.todayCashCollected;
    }

    public final Integer getTodaysPending() {
        return this.todaysPending;
    }

    public final String getUserId() {
        return this.userId;
    }
}
