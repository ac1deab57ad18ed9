/*
 * Holds in-memory state for the current session behind the static instance: login response, app
 * config, bags, the collected, picked and delivered samples, and the visit list.
 * updateCurrentPickup completes the visit flagged as current, stores "0" as VisitID and then flags
 * the next visit. It picks that visit by rules that depend on the FE type read from
 * EncryptedPrefs, so EncryptedPrefs must be initialised before this method runs.
 */
package app.core;

import com.peldevex.common.models.AppConfig;
import com.peldevex.common.models.VisitStatus;
import com.peldevex.common.models.VisitType;
import com.peldevex.common.models.fe.FeUser;
import com.peldevex.common.models.fe.VisitModel;
import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.modules.bags.models.CollectedSample;
import com.peldevex.common.modules.summary.FeDetails;
import com.peldevex.common.repo.api.response.cc.CcLoginResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class VisitSession {

    public static final Companion COMPANION = new Companion();

    /**
     * Not final and created at class load; getInstance returns whatever it currently holds.
     */
    public static VisitSession instance = new VisitSession();

    public CcLoginResponse loginResponse;

    public AppConfig appConfig;

    static {
        kotlin.collections.CollectionsKt.arrayListOf(new String[]{"40", "185", "50", "180", "275", "270", "30"});
    }

    public VisitSession() {
        new HashMap<>();
        feDetails = new ArrayList<>();
        bags = new ArrayList<>();
        new ArrayList<>();
        collectedSamples = new ArrayList<>();
        pickedSamples = new ArrayList<>();
        deliveredSamples = new ArrayList<>();
        visits = new ArrayList<>();
        new ArrayList<>();
    }

    public final ArrayList<FeDetails> feDetails;

    public final ArrayList<Bag> bags;

    public Bag currentBag;

    public ArrayList<CollectedSample> collectedSamples;

    public ArrayList<CollectedSample> pickedSamples;

    public ArrayList<CollectedSample> deliveredSamples;

    public ArrayList<VisitModel> visits;

    public boolean isEtrfActive;

    public String currentRef;

    public static VisitSession getInstance() {
        return instance;
    }

    /** Like isEtrfScanEnabled: the shared instance's config; a missing config or user details gives false. */
    public final boolean isOtherDocScanEnabled() {
        AppConfig appConfig = instance.appConfig;
        if (appConfig != null) {
            AppConfig.UserDetails userdetails = appConfig.getUserdetails();
            if (userdetails != null) {
                return Intrinsics.areEqual(userdetails.isOtherDocScanEnabled(), Boolean.TRUE);
            }
        }
        return false;
    }

    /**
     * Checks this object's login response, whereas the scan flags read the static instance.
     */
    public final boolean isLoggedIn() {
        return loginResponse != null;
    }

    /**
     * Comparing with Boolean.TRUE makes a null flag count as false.
     */
    public final boolean isEtrfScanEnabled() {
        AppConfig appConfig = instance.appConfig;
        if (appConfig != null) {
            AppConfig.UserDetails userdetails = appConfig.getUserdetails();
            if (userdetails != null) {
                return Intrinsics.areEqual(userdetails.isEtrfScanEnabled(), Boolean.TRUE);
            }
        }
        return false;
    }

    /**
     * Mutates visits in place. For a general user, [A current, B PENDING, C IN_PROGRESS] becomes A
     * COMPLETED and unflagged, then C flagged, because IN_PROGRESS or REACHED outranks PENDING or
     * UP_COMING.
     */
    public final void updateCurrentPickup() {
        Object obj = null;
        // Finds the visit currently flagged as the current pickup.
        for (Object next : this.visits) {
            if (Intrinsics.areEqual(((VisitModel) next).isCurrentPickup(), Boolean.TRUE)) {
                obj = next;
                break;
            }
        }
        VisitModel visitModel = (VisitModel) obj;
        if (visitModel != null) {
            visitModel.setVisitStatus(VisitStatus.COMPLETED.getValue());
            visitModel.setCurrentPickup(Boolean.FALSE);
        }
        // Runs even when no visit was flagged as current.
        EncryptedPrefs.Companion.getInstance().putString2("VisitID", "0");
        // A null user from getEncrypted gives an empty FE type, which takes the general branch.
        FeUser feUser = (FeUser) EncryptedPrefs.Companion.getInstance().getEncrypted("fe_user", FeUser.class);
        String feType = feUser != null ? feUser.getFeType() : null;
        if (feType == null) {
            feType = "";
        }
        // For connector users, nothing new is flagged after a completed HUB_RECEIVING visit.
        // Otherwise, including when no visit was current, the first visit in list order that is
        // PENDING, UP_COMING, IN_PROGRESS or REACHED is flagged.
        if (Intrinsics.areEqual(feType, "CONNECTOR_INTRA CITY")) {
            if (visitModel == null || visitModel.getVisitType() != VisitType.HUB_RECEIVING.getValue()) {
                obj = null;
                for (Object next2 : this.visits) {
                    VisitModel visitModel2 = (VisitModel) next2;
                    if (visitModel2.getVisitStatus() == VisitStatus.PENDING.getValue() || visitModel2.getVisitStatus() == VisitStatus.UP_COMING.getValue() || visitModel2.getVisitStatus() == VisitStatus.IN_PROGRESS.getValue() || visitModel2.getVisitStatus() == VisitStatus.REACHED.getValue()) {
                        obj = next2;
                        break;
                    }
                }
                VisitModel visitModel3 = (VisitModel) obj;
                if (visitModel3 == null) {
                    return;
                }
                visitModel3.setCurrentPickup(Boolean.TRUE);
                return;
            }
            return;
        }
        // For general users, first look for a visit already IN_PROGRESS or REACHED. Nulling obj
        // when the list runs out keeps an unmatched last element from being taken.
        Iterator<VisitModel> it = this.visits.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            VisitModel visitModel4 = (VisitModel) obj;
            if (visitModel4.getVisitStatus() == VisitStatus.IN_PROGRESS.getValue() || visitModel4.getVisitStatus() == VisitStatus.REACHED.getValue()) {
                break;
            }
        }
        VisitModel visitModel5 = (VisitModel) obj;
        if (visitModel5 == null) {
            visitModel5 = null;
        } else {
            visitModel5.setCurrentPickup(Boolean.TRUE);
        }
        // Only when none is in progress or reached is the first PENDING or UP_COMING visit
        // flagged. If none exists, no visit is left current.
        if (visitModel5 == null) {
            Object obj2 = null;
            for (Object next3 : this.visits) {
                VisitModel visitModel6 = (VisitModel) next3;
                if (visitModel6.getVisitStatus() == VisitStatus.PENDING.getValue() || visitModel6.getVisitStatus() == VisitStatus.UP_COMING.getValue()) {
                    obj2 = next3;
                    break;
                }
            }
            VisitModel visitModel7 = (VisitModel) obj2;
            if (visitModel7 == null) {
                return;
            }
            visitModel7.setCurrentPickup(Boolean.TRUE);
        }
    }

    public static final class Companion {
    }
}
