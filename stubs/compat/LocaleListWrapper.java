// Stand-in for a library internal under the name that app/barcode/internal/LocaleRequestTask.java uses;
// only the members it calls; not run.
// compat.LocaleListWrapper stands for AndroidX's LocaleListCompat (size, get) and hands on to it.
package compat;

import androidx.core.os.LocaleListCompat;
import java.util.Locale;

public final class LocaleListWrapper {
    public final LocaleListCompat locales;

    public LocaleListWrapper(LocaleListCompat locales) {
        this.locales = locales;
    }

    public int size() {
        return locales.size();
    }

    public Locale get(int index) {
        return locales.get(index);
    }
}
