/*
 * Shows a summary screen for either a bag handover or a payment collection, choosing the mode from
 * the SUMMARY_TYPE intent extra. onCreate builds the view binding by hand, fills the labels and
 * list, and hooks the view model's live data to observers. In bag mode it records the bag count
 * and cash total in fields, which onInit later reads aloud through TextToSpeech once the engine is
 * ready. onPause stops any speech in progress and onDestroy shuts the engine down.
 */
package com.peldevex.common.modules.summary

import android.annotation.SuppressLint
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.bags.adapter.BagAdapter
import app.ui.binding.DetailsBinding
import com.google.android.material.button.MaterialButton
import com.peldevex.cc.R
import com.peldevex.common.models.SummaryType
import com.peldevex.common.modules.bags.models.Bag
import com.peldevex.common.modules.bags.ui.BagDetailsActivity
import com.peldevex.common.ui.BaseActivity
import androidx.viewbinding.ViewBindings
import app.ui.listeners.ActivityObserver as MessageObserver
import app.ui.listeners.DashboardClickListener
import app.ui.listeners.DispatchClickListener as FinishSessionClickListener
import app.ui.listeners.ResultObserver
import app.summary.FeDetailsAdapter
import app.summary.SummaryListObserver
import app.summary.SummaryViewModel
import app.viewbinding.DetailBinding
import java.util.Locale

class SummaryActivity : BaseActivity(), AudioManager.OnAudioFocusChangeListener, TextToSpeech.OnInitListener {
    lateinit var binding: DetailsBinding
    /**
     * Created in onCreate with this activity as the init listener, so onInit runs only after the
     * engine has started.
     */
    private var speech: TextToSpeech? = null
    /**
     * Set only in bag mode; both stay null otherwise, which keeps onInit from speaking.
     */
    private var bagCount: Int? = null
    private var cashCollected: Int? = null
    /**
     * Attached to the list only in payment mode.
     */
    val paymentAdapter = FeDetailsAdapter()
    val viewModel: SummaryViewModel by viewModels()
    /**
     * Tapping a bag opens its details screen with editing and the action button both turned off.
     */
    private val bagAdapter = BagAdapter(object : BagAdapter.OnBagClickListener {
        override fun onItemClicked(bag: Bag) {
            startActivity(Intent(this@SummaryActivity, BagDetailsActivity::class.java).apply {
                putExtra("BAG", bag)
                putExtra("IS_EDIT_MODE", false)
                putExtra("IS_BTN_SHOWN", false)
            })
        }

    })

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so this view becomes the whole content through setContentView
        // below.
        val view = layoutInflater.inflate(R.layout.activity_summary, null, false)

        // Fails the same way a generated view binding does when a required child view is absent
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each required child is looked up by id, and a missing one throws with its resource name.
        // The two guidelines are only checked for presence and never kept.
        val appBar = DetailBinding.bind(ViewBindings.findChildViewById<View>(view, R.id.app_bar) ?: missingView(R.id.app_bar))
        val primaryButton = ViewBindings.findChildViewById<View>(view, R.id.btn_cancel) as MaterialButton?
            ?: missingView(R.id.btn_cancel)
        val secondaryButton = ViewBindings.findChildViewById<View>(view, R.id.btn_positive) as MaterialButton?
            ?: missingView(R.id.btn_positive)
        ViewBindings.findChildViewById<View>(view, R.id.guideline_end) as Guideline? ?: missingView(R.id.guideline_end)
        ViewBindings.findChildViewById<View>(view, R.id.guideline_start) as Guideline? ?: missingView(R.id.guideline_start)
        val itemList = ViewBindings.findChildViewById<View>(view, R.id.rv_summary) as RecyclerView?
            ?: missingView(R.id.rv_summary)
        val sView = ViewBindings.findChildViewById<View>(view, R.id.s_view) as NestedScrollView?
            ?: missingView(R.id.s_view)
        val labelOne = ViewBindings.findChildViewById<View>(view, R.id.tv_bag_and_cash) as AppCompatTextView?
            ?: missingView(R.id.tv_bag_and_cash)
        val noResult = ViewBindings.findChildViewById<View>(view, R.id.tv_no_bags) as AppCompatTextView?
            ?: missingView(R.id.tv_no_bags)
        val labelThree = ViewBindings.findChildViewById<View>(view, R.id.tv_summary_description) as AppCompatTextView?
            ?: missingView(R.id.tv_summary_description)
        val labelFour = ViewBindings.findChildViewById<View>(view, R.id.tv_summary_title) as AppCompatTextView?
            ?: missingView(R.id.tv_summary_title)

        // Arguments follow the binding's constructor order, so swapping two views of the same type
        // would compile but bind the wrong widget.
        binding = DetailsBinding(
            view as ConstraintLayout, appBar, primaryButton, secondaryButton, itemList,
            sView, labelOne, noResult, labelThree, labelFour
        )
        setContentView(binding.root)
        speech = TextToSpeech(this, this)

