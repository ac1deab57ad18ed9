/*
 * Handles two profile screen buttons: mode 0 opens VideoPlayerActivity from the profile activity,
 * and any other mode acts as a back press.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.peldevex.cc.dashboard.ui.CcProfileActivity;
import com.peldevex.common.ui.VideoPlayerActivity;

public final class ProfileClickListener implements View.OnClickListener {
   public final int mode;
   public final CcProfileActivity activity;

   @Override
   public final void onClick(View view) {
       switch (mode) {
           case 0: {
               final Context a = this.activity;
               a.startActivity(new Intent(a, VideoPlayerActivity.class));
               return;
           }

           default: {
               // Go back
               final ComponentActivity a = this.activity;

               // Goes through ComponentActivity's back handling, so registered back callbacks run
               // before the activity finishes.
               a.onBackPressed();
               return;
           }
       }
   }

   /**
    * The activity comes first and the mode second.
    */
   public ProfileClickListener(final CcProfileActivity activity, final int mode) {
      this.mode = mode;
      this.activity = activity;
   }
}
