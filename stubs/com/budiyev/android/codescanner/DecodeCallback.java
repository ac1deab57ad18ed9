// Stand-in for CodeScanner's DecodeCallback (com.budiyev.android:code-scanner, not served): gets each decoded code.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