        // Observers are tied to this activity's lifecycle, so they stop receiving updates once it
        // is destroyed.
        viewModel.countLiveData.observe(this@SummaryActivity, SummaryListObserver(this, 1))
        viewModel.errorLiveData.observe(this@SummaryActivity, ResultObserver(this, 3))
        viewModel.messages.observe(this@SummaryActivity, MessageObserver(this, 5))

        intent.extras?.let {
            // When extras are present, SUMMARY_TYPE must be there, since a null result fails the
            // non-null cast.
            viewModel.summaryType = it.getSerializable("SUMMARY_TYPE") as SummaryType
            if (viewModel.summaryType == SummaryType.BAG) {
                val bagList = it.getSerializable("BAGS") as ArrayList<Bag>

                // A non-empty list shows the scroll area and hides the other label; an empty list
                // does the reverse.
                if (bagList.isNotEmpty() && bagList.size > DEFAULT_VALUE) {
                    binding.scrollView.visibility = View.VISIBLE
                    binding.labelTwo.visibility = View.GONE
                    bagAdapter.setBags(bagList)
                } else {
                    binding.scrollView.visibility = View.GONE
                    binding.labelTwo.visibility = View.VISIBLE
                }

                //Setting the label description text
                val cashCollectedValue = it.getInt("CASH_COLLECTED")
                // For 3 bags and CASH_COLLECTED of 500 this reads "3 Bag(s) & ₹500 Cash". A
                // missing cash extra reads as 0.
                binding.labelOne.text = "${bagList.size} Bag(s) & ₹$cashCollectedValue Cash"
                bagCount = bagList.size
                cashCollected = cashCollectedValue
                viewModel.visitId = it.getString("UUID")
                // Only -1 becomes null. A missing VISIT_ID reads as 0 and is kept as 0.
                viewModel.pendingCount =
                    if (it.getInt("VISIT_ID") != -1) it.getInt("VISIT_ID") else null
                // Defaults to true when FROM_CC is absent, which allows the spoken summary in
                // onInit.
                viewModel.isFirstLoad = it.getBoolean("FROM_CC", true)
            }
        }

        // Fills the handover_to format string with a fixed argument; the other app bar views are
        // hidden.
        binding.appBar.textThree.text = getString(R.string.handover_to, "FE4321")
        binding.appBar.fourthView.visibility = View.GONE
        binding.appBar.thirdView.visibility = View.GONE
        binding.appBar.secondView.visibility = View.GONE

        // Any value other than BAG or PAYMENT, including no extras at all, leaves the titles,
        // button text and list adapter unset.
        when (viewModel.summaryType) {
            SummaryType.BAG -> {
                binding.labelFour.text = getString(R.string.bag_summary)
                binding.secondaryButton.text = getString(R.string.done)
                binding.labelThree.text = getString(R.string.handovered_to_fe)
                binding.itemList.adapter = bagAdapter
            }

            SummaryType.PAYMENT -> {
                binding.labelFour.text = getString(R.string.payment_summary)
                binding.secondaryButton.text = getString(R.string.receive)
                binding.labelThree.text = getString(R.string.amount_collected)
                binding.itemList.adapter = paymentAdapter
                // Status updates are observed only in payment mode.
                viewModel.statusLiveData.observe(this@SummaryActivity, SummaryListObserver(this, 0))
            }

            else -> {}
        }

        binding.primaryButton.setOnClickListener(FinishSessionClickListener(this, 13))
        binding.secondaryButton.setOnClickListener(DashboardClickListener(this, 14))
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Called by the engine after onCreate has run, so the bag fields are already set when this
     * reads them.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // The result is kept so that an unsupported language can be logged after the speak
            // call.
            val result = speech!!.setLanguage(Locale("EN", "IND"))
            // Speaks only when bag data was recorded and this is a first load. For 3 bags and 500
            // cash it says "number of bags are 3 and the cash collected is 500". QUEUE_FLUSH drops
            // anything still queued.
            if (bagCount != null || cashCollected != null) {
                if (viewModel.isFirstLoad) {
                    speech?.speak(
                        "number of bags are " + bagCount + " and the cash collected is " + cashCollected,
                        TextToSpeech.QUEUE_FLUSH, null, "Dummy String"
                    )
                }
            }

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "The Language specified is not supported!")
            }
        } else {
            Log.e("TTS", "Initilization Failed!")
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {}

    /**
     * shutdown releases the engine; after this the instance cannot be used again.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (speech != null) {
            speech!!.shutdown()
        }
    }

    /**
     * Speech is stopped before the activity leaves the foreground so it does not carry on behind
     * another screen.
     */
    override fun onPause() {
        if (speech != null && speech!!.isSpeaking) {
            speech!!.stop()
        }
        super.onPause()
    }
}
