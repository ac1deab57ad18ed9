// Stand-in for CodeScanner's CodeScannerView (com.budiyev.android:code-scanner, not served): the view the bag
// sensor scan screen inflates; a plain FrameLayout here. The camera stand-in's frames reach its scanner through
// onPreviewFrame.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.ImageProxy;

public class CodeScannerView extends FrameLayout {
    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private CodeScanner codeScanner;

    void setCodeScanner(CodeScanner scanner) {
        codeScanner = scanner;
    }

    /** The camera stand-in delivers one preview frame (e.g. devices.camera.FileFrameImageProxy); without a scanner it is dropped. */
    public void onPreviewFrame(ImageProxy frame) {
        if (codeScanner != null) {
            codeScanner.onPreviewFrame(frame);
        } else {
            frame.close();
        }
    }
}
