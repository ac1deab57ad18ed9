/*
 * Builds styled alert dialogs from a fixed layout and also serves as a ValueProvider that reads an
 * integer from the current configuration. createCustomDialog inflates the dialog layout and
 * requires seven child views to be present. It then fills the title, message, custom content and
 * buttons from its arguments, wires the button clicks to the resulting AlertDialog and sizes its
 * window. hideHeader and hideButtons are applied after the other settings, so when they are
 * non-null they override the visibility chosen earlier. The companion also holds two shared
 * DialogUtils objects, a Converter, a Formatter and two small index mappers.
 */
package app.dialogs

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.peldevex.cc.R
import config.ConfigHolder
import formatting.Converter
import formatting.Formatter
import providers.ProviderRegistry
import providers.ValueProvider

/**
 * Implements ValueProvider with a config-backed value; the dialog and index helpers live in the
 * companion and need no instance.
 */
class DialogUtils: ValueProvider {
    override fun provide(): Any {
        val provider = ProviderRegistry.defaultProvider
        // Reads the current config entry on every call, so a later change in ConfigHolder shows up
        // in the next result; toInt converts the value and the Int is boxed to meet the Any return
        // type.
        return ConfigHolder.instance.current().getValue().toInt()
    }


    companion object {
        /**
         * Returns a dialog that is created but not shown, so the caller must call show();
         * JvmStatic also exposes it as a static method to Java. Each nullable flag has three
         * states: null keeps the layout's own setting, while true or false applies it. No view in
         * customView may already have a parent, since ViewGroup.addView throws
         * IllegalStateException for an attached view.
         */
        @JvmStatic
        fun createCustomDialog(
            context: Context,
            title: String? = null,
            message: String? = null,
            customView: Array<out android.view.View?>,
            cancelable: Boolean? = false,
            dismissOnPositive: Boolean? = true,
            positiveText: String? = "Ok",
            onPositiveClicked: (() -> Unit)? = null,
            negativeText: String? = null,
            onNegativeClicked: (() -> Unit)? = null,
            hideHeader: Boolean? = null,
            hideButtons: Boolean? = null
        ): AlertDialog {
            // The ContextThemeWrapper applies the CustomAlertDialog style to the builder, while
            // the layout below is inflated from the plain context.
            val alertDialogBuilder: MaterialAlertDialogBuilder =
                MaterialAlertDialogBuilder(ContextThemeWrapper(context, R.style.CustomAlertDialog))
            // A null cancelable keeps the builder's default; the parameter default is false, so
            // back presses and outside taps do not close the dialog unless true is passed.
            if (cancelable != null) {
                alertDialogBuilder.setCancelable(cancelable)
            }

            // Inflate the custom layout
            val inflater = LayoutInflater.from(context)
            // With a null parent, the root gets no layout params from its XML attributes; the
            // window size is set explicitly near the end instead.
            val dialogView = inflater.inflate(R.layout.dialog_view_layout, null, false)
            // Each required child is looked up in turn, and a missing one throws
            // NullPointerException naming its resource. The layout must therefore hold all seven
            // IDs checked below, both barriers included, before any content is set.
            val id = R.id.barrier3
            val barrier3 =
                ViewBindings.findChildViewById<Barrier>(dialogView, id)
            if (barrier3 == null) {
                throw NullPointerException(
                    "Missing required view with ID: " + dialogView.resources
                        .getResourceName(id)
                )
            } else {
                val id = R.id.dialog_custom_view_layout
                val dialogCustomViewLayout =
                    ViewBindings.findChildViewById<LinearLayout>(dialogView, id)
                if (dialogCustomViewLayout == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + dialogView.resources
                            .getResourceName(id)
                    )
                } else {
                    val id = R.id.dialog_message
                    val dialogMessage =
                        ViewBindings.findChildViewById<AppCompatTextView>(dialogView, id)
                    if (dialogMessage == null) {
                        throw NullPointerException(
                            "Missing required view with ID: " + dialogView.resources
                                .getResourceName(id)
                        )
                    } else {
                        val id = R.id.dialog_negative_btn
                        val dialogNegativeBtn =
                            ViewBindings.findChildViewById<MaterialButton>(dialogView, id)
                        if (dialogNegativeBtn == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + dialogView.resources
                                    .getResourceName(id)
                            )
                        } else {
                            val id = R.id.dialog_positive_btn
                            val dialogPositiveBtn =
                                ViewBindings.findChildViewById<MaterialButton>(dialogView, id)
                            if (dialogPositiveBtn == null) {
                                throw NullPointerException(
                                    "Missing required view with ID: " + dialogView.resources
                                        .getResourceName(id)
                                )
                            } else {
                                val id = R.id.dialog_positive_btn_barrier
                                val dialogPositiveBtnBarrier =
                                    ViewBindings.findChildViewById<Barrier>(dialogView, id)
                                if (dialogPositiveBtnBarrier == null) {
                                    throw NullPointerException(
                                        "Missing required view with ID: " + dialogView.resources
                                            .getResourceName(id)
                                    )
                                } else {
                                    val id = R.id.dialog_title
                                    val dialogTitle =
                                        ViewBindings.findChildViewById<AppCompatTextView>(dialogView, id)
                                    if (dialogTitle == null) {
                                        throw NullPointerException(
                                            "Missing required view with ID: " + dialogView.resources
                                                .getResourceName(id)
                                        )
                                    } else {
                                        // The inflated root must be a ConstraintLayout, or this
                                        // cast throws ClassCastException.
                                        alertDialogBuilder.setView(dialogView as ConstraintLayout?)
                                        // Title and message are made visible only when given; a
                                        // null keeps the visibility the layout declares, unless
                                        // hideHeader overrides it below.
                                        if (title != null) {
                                            dialogTitle.visibility = View.VISIBLE
                                            dialogTitle.text = title
                                        }

                                        if (message != null) {
                                            dialogMessage.visibility = View.VISIBLE
                                            dialogMessage.text = message
                                        }

                                        // Old children are removed first; an empty customView
                                        // array leaves the container visible but empty.
                                        dialogCustomViewLayout.visibility = View.VISIBLE
                                        dialogCustomViewLayout.removeAllViews()
                                        for (view in customView) {
                                            dialogCustomViewLayout.addView(view)
                                        }

                                        // A null positiveText hides the button with INVISIBLE
                                        // rather than GONE, so the button still takes up its space
                                        // in the layout; the default text is "Ok".
                                        if (positiveText != null) {
                                            dialogPositiveBtn.text = positiveText
                                        }
                                        if (positiveText ==  null) {
                                            dialogPositiveBtn.visibility = View.INVISIBLE
                                        }
                                        // The negative button becomes visible only when
                                        // negativeText is given; a null keeps the layout's own
                                        // visibility.
                                        if (negativeText != null) {
                                            dialogNegativeBtn.visibility = View.VISIBLE
                                            dialogNegativeBtn.text = negativeText
                                        }
                                        // The dialog is created before the click listeners are set
                                        // so that both lambdas can capture it and dismiss it.
                                        val alertDialog = alertDialogBuilder.create()

                                        // When dismissOnPositive is false or null, the dialog
                                        // stays open and only the callback runs. Otherwise the
                                        // dialog is dismissed before the callback runs.
                                        dialogPositiveBtn.setOnClickListener { v ->
                                            if (dismissOnPositive == true) {
                                                alertDialog.dismiss()
                                            }
                                            if (onPositiveClicked != null) {
                                                onPositiveClicked()
                                            }
                                        }
                                        // The negative button always dismisses the dialog before
                                        // its callback runs.
                                        dialogNegativeBtn.setOnClickListener { v ->
                                            alertDialog.dismiss()
                                            if (onNegativeClicked != null) {
                                                onNegativeClicked()
                                            }
                                        }

                                        // Any non-null hideHeader overrides the title and message
                                        // choices above. For example, title = "A", message = null
                                        // and hideHeader = false make both views VISIBLE, and the
                                        // message shows whatever text the layout gives it. The top
                                        // margin of the custom area is zeroed whether the flag is
                                        // true or false.
                                        if (hideHeader != null) {
                                            val hide = hideHeader
                                            dialogTitle.visibility =
                                                if (hide) View.GONE else View.VISIBLE
                                            dialogMessage.visibility =
                                                if (hide) View.GONE else View.VISIBLE

                                            // The cast requires MarginLayoutParams; assigning the
                                            // params back makes the view request a new layout with
                                            // the zero margin.
                                            val lp =
                                                dialogCustomViewLayout.layoutParams as ViewGroup.MarginLayoutParams
                                            lp.topMargin = 0
                                            dialogCustomViewLayout.layoutParams = lp
                                        }

                                        // A non-null hideButtons overrides the earlier button
                                        // choices: false makes both buttons VISIBLE even when
                                        // positiveText or negativeText was null, and true removes
                                        // both with GONE, which frees their space.
                                        if (hideButtons != null) {
                                            val hide = hideButtons
                                            dialogPositiveBtn.visibility =
                                                if (hide) View.GONE else View.VISIBLE
                                            dialogNegativeBtn.visibility =
                                                if (hide) View.GONE else View.VISIBLE
                                        }


                                        // The dialog has not been shown yet, which matters because
                                        // a window feature must be requested before the window's
                                        // content is installed.
                                        alertDialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
                                        // A transparent window background keeps the dialog frame
                                        // from drawing behind the layout, so only the inflated
                                        // view's own background appears.
                                        alertDialog.window?.setBackgroundDrawable(
                                                Color.TRANSPARENT.toDrawable()
                                                )

                                        // The width is 90% of the default display width, truncated
                                        // by toInt: a 1080 px display gives 972 px. The non-null
                                        // assertion throws if the WindowManager service cannot be
                                        // obtained.
                                        val width =
                                            (ContextCompat.getSystemService(
                                                context,
                                                WindowManager::class.java
                                            )!!.getDefaultDisplay()
                                                .getWidth() * 0.9).toInt()
                                        // The height wraps the content, so the dialog grows with
                                        // whichever title, message and custom views stayed
                                        // visible.
                                        alertDialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

                                        return alertDialog
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Maps indexes 0..4 to 1..5; any other index gives 0.
        fun indexToCode(index: Int): Int {
            return when (index) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                else -> 0
            }
        }

        // Maps indexes 0..4 to 1..5; any other index gives 0.
        fun indexToNumber(index: Int): Int {
            return when (index) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                else -> 0
            }
        }

        /**
         * The getter reads defaultInstance on each access, so callers always get that one shared
         * object and never alternateInstance.
         */
        val instance: DialogUtils
            get() = defaultInstance

        /**
         * The Converter and the Formatter are each created once along with the companion and are
         * shared by every caller.
         */
        val converter = Converter()
        val formatter = Formatter()
        /**
         * alternateInstance and defaultInstance are two separate DialogUtils objects; only
         * defaultInstance is reachable through instance.
         */
        val alternateInstance: DialogUtils = DialogUtils()
        private val defaultInstance: DialogUtils = DialogUtils()
    }
}
