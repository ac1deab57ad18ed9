/*
 * Handles clicks for several dialogs, with the mode choosing the branch and the meaning of the
 * three untyped slots. Mode 0 reads the label the dialog last chose, opens one of two history
 * screens from the profile activity with a "BOX" extra, and then closes the dialog. Mode 1 turns a
 * sample type and color into a list index and passes it to a callback. Any other mode runs an
 * optional action, closing the dialog first when asked. Each slot is cast at click time, so
 * objects that do not fit the mode throw ClassCastException then, not at construction.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.peldevex.cc.dashboard.ui.CcHistoryActivity;
import com.peldevex.cc.dashboard.ui.CcCyveriaHistoryActivity;
import com.peldevex.cc.dashboard.ui.CcProfileActivity;
import com.peldevex.common.models.SampleColor;
import com.peldevex.common.models.SampleType;

import java.util.Objects;

import app.core.AsteriskHighlighter;

public final class DialogClickListener implements View.OnClickListener {
   /**
    * 0 and 1 pick the two named branches; every other value, negative ones included, runs the
    * default branch.
    */
   public final int mode;
   /**
    * Typed Object because it changes with mode: a Ref.ObjectRef holding a String in mode 0, a
    * SampleType in mode 1, a Function0 or null otherwise.
    */
   public final Object selection;
   /**
    * A CcProfileActivity in mode 0, a Function1 that takes the color index in mode 1, and a
    * Boolean dismiss flag otherwise.
    */
   public final Object owner;
   /**
    * An AlertDialog in mode 0 and the default branch, but a SampleColor or null in mode 1.
    */
   public final Object dialog;

   @Override
   public final void onClick(View v) {
       switch (this.mode) {
           case 0: {
               // Select from Bag(s) and Master box(s)
               Ref.ObjectRef selectedText = (Ref.ObjectRef) this.selection;
               CcProfileActivity ccProfileActivity = (CcProfileActivity) this.owner;
               AlertDialog dialogUI = (AlertDialog) this.dialog;

               // The ref's element is read when the click happens, so this is whatever the dialog
               // stored last, not the value at construction.
               String selected = (String) selectedText.element;
               if (Objects.equals(selected, "Bag(s)")) {
                  Intent intent = new Intent(ccProfileActivity, CcHistoryActivity.class);
                  intent.putExtra("BOX", 1);

                  // setIntent replaces the profile activity's own intent, so after this click its
                  // getIntent returns the history intent.
                  ccProfileActivity.setIntent(intent);
                  ccProfileActivity.startActivity(ccProfileActivity.getIntent());
               } else if (Objects.equals(selected, "Master Box(s)")) {
                  Intent intent = new Intent(ccProfileActivity, CcCyveriaHistoryActivity.class);
                  intent.putExtra("BOX", 2);

                  ccProfileActivity.setIntent(intent);
                  ccProfileActivity.startActivity(ccProfileActivity.getIntent());
               }

               // Runs on every path of mode 0, so a null or unmatched label closes the dialog
               // without opening anything.
               dialogUI.dismiss();
               return;
           }

           case 1: {
               SampleType sel = (SampleType) this.selection;
               Function1 onCheckSelected = (Function1) this.owner;
               SampleColor sampleColor = (SampleColor) this.dialog;

               int colorIndex;
               // OTHERS ignores the color and always sends -1; for other types a null color ends
               // the click without calling the callback.
               if (sel == SampleType.OTHERS) {
                   if (onCheckSelected == null) {
                       return;
                   }
                   colorIndex = -1;
               } else {
                   if (sampleColor == null) {
                       return;
                   }
                   // indexOf compares with equals; a color missing from the list also yields -1.
                   // For example, a color at position 2 sends 2.
                   colorIndex = AsteriskHighlighter.sampleColors.indexOf(sampleColor);
                   if (onCheckSelected == null) {
                       return;
                   }
               }
               onCheckSelected.invoke(colorIndex);
               return;
           }

           default: {
               Function0 action = (Function0) this.selection;
               Boolean dismissOnClick = (Boolean) this.owner;
               AlertDialog dialogUI = (AlertDialog) this.dialog;

               if (action != null) {
                   // The dialog closes only when owner is exactly Boolean.TRUE and the dialog is
                   // showing; null or FALSE leaves it open. It is closed before the action runs.
                   if (Objects.equals(dismissOnClick, Boolean.TRUE) && dialogUI.isShowing()) {
                       dialogUI.dismiss();
                   }
                   action.invoke();
               }
               return;
           }
       }
   }

    /**
     * The arguments come in the order selection, owner, dialog, then mode, which is not the order
     * the fields are declared in.
     */
    public DialogClickListener(final Object selection, final Object owner, final Object dialog, final int mode) {
        super();
        this.mode = mode;
        this.selection = selection;
        this.owner = owner;
        this.dialog = dialog;
    }
}
