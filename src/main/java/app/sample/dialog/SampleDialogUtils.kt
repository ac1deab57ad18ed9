package app.sample.dialog

import a3.e_2
import android.app.Activity
import android.content.res.ColorStateList
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.appcompat.app.AlertDialog as b_2
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.peldevex.cc.R
import com.peldevex.common.models.SampleColor
import com.peldevex.common.models.SampleType
import app.dialogs.DialogUtils
import m4.q9_2
import p4.j2_2
import p4.t4_2
import precious.PreciousSampleLayoutBinding
import samplecard.ItemDocumentBinding
import samplecolor.SampleColorResolver
import v7.j_2
import x4.u1_2
import yb.r_2
import java.lang.reflect.Field
import java.util.TreeSet
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope as w_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class SampleDialogUtils : m6.f_2, j2_2, e_2, j_2, u1_2 {

    companion object {

        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsFieldFetched = false

        @JvmField
        var dialog: b_2? = null

        @JvmField
        val UPPER_HEX_DIGITS = charArrayOf(
            '0',
            '1',
            '2',
            '3',
            '4',
            '5',
            '6',
            '7',
            '8',
            '9',
            'A',
            'B',
            'C',
            'D',
            'E',
            'F'
        )

        @JvmField
        val LOWER_HEX_DIGITS = charArrayOf(
            '0',
            '1',
            '2',
            '3',
            '4',
            '5',
            '6',
            '7',
            '8',
            '9',
            'a',
            'b',
            'c',
            'd',
            'e',
            'f'
        )

        @JvmField
        val INSTANCE = SampleDialogUtils()

        @JvmField
        val SHARED = SampleDialogUtils()

        @JvmField
        val DEFAULT = SampleDialogUtils()

        @JvmField
        val RESUME_TOKEN = r_2("RESUME_TOKEN")

        @JvmField
        val SINGLETON = SampleDialogUtils()

        @JvmStatic
        @JvmName("createCoroutineScope")
        fun CoroutineScope(context: CoroutineContext): CoroutineScope {
            // The Job key is filled with Job(null) only when it is missing, so cancelScope on the
            // result always finds that element.
            val scopeContext = if (context.get(Job) == null) context.plus(Job(null)) else context
            return yb.d_2(scopeContext)
        }

        @JvmStatic
        fun w_2.cancelScope() {
            val job = (this as yb.d_2).p.get(Job)
                ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $this")
            job.cancel(null)
        }

        @JvmStatic
        fun showSampleSelectionDialog(
            type: SampleType,
            color: SampleColor? = null,
            barcode: String,
            activity: Activity,
            sampleSelectionCallback: ((SampleColor?) -> Unit)? = null,
            retakeCallBack: () -> Unit,
            barcodeCallback: () -> Unit,
            sampleConfirmCallback: ((String, SampleColor?, Boolean) -> Unit)? = null,
            retakeContainerCallBack: ((String, Boolean) -> Unit)? = null,
            otherSampleName: String = "No sample selected",
            isPrecious: Boolean = false,
            checkForToggle: ((Boolean) -> Unit)? = null,
            hidePrecious: Boolean = false
        ) {
            // Three rows are inflated from the same ItemDocumentBinding layout: this one shows the
            // sample colour, barcodeBinding shows the barcode and containerType shows the fixed
            // container label.
            val sampleBinding = ItemDocumentBinding.inflate(activity.layoutInflater, null)
            val space = Space(activity)
            // The height of 30 is in pixels, because LayoutParams sizes are not scaled by density.
            // space and spaceBottom separate the rows in the dialog.
            space.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                30
            )
            val spaceBottom = Space(activity)
            spaceBottom.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                30
            )
            val barcodeBinding = ItemDocumentBinding.inflate(activity.layoutInflater, null)
            val containerType = ItemDocumentBinding.inflate(activity.layoutInflater, null)
            val preciousView = activity.layoutInflater.inflate(R.layout.precious_sample_layout, null, false)
            // Binds the precious layout by hand: if the switch id is missing, this throws a
            // NullPointerException naming the resource, instead of building a binding with a null
            // switch.
            val switchPrecious = ViewBindings.findChildViewById<View>(preciousView, R.id.switch_precious) as SwitchCompat?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        preciousView.resources.getResourceName(R.id.switch_precious)
                    )
                )
            val preciousBinding = PreciousSampleLayoutBinding(preciousView as MaterialCardView, switchPrecious)
            // The switch starts from isPrecious. The confirm action reads its live state later, so
            // a user toggle overrides the initial value.
            preciousBinding.switchPrecious.isChecked = isPrecious
            // Each toggle reports the switch's current checked state, not the listener arguments,
            // to the optional checkForToggle.
            preciousBinding.switchPrecious.setOnCheckedChangeListener { _, _ ->
                checkForToggle?.invoke(preciousBinding.switchPrecious.isChecked)
            }
            // CONTAINER types show the fixed container row in place of the editable sample row.
            // The barcode row, the two spacers and the precious card follow in the same order for
            // both. An unattached Space returns itself from rootView, so the spacers are added
            // directly.
            val cards = if (type == SampleType.CONTAINER) {
                arrayListOf<View>(
                    containerType.root,
                    space.rootView,
                    barcodeBinding.root,
                    spaceBottom.rootView,
                    preciousBinding.root
                )
            } else {
                arrayListOf<View>(
                    sampleBinding.root,
                    space.rootView,
                    barcodeBinding.root,
                    spaceBottom.rootView,
                    preciousBinding.root
                )
            }
            // Hiding only removes the card from the dialog. The switch still exists, so confirm
            // then passes the unchanged isPrecious value.
            if (hidePrecious) {
                cards.remove(preciousBinding.root)
            }
            // The INVALID colour and an empty barcode together decide the title and button texts.
            // Only INVALID changes the title.
            val isInvalidColor = color == SampleColor.INVALID
            val messageToShow = activity.getString(
                if (isInvalidColor) R.string.msg_unable_to_detect_color else R.string.msg_change_color
            )
            // The created dialog is stored in the shared companion field, replacing any earlier
            // one. The row views it receives are configured below, before show is called.
            dialog = DialogUtils.createCustomDialog(
                context = activity,
                title = messageToShow,
                customView = cards.toTypedArray<View?>(),
                positiveText = if (isInvalidColor || barcode.isEmpty()) activity.getString(
                    R.string.retake
                ) else activity.getString(R.string.confirm),
                onPositiveClicked = {
                    if (isInvalidColor || barcode.isEmpty()) {
                        retakeCallBack()
                    } else {
                        // Both confirm callbacks receive the same barcode and switch state.
                        // Whichever of them is non-null runs, so a caller passes the one that fits
                        // its type.
                        val isPreciousChecked = preciousBinding.switchPrecious.isChecked
                        sampleConfirmCallback?.invoke(barcode, color, isPreciousChecked)
                        retakeContainerCallBack?.invoke(barcode, isPreciousChecked)
                    }
                },
                negativeText = if (isInvalidColor || barcode.isEmpty()) null else activity.getString(
                    R.string.retake
                ),
                onNegativeClicked = {
                    retakeCallBack()
                }
            )
            // Tapping the sample row hands back the colour the dialog was opened with, so the
            // caller can pick a new one.
            sampleBinding.root.setOnClickListener {
                sampleSelectionCallback?.invoke(color)
            }
            // OTHERS types show otherSampleName. Otherwise a null colour is labelled with the
            // INVALID name.
            val sampleName = if (type != SampleType.OTHERS) (color?.let {
                SampleColor.name(
                    it
                )
            }
                ?: SampleColor.name(SampleColor.INVALID)) else otherSampleName
            sampleBinding.viewSampleType.text = sampleName
            sampleBinding.ivSelection.setImageDrawable(
                ResourcesCompat.getDrawable(
                    sampleBinding.root.context.resources,
                    R.drawable.ic_edit,
                    null
                )
            )
            // A real colour tints the existing badge background with the resolved colour. OTHERS
            // or a null colour swaps in the blood drawable tinted black.
            if (type != SampleType.OTHERS && color != null) {
                sampleBinding.codeType.setBackgroundTintList(
                    ColorStateList.valueOf(
                        SampleColorResolver.getColor(
                            color,
                            sampleBinding.root.context
                        )
                    )
                )
            } else {
                sampleBinding.codeType.background = ResourcesCompat.getDrawable(
                    sampleBinding.root.context.resources,
                    R.drawable.ic_blood,
                    null
                )
                sampleBinding.codeType.backgroundTintList = ColorStateList.valueOf(
                    sampleBinding.root.context.resources.getColor(
                        R.color.black,
                        null
                    )
                )
            }


            // An empty barcode shows the no-barcode text. The positive button is already Retake in
            // that case.
            barcodeBinding.viewSampleType.text =
                if (barcode.isEmpty()) barcodeBinding.root.context.getString(R.string.no_barcode_found) else barcode
            barcodeBinding.root.setOnClickListener {
                barcodeCallback()
            }
            barcodeBinding.ivSelection.setImageDrawable(
                ResourcesCompat.getDrawable(
                    barcodeBinding.root.context.resources,
                    R.drawable.ic_edit,
                    null
                )
            )
            barcodeBinding.codeType.background = ResourcesCompat.getDrawable(
                barcodeBinding.root.context.resources,
                R.drawable.ic_barcode,
                null
            )
            barcodeBinding.codeType.backgroundTintList = ColorStateList.valueOf(
                barcodeBinding.root.context.resources.getColor(
                    R.color.black,
                    null
                )
            )

            // Clearing the listener and hiding the edit icon leave the container row read-only.
            containerType.root.setOnClickListener(null)
            containerType.viewSampleType.text = "Container"
            containerType.ivSelection.visibility = View.GONE
            containerType.codeType.background = ResourcesCompat.getDrawable(
                containerType.root.context.resources,
                R.drawable.ic_blood,
                null
            )
            containerType.codeType.backgroundTintList = ColorStateList.valueOf(
                containerType.root.context.resources.getColor(
                    R.color.black,
                    null
                )
            )

            // The safe call covers the case where createCustomDialog returned null; the dialog is
            // then never shown.
            dialog?.show()
        }

        @JvmStatic
        fun asSegment(other: Any?): yb.q_2? {
            // The identity comparison with e4.a_2.w is the one rejection. Any other non-null value
            // must already be a yb.q_2, or the cast throws ClassCastException; null is returned as
            // null.
            if (other === e4.a_2.w) {
                throw IllegalStateException("Does not contain segment".toString())
            }
            return other as yb.q_2?
        }

        @JvmStatic
        fun nextValue(level: Int) = when (level) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            6 -> 7
            7 -> 8
            8 -> 9
            9 -> 10
            10 -> 11
            11 -> 12
            12 -> 13
            13 -> 14
            else -> 0
        }
    }

    override fun a(): Any? {
        // Delegates to the chained call on q9_2.q and returns its result unchanged.
        return q9_2.q.a().g()
    }

    override fun d(container: m6.c): Any? {
        // The reference built from the cleaner's a and b is added to b before the worker thread
        // starts. The task therefore already sees it when it runs over the same a and b.
        val cleaner = g8.a_2()
        val queue = cleaner.a
        val references = cleaner.b
        val reference = g8.o_2(cleaner, queue, references)
        cleaner.b.add(reference)
        val cleanerTask = r3.o_2(cleaner.a, cleaner.b, 4)
        val thread = Thread(cleanerTask, "MlKitCleaner")
        // As a daemon, the worker thread does not keep the process alive. The cleaner is returned
        // while the thread keeps running.
        thread.isDaemon = true
        thread.start()
        return cleaner
    }

    override fun apply(value: Any?): Any? {
        // A null value is returned as null. A value that is not a ByteArray throws
        // ClassCastException.
        val response = value as ByteArray?
        return response
    }

    override fun f(): Any? {
        // Each call returns a new, empty, naturally ordered set, so added elements must be
        // mutually Comparable.
        return TreeSet<Any>()
    }

    // Replaces the visibility bits (0xc) of the view's private mViewFlags through reflection.
    fun setViewFlags(view: View, flags: Int) {
        // The lookup runs at most once per process. The fetched flag is set even when the field is
        // missing, so later calls skip reflection and do nothing.
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsFieldFetched = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                // Only the 0xc bits of the current value are cleared; any bit set in flags is
                // OR-ed in. Example: current 0x1C and flags 0x04 give (0x1C and not 0xC) or 0x04 =
                // 0x14.
                val currentFlags = field.getInt(view)
                field.setInt(view, flags or (currentFlags and 0xc.inv()))
            } catch (e: IllegalAccessException) {
            }
        }
    }

    // Continues UTF-8 validation from a partial state: returns 0 when the input is complete and valid,
    // -1 when malformed, otherwise the state of the incomplete trailing sequence.
    fun partialIsValidUtf8(state: Int, bytes: ByteArray, index: Int, limit: Int): Int {
        var position = index
        // A non-zero state is a sequence left incomplete by an earlier call. Its lead byte sits in
        // the low 8 bits and any continuation bytes already seen sit above it, in the form built
        // by the returns below.
        if (state != 0) {
            // With no new bytes, the same state is returned unchanged, so callers can feed empty
            // chunks.
            if (position >= limit) {
                return state
            }
            val byte1 = state.toByte().toInt()
            // Signed lead values from -64 to -33 start two-byte sequences. Values below -62 are
            // the overlong leads 0xC0 and 0xC1.
            if (byte1 < -32) {
                if (byte1 < -62) {
                    return -1
                }
                val next = position + 1
                // Any continuation byte must be at most -65, which is 0xBF. This check repeats
                // throughout.
                if (bytes[position] > -65) {
                    return -1
                }
                position = next
            } else if (byte1 < -16) {
                var byte2 = (state shr 8).inv().toByte().toInt()
                val next: Int
                if (byte2 == 0) {
                    next = position + 1
                    byte2 = bytes[position].toInt()
                    if (next >= limit) {
                        // If input ends after the second byte, lead and second byte are packed as
                        // the new state. The byte1 <= -12 test is shared with the four-byte path.
                        return if (byte1 <= -12 && byte2 <= -65) byte1 xor (byte2 shl 8) else -1
                    }
                } else {
                    next = position
                }
                // The second byte after 0xE0 must be at least 0xA0, which rejects overlong forms.
                // After 0xED it must be below 0xA0, which rejects surrogate code points.
                if (byte2 > -65 || byte1 == -32 && byte2 < -96 || byte1 == -19 && byte2 >= -96) {
                    return -1
                }
                position = next + 1
                if (bytes[next] > -65) {
                    return -1
                }
            } else {
                // Leads of -16 and above start four-byte sequences. Up to two continuation bytes
                // may be stored in the state, and byte3 is 0 when the state holds only lead and
                // second byte.
                var byte2 = (state shr 8).inv().toByte().toInt()
                var next: Int
                var byte3: Int
                if (byte2 == 0) {
                    next = position + 1
                    byte2 = bytes[position].toInt()
                    if (next >= limit) {
                        return if (byte1 <= -12 && byte2 <= -65) byte1 xor (byte2 shl 8) else -1
                    }
                    byte3 = 0
                } else {
                    byte3 = state shr 16
                    next = position
                }
                if (byte3 == 0) {
                    val afterByte3 = next + 1
                    val readByte = bytes[next].toInt()
                    if (afterByte3 >= limit) {
                        // Three bytes seen and input ended: lead, second and third byte are packed
                        // into one state for the next call.
                        return if (byte1 <= -12 && byte2 <= -65 && readByte <= -65) {
                            (byte2 shl 8) xor byte1 xor (readByte shl 16)
                        } else {
                            -1
                        }
                    }
                    byte3 = readByte
                    next = afterByte3
                }
                if (byte2 > -65) {
                    return -1
                }
                // Adding 112 shifts the second byte so that one shift test checks it together with
                // the lead. Second bytes too low after 0xF0 and too high after 0xF4 are rejected,
                // as are leads above 0xF4.
                byte2 += 112
                if ((byte2 + (byte1 shl 28)) shr 30 != 0 || byte3 > -65) {
                    return -1
                }
                position = next + 1
                if (bytes[next] > -65) {
                    return -1
                }
            }
        }
        // Non-negative bytes are ASCII, so this loop skips over them quickly before the multi-byte
        // checks start.
        while (position < limit && bytes[position] >= 0) {
            position++
        }
        if (position < limit) {
            while (position < limit) {
                val next = position + 1
                val byte1 = bytes[position].toInt()
                if (byte1 < 0) {
                    if (byte1 >= -32) {
                        if (byte1 < -16) {
                            // A full three-byte sequence needs two more bytes after next.
                            // Otherwise control falls through to t4_2.a with the incomplete tail.
                            if (next < limit - 1) {
                                val third = next + 1
                                val byte2 = bytes[next].toInt()
                                if (byte2 <= -65 && (byte1 != -32 || byte2 >= -96) && (byte1 != -19 || byte2 < -96)) {
                                    position = third + 1
                                    if (bytes[third] > -65) {
                                        return -1
                                    }
                                    continue
                                }
                                return -1
                            }
                        } else if (next < limit - 2) {
                            val third = next + 1
                            var byte2 = bytes[next].toInt()
                            if (byte2 <= -65) {
                                byte2 += 112
                                if ((byte2 + (byte1 shl 28)) shr 30 == 0) {
                                    val fourth = third + 1
                                    if (bytes[third] <= -65) {
                                        position = fourth + 1
                                        if (bytes[fourth] > -65) {
                                            return -1
                                        }
                                        continue
                                    }
                                    return -1
                                }
                            }
                            return -1
                        }
                        // Too few bytes remain for this lead. The tail from next is handed to
                        // t4_2.a, and its result becomes the return value.
                        return t4_2.a(bytes, next, limit)
                    }
                    // A two-byte lead in the last position returns the lead byte itself as the
                    // state for the next call.
                    if (next >= limit) {
                        return byte1
                    }
                    // Leads -64 and -63 fall to the -1 below, just as in the resumed two-byte
                    // case.
                    if (byte1 >= -62) {
                        position = next + 1
                        if (bytes[next] <= -65) {
                            continue
                        }
                    }
                    return -1
                }
                position = next
            }
            // Reaching the limit with every sequence complete yields 0, the same result as input
            // that was all ASCII.
            return 0
        }
        return 0
    }
}
