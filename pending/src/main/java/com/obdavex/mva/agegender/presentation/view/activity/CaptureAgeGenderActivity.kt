package com.obdavex.mva.agegender.presentation.view.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.setupPredictiveBack
import com.obdavex.mva.core.utils.MiscUtil
import com.obdavex.uicomponents.base.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AgeGenderEvent
import unnamed.AgeGenderPager
import unnamed.AgeGenderViewModel
import unnamed.AppContextHolder
import unnamed.AnalyticsHelper
import unnamed.BaseState
import com.obdavex.mva.controller.billing.BillingHelper
import unnamed.DobDismissed
import unnamed.ProfileViewModel
import unnamed.SelectDobState
import unnamed.SingletonRegistry
import unnamed.SnackbarStyle
import unnamed.UpdateProfileViewModelFactory
import unnamed.UserLogoutHelper
import unnamed.ViewModelFactory
import unnamed.showActivitySnackbarDefault

@AndroidEntryPoint
class CaptureAgeGenderActivity : Hilt_CaptureAgeGenderActivity() {

    /**
     * Both view models are created lazily, so the injected factories are only read after
     * super.onCreate has run injection.
     */
    private val profileViewModel: ProfileViewModel by viewModels { updateProfileViewModelFactory }
    val viewModel: AgeGenderViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var mvAnalyticsHelper: AnalyticsHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var loginModule: LoginModule

    @Inject
    lateinit var firebaseAuthHelper: FirebaseAuthHelper

    @Inject
    lateinit var updateProfileViewModelFactory: UpdateProfileViewModelFactory

    @Inject
    lateinit var billingHelper: BillingHelper

    /**
     * A missing user, user info or tag list counts as not captured.
     */
    private fun checkIfMetaTagPresent(): Boolean {
        val metaTags = loginModule.userInfo?.user?.metaTags
        return metaTags?.contains("age_gender_captured") ?: false
    }

