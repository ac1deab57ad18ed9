/*
 * Shows a full-screen rating dialog where the stars choose one of five option groups, whose
 * options appear as checkable chips, and the submit button's state follows the stars or chips. The
 * constructor values set the texts and button visibility in onViewCreated. The option groups come
 * from the app config held by AppConfigManager and are copied into a new RatingModel with every
 * option unselected. The binding is built by hand in onCreateView and must exist before
 * onViewCreated, renderChips or updateSubmitState run. Submit clicks go to DashboardClickListener
 * with code 13, and each dismissal calls onResult, when set, with null.
 */
package rating.ui

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.core.AppConfigManager
import app.encoding.RatingChoiceChipLayoutBinding
import app.encoding.RatingDialogBinding
import app.main.FullScreenDialogFragment
import app.ui.listeners.DashboardClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.peldevex.cc.R
import com.peldevex.common.models.AppConfig
import com.peldevex.common.modules.rating.models.Option
import com.peldevex.common.modules.rating.models.RatingModel
import com.willy.ratingbar.ScaleRatingBar
import java.util.Objects

/**
 * Every argument has a default, so the framework can re-create the dialog (e.g. on rotation) through the
 * no-argument constructor that Kotlin then generates.
 */
class RatingDialogFragment(
    private val title: String? = null,
    private val subtitle: String = "",
    @JvmField val ratingTitle: String? = null,
    private val submitLabel: String? = null,
    private val showSkip: Boolean = true,
    private val showSubmit: Boolean = true,
    @JvmField val extraSubtitle: String? = null,
    @JvmField val extraTitle: String? = null,
    @JvmField val extraInfo: String? = null,
    @JvmField val onSubmit: (() -> Unit)? = null,
    @JvmField val onResult: ((RatingModel?) -> Unit)? = null
) : FullScreenDialogFragment() {

    /**
     * Assigned only inside onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: RatingDialogBinding
    /**
     * Holds the config's rating groups; it stays unchanged when the config has no ratingoption, so
     * a value set before is used instead.
     */
    var ratingOptions: List<AppConfig.Ratingoption>? = null
    /**
     * Null until onViewCreated finds an app config; while null, star changes show no chips and set
     * no selected rating.
     */
    @JvmField var ratingModel: RatingModel? = null
    /**
     * A lazily created ViewModel whose owner is this fragment itself.
     */
    @JvmField val viewModel = viewModels<RatingViewModel>({ this })
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.rating_dialog_layout, container, false)
        // Binds every required child view; the id of the first missing one is reported
        var id = R.id.btn_skip
        // Each lookup sets id before it runs, so when one fails the labelled return leaves the
        // block with id naming the missing view. On success the block returns the root straight
        // from onCreateView.
        run bind@{
            val btnSkip = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@bind
            id = R.id.btn_submit
            val btnSubmit = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@bind
            id = R.id.card_rating_view
            val cardRatingView = ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: return@bind
            id = R.id.chip_group_rating_values
            val chipGroupRatingValues = ViewBindings.findChildViewById<ChipGroup>(view, id) ?: return@bind
            id = R.id.guideline_end
            val guidelineEnd = ViewBindings.findChildViewById<Guideline>(view, id) ?: return@bind
            id = R.id.guideline_start
            val guidelineStart = ViewBindings.findChildViewById<Guideline>(view, id) ?: return@bind
            id = R.id.img_mood_bg
            val imgMoodBg = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@bind
            id = R.id.rating_bar
            val ratingBar = ViewBindings.findChildViewById<ScaleRatingBar>(view, id) ?: return@bind
            id = R.id.tv_rating_title
            val tvRatingTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@bind
            id = R.id.tv_subtitle
            val tvSubtitle = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@bind
            id = R.id.tv_title
            val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@bind
            binding = RatingDialogBinding(
                view as ConstraintLayout,
                btnSkip,
                btnSubmit,
                cardRatingView,
                chipGroupRatingValues,
                guidelineEnd,
                guidelineStart,
                imgMoodBg,
                ratingBar,
                tvRatingTitle,
                tvSubtitle,
                tvTitle
            )
            return binding.root
        }
        // Reached only after a failed lookup; e.g. if tv_subtitle is absent, the message ends with
        // that view's full resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set texts and UI state
        binding.tvTitle.text = title
        binding.tvSubtitle.text = subtitle
        binding.tvRatingTitle.text = ratingTitle
        
        submitLabel?.let { binding.btnSubmit.text = it }
        binding.btnSkip.visibility = if (showSkip) View.VISIBLE else View.GONE
        binding.btnSubmit.visibility = if (showSubmit) View.VISIBLE else View.GONE
        // The rating card is shown only when a rating title was given.
        binding.cardRatingView.visibility = if (ratingTitle != null) View.VISIBLE else View.GONE
        
        // Initial submit state
        val initialSubmitEnabled = (ratingTitle == null)
        updateSubmitState(initialSubmitEnabled)
        
        binding.ratingBar.setOnRatingChangeListener { _, rating, _ ->
            // The stars pick the option group r1..r5 whose chips are shown and sent.
            ratingModel?.selectedRating = rating.toInt()
            // Stars 1 to 5 map to r1 to r5. A rating of 0 gives index -1, so getOrNull yields null
            // and renderChips only clears the chips. A fractional rating such as 3.5 is truncated
            // to 3, which selects r3.
            renderChips(ratingModel?.let { listOf(it.r1, it.r2, it.r3, it.r4, it.r5).getOrNull(rating.toInt() - 1) })
            // Submit turns on for any rating above 0.
            updateSubmitState(rating > 0)
        }
        // Button listeners
        binding.btnSkip.setOnClickListener {
            // Dismissing also runs onDismiss, which reports null to onResult.
            dismissAllowingStateLoss()
        }
        // Sends the review (when rated) and passes the model to onResult.
        binding.btnSubmit.setOnClickListener(DashboardClickListener(this, 13))
        
        // Populate options and initialize ratingModel
        AppConfigManager.instance.appConfig?.let { config ->
            config.ratingoption?.let { ro ->
                ratingOptions = ro
            }
            Log.d("feratingoptions", "rating ${config.ratingoption}")
            // One list of options per rating group
            val allGroups: ArrayList<ArrayList<Option>> = ArrayList()
            Log.d("getdataofthe", "data ${ratingOptions}  and $extraInfo and $extraTitle")
            // When the config has no ratingoption and ratingOptions was never set, every
            // group is left empty.
            val opts = ratingOptions ?: emptyList()
            opts.forEach { ratingOption ->
                val inner = ArrayList<Option>()
                ratingOption.options.forEach { opt ->
                    val optionObj = Option(opt.optionId, opt.option, false)
                    inner.add(optionObj)
                    Log.d("getdataofration", "data ${allGroups}")
                }
                allGroups.add(inner)
            }
            Log.d("ratingmodeldata","data is $allGroups \n \n $ratingOptions")
            // The first five groups are used; a group the config lacks has no options. A sixth
            // group is ignored.
            ratingModel = RatingModel(
                allGroups.getOrElse(0) { ArrayList() },
                allGroups.getOrElse(1) { ArrayList() },
                allGroups.getOrElse(2) { ArrayList() },
                allGroups.getOrElse(3) { ArrayList() },
                allGroups.getOrElse(4) { ArrayList() }
            )
        }
        Log.d("commonratingOptions","ratingoptions $ratingOptions")
    }
    
    private fun renderChips(options: ArrayList<Option>?) {
        // remove existing chips
        binding.chipGroupRatingValues.clearCheck()
        binding.chipGroupRatingValues.removeAllViews()
        
        options?.forEach { option ->
            val chipView = layoutInflater.inflate(R.layout.rating_choice_chip_layout, null, false)
            Objects.requireNonNull(chipView, "rootView")
            val chip = chipView as Chip
            val chipBinding = RatingChoiceChipLayoutBinding(chip, chip)
            
            chipBinding.chip.setText(option.option)
            binding.chipGroupRatingValues.addView(chip)
            // Mirrors each check change of this chip into its option, which filterSelected later
            // reads.
            chipBinding.chip.setOnCheckedChangeListener { _, isChecked ->
                option.isSelected = isChecked
            }
            chipBinding.chip.setOnClickListener {
                // A click enables submit when this chip ends up checked and disables it when the
                // chip ends up unchecked.
                option.isSelected = chipBinding.chip.isChecked
                updateSubmitState(option.isSelected)
            }
        }
    }
    
    /**
     * A disabled submit button is dimmed to half opacity, and an enabled one is shown fully
     * opaque.
     */
    private fun updateSubmitState(enabled: Boolean) {
        binding.btnSubmit.isEnabled = enabled
        binding.btnSubmit.alpha = 0.5f
        if (enabled){
            binding.btnSubmit.alpha = 1f
        }
        
    }
    
    /**
     * Returns a new list holding only the selected options, and a null list gives an empty one.
     * For example, three options with only the second selected give a one-item list.
     */
    fun filterSelected(list: ArrayList<Option>?): ArrayList<Option> =
        ArrayList(list?.filter { it.isSelected } ?: emptyList())
    
    /**
     * Calls onResult, when set, with null on every dismissal, before the superclass handles the
     * dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onResult?.invoke(null)
        super.onDismiss(dialog)
    }
}
