// Stand-in for a library internal under the name that app/barcode/internal/LocaleRequestTask.java calls;
// not run.
// compat.LocaleConfig stands for AndroidX's ConfigurationCompat (localesOf = getLocales) and hands on to it.
package compat;

import android.content.res.Configuration;
import androidx.core.os.ConfigurationCompat;

public final class LocaleConfig {
    public static LocaleListWrapper localesOf(Configuration configuration) {
        return new LocaleListWrapper(ConfigurationCompat.getLocales(configuration));
    }
}
