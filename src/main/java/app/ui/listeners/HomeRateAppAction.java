/*
 * Opens the app's store listing. It first tries a market URI and uses it if some installed app can
 * resolve it. Otherwise it uses the buildUrl from a version check response as a VIEW intent, and
 * when nothing resolves either, it shows a toast. It returns Unit so it can serve as a Kotlin ()
 * -> Unit callback.
 */
package app.ui.listeners;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.peldevex.cc.dashboard.ui.CcHomeActivity;

import app.version.VersionCheckModel;

public final class HomeRateAppAction extends Lambda implements Function0 {
  public final CcHomeActivity activity;

  /**
   * Its data.buildUrl is the address tried when no app handles the market URI.
   */
  public final VersionCheckModel fallbackStore;

  @Override
  public final Object invoke() {
    // Market app URI
    Uri marketUri = Uri.parse("market://details?id=com.peldevex.cc");
    Intent marketIntent = new Intent("android.intent.action.VIEW", marketUri);

    // NO_HISTORY keeps the store screen out of the back stack once the user leaves it, and
    // NEW_DOCUMENT with MULTIPLE_TASK opens it in a separate task; the fallback intent gets none
    // of these flags.
    marketIntent.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
    );

    // Check if any app can handle this
    if (marketIntent.resolveActivity(this.activity.getPackageManager()) != null) {
      this.activity.startActivity(marketIntent);
    } else {
      // Fall back to the store URL from the version check
      Intent fallbackIntent = new Intent("android.intent.action.VIEW", Uri.parse(this.fallbackStore.data.buildUrl));
      if (fallbackIntent.resolveActivity(this.activity.getPackageManager()) != null) {
        this.activity.startActivity(fallbackIntent);
      } else {
        Toast.makeText(this.activity, "No play store or browser app", Toast.LENGTH_LONG).show();
      }
    }

    return Unit.INSTANCE;
  }

  public HomeRateAppAction(final CcHomeActivity activity, final VersionCheckModel fallbackStore) {
    // An arity of 0 matches Function0, which takes no arguments.
    super(0);
    this.activity = activity;
    this.fallbackStore = fallbackStore;
  }
}
