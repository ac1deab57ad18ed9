// Stand-in for ML Kit's document scanner client (com.google.android.gms:play-services-mlkit-document-scanner,
// not served). getStartScanIntent gives an IntentSender for the action ACTION_SCAN; the screen that answers it
// (in a run, the test) returns a result intent that GmsDocumentScanningResult.fromActivityResultIntent reads.
package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GmsDocumentScanner {
    public static final String ACTION_SCAN = "com.google.mlkit.vision.documentscanner.SCAN";

    private final GmsDocumentScannerOptions options;

    GmsDocumentScanner(GmsDocumentScannerOptions options) {
        this.options = options;
    }

    public Task<IntentSender> getStartScanIntent(Activity activity) {
        Intent intent = new Intent(ACTION_SCAN)
                .putExtra("page_limit", options.pageLimit)
                .putExtra("scanner_mode", options.scannerMode)
                .putExtra("gallery_import_allowed", options.galleryImportAllowed);
        PendingIntent pending = PendingIntent.getActivity(activity, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        return Tasks.forResult(pending.getIntentSender());
    }
}
