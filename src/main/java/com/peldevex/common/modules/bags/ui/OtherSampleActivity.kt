/*
 * Shows a searchable list of samples, lets the user pick one, and returns it to the caller. A
 * sample passed in under "OTHER_SAMPLE" seeds viewModel.selectedSample. View model LiveData then
 * drive the adapter list, the input error state and the confirm button. Adapter clicks update the
 * selection and its marks, and search text goes to viewModel.search. The app bar switches between
 * a title mode and a search mode. Confirm sends selectedSample back under the same key with
 * RESULT_OK.
 */
package com.peldevex.common.modules.bags.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import app.bags.callbacks.OtherSampleAdapter
import app.bags.callbacks.OtherSampleViewModel
import com.peldevex.cc.R
import com.peldevex.common.ui.BaseActivity
import app.ui.binding.ActivityOtherSampleBinding
import utils.SampleColorResolver

class OtherSampleActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any listener can touch it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityOtherSampleBinding
    @Suppress("Deprecation")
    val viewModel: OtherSampleViewModel by viewModels()

    /**
     * JvmField exposes the adapter as a plain field for Java callers.
     */
    @JvmField val adapter = OtherSampleAdapter()

    companion object {
        /** No sample picked yet. */
        const val NO_SELECTION = -1
    }


    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtherSampleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Extras are read only when the launching intent carries them, so a fresh launch leaves
        // selectedSample as the view model set it.
        intent.extras?.let {
            val sample = it.getSerializable("OTHER_SAMPLE") as OtherSample
            viewModel.selectedSample = sample
        }


        // Search results reach the list only through this observer, which hands each filtered list
        // to the adapter.
        viewModel.filteredSamples.observe(this) { samples ->
            adapter.submitList(samples)
        }

        viewModel.alreadyAdded.observe(this) { added ->
            binding.inpOtherSample.isErrorEnabled = added
        }

        // Only the first element of the validation pair drives the button.
        viewModel.validation.observe(this) { valid ->
            binding.btnConfirm.isEnabled = valid.first
        }

        // Adapter click
        adapter.itemClickListener = { position ->
            val model = viewModel
            val selected = model.samples.firstOrNull { it.id == position }
            model.selectedSample = selected
            model.isOthersSelected.setValue(selected?.title == "OTHERS")
            // Only the clicked sample stays marked
            for (sample in model.samples) {
                // isPrecious doubles as the selection mark, so republishing samples below redraws
                // the list with exactly one marked item.
                sample.isPrecious = sample.id == position
            }
            model.sampleItems.setValue(model.samples)

            if (position < viewModel.samples.size) {
                // The clicked value is an id for the lookup and marking above, but a list index
                // here. For example, position 2 reads samples[2]; any value not below the list
                // size skips this update.
                binding.btnConfirm.isEnabled = true
                binding.sampleDescLayout.visibility =
                    if (viewModel.samples[position].title == "OTHERS") View.VISIBLE else View.GONE
            }

            // If SearchView expanded → close it
            val appBar = binding.appBar
            if (!appBar.searchView.isIconified) {
                // Restores title mode before collapsing, mirroring the close listener, so picking
                // an item during a search exits search mode.
                appBar.tvTitleTxt.visibility = View.VISIBLE
                appBar.tvSubtitleTxt.visibility = View.GONE
                appBar.btnAction.visibility = View.VISIBLE
                appBar.searchView.onActionViewCollapsed()
            }
        }


        binding.rvOthers.adapter = adapter

        // Runs once, after the adapter is attached and the observers are registered.
        viewModel.updatePrecious()
        // Text watcher
        binding.etSampleName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit revalidates the whole field text, which feeds the validation and
                // alreadyAdded observers.
                viewModel.validateForm(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Hide the filter option
        binding.appBar.btnFilter.visibility = View.GONE

        binding.appBar.tvTitleTxt.text = resources.getString(R.string.choose_sample)
        binding.appBar.tvSubtitleTxt.visibility = View.GONE

// When user enters search mode
        binding.appBar.searchView.setOnSearchClickListener {
            // Entering search hides the title, subtitle and action button so the search field
            // takes the bar.
            binding.appBar.searchView.visibility = View.VISIBLE

            binding.appBar.tvTitleTxt.visibility = View.GONE
            binding.appBar.tvSubtitleTxt.visibility = View.GONE
            binding.appBar.btnAction.visibility = View.GONE


        }

// When user closes search with “X”
        binding.appBar.searchView.setOnCloseListener {
            binding.appBar.searchView.visibility = View.GONE
            binding.appBar.tvTitleTxt.visibility = View.VISIBLE
            binding.appBar.tvSubtitleTxt.visibility = View.GONE
            binding.appBar.btnAction.visibility = View.VISIBLE

            // Returning false keeps SearchView's default close handling of clearing and iconifying
            // the field.
            false
        }

      // Search input listener
        binding.appBar.searchView.setOnQueryTextListener(object :
            androidx.appcompat.widget.SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.search(query)
                // Submit and each keystroke both filter, so results update live; true marks the
                // query as handled.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.search(newText)
                return true
            }
        })

        binding.appBar.btnAction.setOnClickListener {
            binding.appBar.searchView.isIconified = false // expands
        }



        // Confirm clicked

        binding.btnConfirm.setOnClickListener {
            val data = Intent().apply {
                // Uses the same key that onCreate reads, so the caller can read the result the
                // same way it passed the sample in.
                putExtra("OTHER_SAMPLE", viewModel.selectedSample)
            }
            setResult(RESULT_OK, data)
            finish()
        }

        SampleColorResolver.setStatusBarColor(this, getColor(R.color.amber), true)

    }

}
