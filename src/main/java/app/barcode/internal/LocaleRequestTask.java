/*
 * Fills and dispatches a request builder in one of two modes, picked by the constructor used.
 * Stage 0 fills a DetectionRequestBuilder for an EventLogger and a LogEvent. Stage 1 fills a
 * ScanRequestBuilder for an EncodingLogger and a ScanMarker. Both modes take the language from the
 * pending request, falling back to "NA", and take the system locale tags from a cache kept on the
 * logger class and filled on first use. They then set verbose, the client name, the session name,
 * a result limit of 10 and the owner's timeout, attach the builder and pass the event to the
 * owner's dispatcher.
 */
package app.barcode.internal;

import android.content.res.Resources;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import app.encoding.EncodingLogger;
import app.encoding.ImmutableArrayCollection;
import app.encoding.ImmutableArrayList;
import app.encoding.ListCursor;
import app.encoding.ScanMarker;
import app.encoding.ScanRecord;
import app.encoding.ScanRequest;
import app.encoding.ScanSession;
import bus.MessageEntry;
import common.SharedValue;
import compat.LocaleConfig;
import compat.LocaleListWrapper;
import defaults.Defaults;
import records.ScanRequestBuilder;

public final class LocaleRequestTask implements Runnable {
    /**
     * Selects the branch in run: the EventLogger constructor sets 0 and the EncodingLogger
     * constructor sets 1.
     */
    public final int stage;
    /**
     * Stored as Object so that one class can carry either mode's objects. run casts them back to
     * the types its stage expects.
     */
    public final Object owner;
    public final Object session;
    public final Object payload;
    public final String label;

    public LocaleRequestTask(EventLogger owner, LogEvent session, EventKey payload, String label) {
        this.stage = 0;
        this.owner = owner;
        this.session = session;
        this.payload = payload;
        this.label = label;
    }

