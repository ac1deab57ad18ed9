/*
 * Orders CollectedSample objects by sample title without regard to case. Both titles are
 * lowercased with Locale.ROOT and then compared with a plain String compareTo. The two shared
 * instances differ only in kind, and both branches compute exactly the same order.
 */
package app.bags.callbacks;

import com.peldevex.common.modules.bags.models.CollectedSample;
import com.peldevex.common.modules.bags.ui.BagDetailsActivity;
import com.peldevex.common.modules.bags.ui.VerifySamplesActivity;

import java.util.Comparator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

final public class SampleTitleComparator implements Comparator {
    public final int kind;

    public SampleTitleComparator(int kind) {
        this.kind = kind;
    }

    /**
     * These shared instances hold no state besides kind, so they can be reused across sorts; kind
     * 0 and kind 1 return identical results.
     */
    public static final SampleTitleComparator BY_TITLE = new SampleTitleComparator(0);
    public static final SampleTitleComparator BY_TITLE_VERIFY = new SampleTitleComparator(1);

    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                CollectedSample sample1 = (CollectedSample) o1;
                CollectedSample sample2 = (CollectedSample) o2;
                int i = BagDetailsActivity.DEFAULT_CODE;

                String str1 = sample1.getSampleTitle().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(str1, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                String str2 = sample2.getSampleTitle().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(str2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                // compareTo on the lowercased strings orders them by UTF-16 code unit. For
                // example, "apple" against "banana" returns a negative number, and digits sort
                // before letters.
                return str1.compareTo(str2);
            }
            default: {
                CollectedSample sample1 = (CollectedSample) o1;
                CollectedSample sample2 = (CollectedSample) o2;
                int i = VerifySamplesActivity.REQUEST_CODE_DEFAULT;

                String str1 = sample1.getSampleTitle().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(str1, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                String str2 = sample2.getSampleTitle().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(str2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                return str1.compareTo(str2);
            }
        }
    }
}
