/*
 * Defers one of two jobs, chosen by which constructor was used. Mode 1 logs a screen_view
 * analytics event. Mode 0 records a barcode detection duration and, when the tracker says it is
 * time, sends summary statistics for every grouping key. The fields hold different types in each
 * mode, so run casts them back according to mode, and a mismatch would throw ClassCastException.
 */
package app.barcode.internal;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import analytics.Analytics;
import analytics.ScreenInfo;
import callbacks.Callback;
import preview.ActivityImagePreviewBinding;
import scanner.Settings;

public final class TaskRunnable implements Runnable {

    public final Object owner;
    public final Object key;
    public final Object extra;
    public final long time;
    public final Object listener;
    public final int mode;

    /**
     * Mode 1: owner is the event bundle, key and extra are the two screens, listener is the
     * analytics receiver and time is the timestamp.
     */
    public TaskRunnable(Analytics analyticsReceiver, Bundle bundle, ScreenInfo screenInfo, ScreenInfo screenInfo2, long timestampSeconds) {
        this.mode = 1;
        this.listener = analyticsReceiver;
        this.owner = bundle;
        this.key = screenInfo;
        this.extra = screenInfo2;
        this.time = timestampSeconds;
    }

    /**
     * Mode 0: key is fixed to AGGREGATED_ON_DEVICE_BARCODE_DETECTION, extra is the sample's
     * grouping key and time is its duration.
     */
    public TaskRunnable(DurationTracker tracker, Object object, long value, Callback listener) {
        EventKey key = EventKey.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
        this.mode = 0;
        this.owner = tracker;
        this.key = key;
        this.extra = object;
        this.time = value;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // Any mode other than 0 lands here, which is the mode-1 path.
            default:
                Analytics analyticsReceiver = (Analytics) this.listener;
                Bundle bundle = (Bundle) this.owner;
                ScreenInfo previousScreen = (ScreenInfo) this.key;
                ScreenInfo currentScreen = (ScreenInfo) this.extra;
                long timestampSeconds = this.time;
                // The caller's bundle is changed in place: both keys are removed before it is used
                // to build the event.
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                analyticsReceiver.logEvent(previousScreen, currentScreen, timestampSeconds, true, analyticsReceiver.config.getHelper().buildBundle(null, "screen_view", bundle, null, false));
                break;
            case 0:
                DurationTracker tracker = (DurationTracker) this.owner;
                EventKey key = (EventKey) this.key;
                Object keyObject = this.extra;
                long durationMs = this.time;
                Callback listener = (Callback) this.listener;
                // The first sample for this key creates an empty SampleList.
                if (!tracker.durations.containsKey(key)) {
                    tracker.durations.put(key, new SampleList());
                }
                KeyedListSource durationMap = (KeyedListSource) tracker.durations.get(key);
                durationMap.record(keyObject, durationMs);
                // elapsedRealtime counts from boot and is not moved by wall-clock changes, so it
                // fits interval checks.
                long currentTime = SystemClock.elapsedRealtime();
                if (tracker.shouldReport(key, currentTime)) {
                    tracker.lastReported.put(key, currentTime);
                    Iterator keysIterator = durationMap.keys().iterator();
                    while (keysIterator.hasNext()) {
                        Object currentKey = keysIterator.next();
                        // Copies the samples so that sorting does not reorder the stored list.
                        ArrayList durations = new ArrayList(durationMap.getValues(currentKey));
                        Collections.sort(durations);
                        DurationStats durationStats = new DurationStats();

                        long sum = 0;
                        Iterator iterator = durations.iterator();
                        while (iterator.hasNext()) {
                            long duration = ((Long) iterator.next()).longValue();
                            sum += duration;
                        }
                        // Integer division truncates, so samples 10, 20 and 25 give 55 / 3 = 18.
                        // The mask clears the sign bit, so a negative value would become a large
                        // positive one.
                        durationStats.mean = Long.valueOf(sum / ((long) durations.size())).longValue() & Long.MAX_VALUE;
                        durationStats.max = Long.valueOf(DurationTracker.percentile(durations, 100.0d)).longValue() & Long.MAX_VALUE;
                        durationStats.p75 = Long.valueOf(DurationTracker.percentile(durations, 75.0d)).longValue() & Long.MAX_VALUE;
                        durationStats.median = Long.valueOf(DurationTracker.percentile(durations, 50.0d)).longValue() & Long.MAX_VALUE;
                        durationStats.p25 = Long.valueOf(DurationTracker.percentile(durations, 25.0d)).longValue() & Long.MAX_VALUE;
                        durationStats.min = Long.valueOf(DurationTracker.percentile(durations, 0.0d)).longValue() & Long.MAX_VALUE;
                        DurationSummary summary = new DurationSummary(durationStats);
                        int count = durations.size();
                        Settings settings = (Settings) listener.config;
                        DetectionConfig keyword = (DetectionConfig) currentKey;
                        // The same record type also carries the event's type and payload.
                        DurationStats stats = new DurationStats();
                        stats.mean = settings.thick ? BarcodeType.TYPE_THICK : BarcodeType.TYPE_THIN;
                        ActivityImagePreviewBinding binding = new ActivityImagePreviewBinding();
                        // The mask keeps the count non-negative.
                        binding.count = Integer.valueOf(count).intValue() & Integer.MAX_VALUE;
                        binding.config = keyword;
                        binding.summary = summary;
                        stats.p75 = new TripleHolder(binding);
                        // One event is sent per grouping key, all under the same event key and the
                        // tracker's current time.
                        tracker.send(EventConverter.toEvent(stats), key, tracker.now());
                    }
                    // Dropping the key after reporting makes the next sample start a new
                    // SampleList.
                    tracker.durations.remove(key);
                    break;
                }
                // When shouldReport is false, the samples stay stored for a later report.
                break;
        }
    }
}
