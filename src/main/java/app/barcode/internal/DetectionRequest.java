/*
 * Immutable snapshot of a DetectionRequestBuilder: the constructor copies each builder field into
 * a final field of matching type. Nulls pass through unchanged. A builder field that holds a value
 * of another type throws ClassCastException here.
 */
package app.barcode.internal;

public final class DetectionRequest {
    public final String packageName;
    public final String language;
    public final String appVersion;
    public final FrozenList locales;
    public final String clientName;
    public final String sessionName;
    public final Boolean testMode;
    public final Boolean verbose;
    public final Boolean fallback;
    public final Integer maxResults;
    public final Integer timeout;

    public DetectionRequest(DetectionRequestBuilder builder) {
        this.packageName = (String) builder.packageName;
        this.appVersion = (String) builder.appVersion;
        this.clientName = (String) builder.clientName;
        this.language = (String) builder.language;
        // locales must be a FrozenList; LocaleRequestTask fills it from its cached locale tags.
        this.locales = (FrozenList) builder.locales;
        this.sessionName = (String) builder.sessionName;
        this.testMode = (Boolean) builder.testMode;
        this.verbose = (Boolean) builder.verbose;
        this.fallback = (Boolean) builder.fallback;
        this.maxResults = (Integer) builder.maxResults;
        this.timeout = (Integer) builder.timeout;
    }
}