    @Override
    public final void run() {
        String language;
        int currentStage = this.stage;
        // Result limit written into both builders. Stage 0 masks it with 0x7fffffff, which leaves
        // 10 unchanged.
        int maxResults = 10;
        // Loop counter for the locale scan in whichever branch runs. Each run takes only one
        // branch, so the counter starts at 0.
        int index = 0;
        if (currentStage == 0) {
            EventLogger owner = (EventLogger) this.owner;
            LogEvent session = (LogEvent) this.session;
            EventKey eventKey = (EventKey) this.payload;
            String translateErrorMessage = this.label;
            Objects.requireNonNull(owner);
            // The event key is stored on the session details before the request is read, so it is
            // set even when the request is null.
            session.details.eventKey = eventKey;
            DetectionRequest detectionRequest = (DetectionRequest) session.details.request;
            if (detectionRequest != null) {
                String requestLanguage = detectionRequest.language;
                // The flag is read but its value is not used.
                int flag = StringChecks.flag;
                // A null or empty language falls back to "NA". For example, "" gives "NA" and "de"
                // gives "de".
                if (requestLanguage == null || requestLanguage.isEmpty()) {
                    language = "NA";
                } else {
                    language = detectionRequest.language;
                    Objects.requireNonNull(language, "null reference");
                }
            } else {
                language = "NA";
            }
            DetectionRequestBuilder requestBuilder = new DetectionRequestBuilder();
            requestBuilder.packageName = owner.packageName;
            requestBuilder.appVersion = owner.appVersion;
            FrozenList languages;
            // The system locales are collected once and cached for all later requests.
            synchronized (EventLogger.class) {
                languages = EventLogger.cachedLanguages;
                if (languages == null) {
                    // The tags come from the system Resources configuration, not from an app
                    // context, and are added in list order.
                    LocaleListWrapper localeList = LocaleConfig.localesOf(Resources.getSystem().getConfiguration());
                    FrozenListBuilder languageBuilder = new FrozenListBuilder();
                    for (; index < localeList.size(); index++) {
                        Locale locale = localeList.get(index);
                        SharedValue shared = Defaults.SHARED;
                        languageBuilder.add(locale.toLanguageTag());
                    }
                    languages = languageBuilder.build();
                    EventLogger.cachedLanguages = (ArrayFrozenList) languages;
                }
            }
            requestBuilder.locales = languages;
            requestBuilder.verbose = Boolean.TRUE;
            requestBuilder.language = language;
            requestBuilder.clientName = translateErrorMessage;
            // Uses the owner's explicit session name when one is present, otherwise the default
            // resolved at this point.
            requestBuilder.sessionName = owner.sessionName.isPresent() ? (String) owner.sessionName.get() : owner.defaultSessionName.resolve();
            requestBuilder.maxResults = maxResults & 0x7fffffff;
            requestBuilder.timeout = owner.timeout;
            // The builder is attached to the session before dispatch, which is the last step, so
            // the session leaves this task carrying the finished builder.
            session.requestBuilder = requestBuilder;
            owner.dispatcher.dispatch(session);
            return;
        }
        String fallbackLanguage = "NA";
        ImmutableArrayList immutableArrayList = null;
        EncodingLogger owner2 = (EncodingLogger) this.owner;
        ScanMarker payload = (ScanMarker) this.payload;
        ScanSession session2 = (ScanSession) this.session;
        String translateErrorMessage2 = this.label;
        Objects.requireNonNull(owner2);

        // The payload must be a ScanRecord or this cast throws ClassCastException. Its message
        // entry is linked to the session before the request is read.
        ScanRecord holder = (ScanRecord) payload;
        MessageEntry busMessageEntry = holder.entry;
        busMessageEntry.session = session2;

        ScanRequest scanRequest = (ScanRequest) busMessageEntry.request;
        String language2 = fallbackLanguage;
        // Same rule as stage 0: a missing request, a null language or an empty language leaves
        // "NA".
        if (scanRequest != null) {
            String requestLanguage2 = scanRequest.language;
            language2 = fallbackLanguage;
            if (requestLanguage2 != null) {
                if (!requestLanguage2.isEmpty()) {
                    language2 = scanRequest.language;
                    Objects.requireNonNull(language2, "null reference");
                }
            }
        }
        ScanRequestBuilder scanBuilder = new ScanRequestBuilder();
        scanBuilder.packageName = owner2.packageName;
        scanBuilder.appVersion = owner2.appVersion;
        // The system locales are collected once and cached for all later requests.
        synchronized (EncodingLogger.class) {
            immutableArrayList = EncodingLogger.cachedLanguages;
            if (immutableArrayList == null) {
                LocaleListWrapper localeList2 = LocaleConfig.localesOf(Resources.getSystem().getConfiguration());
                // Tags are gathered into a plain array with a starting capacity of 4.
                Object[] tags = new Object[4];
                int count = 0;
                while (index < localeList2.size()) {
                    Locale locale = localeList2.get(index);
                    SharedValue shared2 = Defaults.SHARED;
                    String tag = locale.toLanguageTag();
                    Objects.requireNonNull(tag);
                    int newCount = count + 1;
                    int length = tags.length;
                    // Grow the array by half its size, or to the next power of two if that is not enough.
                    if (length < newCount) {
                        // Example: length 4 and newCount 5 give 4 + 2 + 1 = 7. A negative result
                        // from int overflow is clamped to Integer.MAX_VALUE below.
                        int newLength = length + (length >> 1) + 1;
                        if (newLength < newCount) {
                            int highestOneBit = Integer.highestOneBit(newCount - 1);
                            newLength = highestOneBit + highestOneBit;
                        }
                        if (newLength < 0) {
                            newLength = Integer.MAX_VALUE;
                        }
                        tags = Arrays.copyOf(tags, newLength);
                    }
                    tags[count] = tag;
                    index++;
                    count = newCount;
                }
                ListCursor emptyCursor = ImmutableArrayCollection.EMPTY_CURSOR;
                // An empty locale list yields the shared EMPTY list. Otherwise the array is
                // wrapped with count marking the filled slots, for example 5 tags in a 7-slot
                // array.
                immutableArrayList = count == 0 ? ImmutableArrayList.EMPTY : new ImmutableArrayList(tags, count);
                EncodingLogger.cachedLanguages = immutableArrayList;
            }
        }
        scanBuilder.locales = immutableArrayList;
        scanBuilder.verbose = Boolean.TRUE;
        scanBuilder.language = language2;
        scanBuilder.clientName = translateErrorMessage2;
        scanBuilder.sessionName = owner2.sessionName.isPresent() ? (String) owner2.sessionName.get() : owner2.defaultSessionName.resolve();
        // Boxed directly here rather than masked as in stage 0; both give 10.
        scanBuilder.maxResults = Integer.valueOf(maxResults);
        scanBuilder.timeout = owner2.timeout;
        holder.requestBuilder = scanBuilder;
        // Dispatches the payload, which is the ScanRecord holding the builder, not the session.
        owner2.dispatcher.dispatch(payload);
    }

    /**
     * Argument order differs from the stage 0 constructor: the payload comes before the session.
     */
    public LocaleRequestTask(EncodingLogger owner, ScanMarker payload, ScanSession session, String label) {
        this.stage = 1;
        this.owner = owner;
        this.payload = payload;
        this.session = session;
        this.label = label;
    }
}
