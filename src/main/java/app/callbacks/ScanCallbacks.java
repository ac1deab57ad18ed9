/*
 * Groups unrelated callbacks into one class, with a shared instance per kind from 0 to 12 fixed at
 * construction. apply, d and the other interface methods branch on kind, so the same method can
 * read a database cursor, parse JSON or do nothing, depending on the instance. Kinds without their
 * own case fall through to each switch's default branch. The other methods ignore kind and behave
 * the same for every instance.
 */
package app.callbacks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.here.sdk.mapview.MapView;
import com.peldevex.cc.dashboard.ui.FeTrackingActivity;
import com.peldevex.common.modules.handOver.ui.ScanQrOrBarcodeActivity;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

// Shared callback instances; kind selects the behaviour each method carries out.
public final class ScanCallbacks implements androidx.arch.core.util.Function, w.o1_2.a_2, k2.b_2.b_3, k3.n_2.a_2, r7.f_2.a_2, j7.a_2.a_3, u6.a_2.a_3, MapView.OnReadyListener, com.google.android.gms.tasks.OnFailureListener {
    /**
     * Each constant is built once, so callers share these instances instead of creating new ones;
     * the number passed in is the kind the switches test.
     */
    public static final ScanCallbacks KIND_ZERO = new ScanCallbacks(0);
    // The barcode scanners' shared failure listener (onFailure logs the error).
    public static final ScanCallbacks FAILURE_LISTENER = new ScanCallbacks(1);
    public static final ScanCallbacks KIND_TWO = new ScanCallbacks(2);
    public static final ScanCallbacks KIND_THREE = new ScanCallbacks(3);
    public static final ScanCallbacks KIND_FOUR = new ScanCallbacks(4);
    public static final ScanCallbacks KIND_FIVE = new ScanCallbacks(5);
    public static final ScanCallbacks KIND_SIX = new ScanCallbacks(6);
    public static final ScanCallbacks KIND_SEVEN = new ScanCallbacks(7);
    public static final ScanCallbacks KIND_EIGHT = new ScanCallbacks(8);
    public static final ScanCallbacks KIND_NINE = new ScanCallbacks(9);
    public static final ScanCallbacks KIND_TEN = new ScanCallbacks(10);
    public static final ScanCallbacks KIND_ELEVEN = new ScanCallbacks(11);
    public static final ScanCallbacks KIND_TWELVE = new ScanCallbacks(12);
    /**
     * Final after construction, so an instance's behaviour never changes; values outside 0–12 take
     * the default branches.
     */
    public final int kind;

    @Override
    public Object apply(Object object) {
        long indexValue = 0L;
        switch (this.kind) {
            // Used by every kind except 0, 2 and 4, for example kind 1 or 3.
            default: {
                Cursor cursor = (Cursor) object;
                a3.b_2 storeDefault = k3.n_2.u;
                // Reads only the first row's first column as a long; an empty cursor returns the
                // initial 0, so a missing count or id becomes 0.
                if (cursor.moveToNext()) {
                    indexValue = cursor.getLong(0);
                    return indexValue;
                }
                return indexValue;
            }
            // Always returns FALSE, whatever the capture result holds.
            case 0: {
                TotalCaptureResult captureResult = (TotalCaptureResult) object;
                int flags = CapturePipeline.Task.flags;
                return Boolean.FALSE;
            }
            case 2: {
                return ((d2.a_2) object).z();
            }
            // Finds each transport context that has at least one event; DISTINCT keeps a context
            // with many events from appearing more than once.
            case 4: {
                SQLiteDatabase database = (SQLiteDatabase) object;
                a3.b_2 storeDefault = k3.n_2.u;
                // Passes the cursor to k3.n_2.Q with READ_CONTEXTS and casts the result to List.
                return (List) k3.n_2.Q(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), Callbacks.READ_CONTEXTS);
            }
        }
    }

    @Override
    public Object d(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            default: {
                // Every kind other than 8 and 9 delegates to u6.a_2.a.
                return u6.a_2.a(jsonReader);
            }
            case 8: {
                e7.d_2 encoder = u6.a_2.a;
                t6.f_2.a_2 fileBuilder = new t6.f_2.a_2();
                // Fields may come in any order, and unknown ones are skipped, so later format
                // additions don't break parsing.
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String fieldName = jsonReader.nextName();
                    if (!fieldName.equals("filename")) {
                        if (!fieldName.equals("contents")) {
                            jsonReader.skipValue();
                        } else {
                            // 2 = Base64.NO_WRAP
                            fileBuilder.b(Base64.decode(jsonReader.nextString(), 2));
                        }
                    } else {
                        fileBuilder.c(jsonReader.nextString());
                    }
                }
                // endObject must follow the loop so the reader sits after the closing brace for
                // any caller that keeps reading.
                jsonReader.endObject();
                return fileBuilder.a();
            }
            case 9: {
                e7.d_2 encoder = u6.a_2.a;
                t6.q_2.b_2 entryBuilder = new t6.q_2.b_2();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String fieldName = jsonReader.nextName();
                    // Fields not listed below are skipped; importance stays unset unless present.
                    switch (fieldName) {
                        case "name": {
                            String nextString = jsonReader.nextString();
                            // A JSON name of null fails here with "Null name" instead of passing a
                            // null into the builder.
                            Objects.requireNonNull(nextString, "Null name");
                            entryBuilder.a = nextString;
                            break;
                        }
                        case "importance": {
                            entryBuilder.b = Integer.valueOf(jsonReader.nextInt());
                            break;
                        }
                        case "frames": {
                            // Parses the frames array, turning each element into a frame with
                            // FRAME_PARSER.
                            entryBuilder.c = u6.a_2.c(jsonReader, Callbacks.FRAME_PARSER);
                            break;
                        }
                        default: {
                            jsonReader.skipValue();
                            break;
                        }
                    }
                }
                // Closes the object before build so the reader is left at the next token.
                jsonReader.endObject();
                return entryBuilder.a();
            }
        }
    }

    @Override
    public void f(j7.b_2 value) {
        ScanCallbacks shared = m6.r_2.c;
    }

    @Override
    public final void onFailure(Exception exception) {
        int scanFlags = ScanQrOrBarcodeActivity.DEFAULT_STATE;
        String message = exception.getMessage();
        // Some exceptions carry no message, so toString() keeps the log line non-null.
        String sValue = (message != null) ? message : exception.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sValue, "value");
        Log.e("Barcode", sValue);
    }

    @Override
    public void onMapViewReady() {
        int i = FeTrackingActivity.stateFlags;
    }

    @Override
    public boolean a(w.o1_2.b_2 info) {
        // Returns the info's c flag unchanged.
        return info.c;
    }

    @Override
    public String e(Object object) {
        ApplicationInfo applicationInfo = ((Context) object).getApplicationInfo();
        // An empty string stands for missing ApplicationInfo, so callers get a string in both
        // cases.
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    public ScanCallbacks(int i) {
        this.kind = i;
    }
}
