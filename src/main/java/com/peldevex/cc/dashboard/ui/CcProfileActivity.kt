package com.peldevex.cc.dashboard.ui

import android.os.Bundle
import androidx.activity.viewModels
import app.core.VisitSession
import app.dashboard.CcDashboardViewModel
import app.ui.listeners.DashboardClickListener
import app.ui.listeners.DispatchClickListener
import app.ui.listeners.ProfileClickListener
import app.ui.listeners.ProfileObserver
import app.viewbinding.ActivityCcProfileBinding
import com.google.android.material.button.MaterialButton
import com.peldevex.common.ui.BaseActivity

/**
 * The CC user's profile, opened from the avatar on home: the user's name and warehouse, the
 * history popup (bags or master boxes), the advertisement video and logout. Logout first ends the
 * CC session (ccLogout), then logs the user out (logout); the cleared session opens login.
 */
class CcProfileActivity : BaseActivity() {

    lateinit var binding: ActivityCcProfileBinding

    val viewModel: CcDashboardViewModel by viewModels()

    /** The history popup's buttons, kept while the popup is open. */
    @JvmField
    var applyButton: MaterialButton? = null

    @JvmField
    var cancelButton: MaterialButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCcProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val loginResponse = VisitSession.instance.loginResponse
        binding.tvUserName.text = loginResponse?.employee_name
        binding.tvWarehouse.text = loginResponse?.warehouse_code

        binding.btnBack.setOnClickListener(ProfileClickListener(this, 1))
        binding.btnVideo.setOnClickListener(ProfileClickListener(this, 0))
        binding.btnHistory.setOnClickListener(DashboardClickListener(this, 1))
        binding.btnLogout.setOnClickListener(DispatchClickListener(this, 2))

        // The CC session's end starts the user's logout; the logout's end opens login.
        viewModel.updateEventData.observe(this, ProfileObserver(this, 1))
        viewModel.logoutStatusData.observe(this, ProfileObserver(this, 0))
    }
}
