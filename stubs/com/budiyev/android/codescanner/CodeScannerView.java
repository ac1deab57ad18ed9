// Stand-in for CodeScanner's CodeScannerView (com.budiyev.android:code-scanner, not served): the view the bag
// sensor scan screen inflates; a plain FrameLayout here.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {
    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