    private fun navigateToCustomerSupport() {
        MiscUtil.openWebViewUrl(
            this,
            getString(R.string.account_requirements_url),
            getString(R.string.new_customer_support)
        ) { title: String, webViewUrl: String ->
            val intent = Intent(this, WebViewActivity::class.java).apply {
                putExtra("url", webViewUrl)
                putExtra("title", title)
            }
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation)
        }
    }

    private fun observeProfileViewModel() {
        profileViewModel.liveData.observe(this) { viewState ->
            viewState?.let {
                viewModel.handleEvent(AgeGenderEvent.ProfileUpdated)
            }
        }
    }


    private fun observeViewModel() {
        // getIfNotHandled yields null once the event is consumed, so a re-delivered event opens
        // the picker at the 13-year mark instead of a preset date.
        viewModel.calendarEvent.observe(this) { event ->
            openMaterialCalendar(viewModel::handleEvent, event.getIfNotHandled())
        }

        viewModel.snackbarEvent.observe(this) { event ->
            event.getIfNotHandled()?.also { messageId ->
                showActivitySnackbarDefault(this, SnackbarStyle, -1, message = getString(messageId))
            }
        }

        // Both this and a true flag reload the tag; the profile observer then reports
        // ProfileUpdated to the age/gender view model.
        viewModel.capturedEvent.observe(this) { event ->
            event.getIfNotHandled()?.also { captured ->
                profileViewModel.loadMetaTag("age_gender_captured")
            }
        }

        viewModel.logoutEvent.observe(this) {
            logout()
        }
        viewModel.supportEvent.observe(this) {
            navigateToCustomerSupport()
        }
        viewModel.finishEvent.observe(this) {
            // peek reads the flag without consuming it, so the flagEvent observer still handles
            // it; finishing happens only when no true flag is pending.
            val cont = viewModel.flagEvent.value?.peek() ?: false
            if (!cont) {
                // Result code read by the caller that started this screen.
                setResult(2244)
                finish()
            }
        }
        viewModel.flagEvent.observe(this) { event ->
            event.getIfNotHandled()?.also { flag ->
                if (flag) profileViewModel.loadMetaTag("age_gender_captured")
            }
        }
    }


    private fun onDateSelected(
        dateTimeStampInMillis: Long,
        events: (BaseState) -> Unit
    ) {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = dateTimeStampInMillis
        }

        val date = Date().apply {
            time = calendar.timeInMillis
        }
        val currentCalendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
        }
        // Counts calendar years only, ignoring month and day: a birth date in December 2012 gives
        // 13 from January 2025 onward.
        val standardAge =
            currentCalendar.get(Calendar.YEAR) - calendar.get(Calendar.YEAR)

        if (standardAge >= 13) {
            events(SelectDobState(date))
        } else {
            // Under 13: ask the user to confirm the date or pick another one
            AlertDialog.Builder(this, R.style.AlertDialog_AppCompat_Light)
                .setTitle(
                    getString(
                        R.string.profile_years_old,
                        standardAge
                    )
                )
                .setMessage(
                    getString(R.string.profile_over_13_check)
                )
                .setPositiveButton(
                    getString(R.string.lets_go)
                ) { dialogInterface, _ ->
                    events(SelectDobState(date))
                    // Sends the selection first and then DobDismissed, so the chosen date is
                    // recorded before the dialog state is cleared.
                    events(DobDismissed())
                }
                .setNegativeButton(getString(R.string.change_birthday)) { _, _ ->
                    openMaterialCalendar(viewModel::handleEvent)
                }
                .setCancelable(false)
                .show()
        }
    }

    private fun openMaterialCalendar(
        events: (BaseState) -> Unit,
        selectedDate: Date? = null
    ) {
        val calendarFragTag = "CaptureAgeGenderActivity"
        val calendar: Calendar = Calendar.getInstance().apply {
            // Runs from the current time, so the cut-off moves each day the screen is opened.
            add(Calendar.YEAR, -13)
        }

        // Only birth dates at least 13 years back can be picked
        val selectedDateValue = calendar.time
        val constraintsBuilder = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.before(selectedDateValue.time))
            .setOpenAt(selectedDateValue.time)
            .build()

        // A date carried by the calendar event is preselected; otherwise the picker starts at the
        // latest allowed birth date.
        val dateToPick: Date = selectedDate ?: selectedDateValue
        val picker = MaterialDatePicker.Builder.datePicker()
            .setSelection(dateToPick.time)
            .setCalendarConstraints(constraintsBuilder)
            .setTheme(R.style.BaseAppTypographyBase_DatePickerStyle)
            .build()

        picker.show(supportFragmentManager, calendarFragTag)

        // onDateSelected runs before the dismiss, so an under-13 dialog or a reopened picker is
        // raised while this picker is still showing.
        picker.addOnPositiveButtonClickListener { dateTimeStampInMillis ->
            onDateSelected(dateTimeStampInMillis, events)
            picker.dismiss()
        }

        picker.addOnCancelListener {
            picker.dismiss()
        }

        picker.addOnDismissListener {
            picker.dismiss()
        }

    }


    fun logout() {
        val title = getString(R.string.logout)
        val message = getString(R.string.context_want_to_logout)
        val cancelText = getString(R.string.cancel)
        val primaryText = getString(2132018765)
        // White is used when no context is held or its reference has been cleared.
        val color = AppContextHolder.contextReference?.let {
            (it.get() as Context?)?.let { ctx ->
                ContextCompat.getColor(ctx, R.color.red_set)
            }
        } ?: Color.WHITE

        SingletonRegistry.showMessageDialog(
            this,
            title,
            message,
            cancelText,
            primaryText,
            color,
            0,
            isPositiveEnabled = true,
            actionCallback = {
                UserLogoutHelper.logoutUser(
                    loginModule,
                    firebaseAuthHelper,
                    mvAnalyticsHelper,
                    billingHelper
                )
            },
            {}
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read on the main thread here and passed in, so initialize on the IO dispatcher doesn't
        // touch loginModule itself.
        val checkIfMetaTagPresent = this.checkIfMetaTagPresent()
        // Set before the coroutine starts, so the first composition already shows the loading
        // state.
        viewModel.mutableUiState.update {
            it.copy(isLoading = true)
        }
        viewModel.viewModelScope.launch(viewModel.ioDispatcher + viewModel.errorHandler) {
            viewModel.initialize(checkIfMetaTagPresent)
        }

        setContent {
            MVTheme {
                val uiState by viewModel.uiState.collectAsState()
                // Remembered per viewModel so AgeGenderPager gets the same lambda on every
                // recomposition.
                val sendEventToViewModel = remember(viewModel) { viewModel::handleEvent }

                AgeGenderPager(
                    uiState = uiState,
                    events = sendEventToViewModel,
                )
            }
        }

        // Registered with this activity as lifecycle owner; events are delivered only while it is
        // at least started.
        observeViewModel()
        observeProfileViewModel()

        // Back closes every activity in the task, not just this screen.
        setupPredictiveBack {
            finishAffinity()
        }
    }

    companion object {
        const val TAG = "CaptureAgeGenderActivity"
    }
}
