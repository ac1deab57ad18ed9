/*
 * Keeps the Settings header, cast to Header, as a read-only field.
 */
package app.barcode.internal;

import settings.Settings;

public final class ConfigHolder {

    public final Header config;

    public ConfigHolder(Settings settings) {
        this.config = (Header) settings.header;
    }
}
