/*
 * Collects a user's age and gender. onCreate starts loading through AgeGenderViewModel, draws
 * AgeGenderPager from its uiState, and turns the view model's LiveData events into a date picker,
 * error snackbars, a logout dialog or a support web page. When capture is done, the
 * "age_gender_captured" meta tag is saved through UpdateProfileViewModel. Each new profile state
 * sends UpdateMetaTags back to AgeGenderViewModel, and its verdict either saves the tag again or
 * finishes the activity with result 2244.
 */
package com.obdavex.mva.agegender.presentation.view.activity

import android.app.AlertDialog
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
import com.obdavex.mva.core.base.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.obdavex.mva.age_gender.presentation.view.AgeGenderEvent
import com.obdavex.mva.age_gender.presentation.view.composable.AgeGenderPager
import com.obdavex.mva.age_gender.presentation.viewmodel.AgeGenderViewModel
import unnamed.AppContextHolder
import unnamed.AnalyticsHelper
import com.obdavex.mva.controller.billing.BillingHelper
import com.obdavex.mva.profile.update_profile.presentation.UpdateProfileViewModel
import com.obdavex.mva.core.utils.DialogUtil
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.profile.update_profile.presentation.UpdateProfileViewModelFactory
import unnamed.logoutUser
import com.obdavex.mva.age_gender.presentation.viewmodel.AgeGenderViewModelFactory as ViewModelFactory
import unnamed.showActivitySnackbarDefault

@AndroidEntryPoint
class CaptureAgeGenderActivity : Hilt_CaptureAgeGenderActivity() {

    /**
     * Both view models are created lazily by their injected factories, so they must not be read
     * before super.onCreate has injected the fields.
     */
    private val profileViewModel: UpdateProfileViewModel by viewModels { updateProfileViewModelFactory }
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
     * Reads the tag from the login module's cached user; a null user info, user or tag list counts
     * as not present.
     */
    private fun checkIfMetaTagPresent(): Boolean {
        val metaTags = loginModule.userInfo?.user?.metaTags
        return metaTags?.contains("age_gender_captured") ?: false
    }

    /**
     * MiscUtil calls back with the title and URL to show, and the lambda opens them in
     * WebViewActivity under the "url" and "title" extras, sliding in from the right.
     */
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

    /**
     * Every non-null profile state, which is what a meta tag update produces, is passed on as
     * UpdateMetaTags; null states are ignored.
     */
    private fun observeProfileViewModel() {
        profileViewModel.profileListState.observe(this) { viewState ->
            viewState?.let {
                viewModel.handleEvent(AgeGenderEvent.UpdateMetaTags)
            }
        }
    }


    private fun observeViewModel() {
        // getIfNotHandled yields null once the event is consumed, so a re-delivered event opens
        // no picker.
        viewModel.openCalendar.observe(this) { event ->
            event.ifNotHandled?.also { date ->
                openMaterialCalendar(viewModel::handleEvent, date)
            }
        }

        viewModel.errorMessage.observe(this) { event ->
            event.ifNotHandled?.also { messageId ->
                showActivitySnackbarDefault(this, SnackBarType.Error, -1, message = getString(messageId))
            }
        }

        // The captured value is not read: any unhandled back event saves the tag, and the
        // resulting profile state feeds back through observeProfileViewModel.
        viewModel.navigateToBack.observe(this) { event ->
            event.ifNotHandled?.also { captured ->
                profileViewModel.updateMetaTags("age_gender_captured")
            }
        }

        // Unlike the wrapped events above, logout and support react to every value emitted, with
        // no handled check.
        viewModel.logout.observe(this) {
            logout()
        }
        viewModel.navigateToCustomerSupport.observe(this) {
            navigateToCustomerSupport()
        }
        viewModel.updateMetaTagVerdict.observe(this) {
            // A true flag still pending is consumed here and its tag update started;
            // finishing happens only when no true flag is pending.
            val cont = viewModel.updateMetaTagForWarningScreen.value?.ifNotHandled ?: false
            if (cont) {
                profileViewModel.updateMetaTags("age_gender_captured")
            } else {
                setResult(2244)
                finish()
            }
        }
        // A false flag is still consumed, so a later updateMetaTagVerdict will not see it and will
        // finish instead.
        viewModel.updateMetaTagForWarningScreen.observe(this) { event ->
            event.ifNotHandled?.also { flag ->
                if (flag) profileViewModel.updateMetaTags("age_gender_captured")
            }
        }
    }


    /**
     * The age comes from calendar years only, with month and day ignored: a birth year 13 before
     * the current year gives 13 and goes straight to SelectDOB, even if the birthday has not yet
     * come this year.
     */
    private fun onDateSelected(
        dateTimeStampInMillis: Long,
        events: (AgeGenderEvent) -> Unit
    ) {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = dateTimeStampInMillis
        }

        // Same instant as the picked millis, handed to the view model as a Date.
        val date = Date().apply {
            time = calendar.timeInMillis
        }
        val currentCalendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
        }
        val standardAge =
            currentCalendar.get(Calendar.YEAR) - calendar.get(Calendar.YEAR)

        // In the dialog the positive button accepts the date anyway, and the negative one reopens
        // the picker with no preselection, so it falls back to the cutoff date. It cannot be
        // cancelled, so one of the two must be chosen.
        if (standardAge >= 13) {
            events(AgeGenderEvent.SelectDOB(date))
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
                    events(AgeGenderEvent.SelectDOB(date))
                    // No DobDismissed event follows: AgeGenderViewState keeps no dialog state to clear.
                }
                .setNegativeButton(getString(R.string.change_birthday)) { _, _ ->
                    openMaterialCalendar(viewModel::handleEvent)
                }
                .setCancelable(false)
                .show()
        }
    }

    /**
     * The cutoff is today's date moved back 13 years. The picker opens at that month and
     * preselects selectedDate when one is passed, otherwise the cutoff itself.
     */
    private fun openMaterialCalendar(
        events: (AgeGenderEvent) -> Unit,
        selectedDate: Date? = null
    ) {
        val calendarFragTag = "CaptureAgeGenderActivity"
        val calendar: Calendar = Calendar.getInstance().apply {
            add(Calendar.YEAR, -13)
        }

        // Only birth dates at least 13 years back can be picked
        val selectedDateValue = calendar.time
        val constraintsBuilder = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.before(selectedDateValue.time))
            .setOpenAt(selectedDateValue.time)
            .build()

        val dateToPick: Date = selectedDate ?: selectedDateValue
        val picker = MaterialDatePicker.Builder.datePicker()
            .setSelection(dateToPick.time)
            .setCalendarConstraints(constraintsBuilder)
            .setTheme(R.style.BaseAppTypographyBase_DatePickerStyle)
            .build()

        picker.show(supportFragmentManager, calendarFragTag)

        // The chosen day's millis go through the age check in onDateSelected with the same events
        // callback before the picker closes.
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


    /**
     * Asks for confirmation before logging out. Only the positive button acts, by calling
     * logoutUser with the Firebase, analytics and billing helpers; cancel does nothing.
     */
    fun logout() {
        val title = getString(R.string.logout)
        val message = getString(R.string.context_want_to_logout)
        val cancelText = getString(R.string.cancel)
        val primaryText = getString(2132018765)
        // The color is taken from the context held by AppContextHolder; if that holder or the
        // context it refers to is null, the button color falls back to white.
        val color = AppContextHolder.contextReference?.let {
            it.get()?.let { ctx ->
                ContextCompat.getColor(ctx, R.color.red_set)
            }
        } ?: Color.WHITE

        DialogUtil.showDialogWithButtonActions(
            this,
            title,
            message,
            cancelText,
            primaryText,
            color,
            0,
            cancelable = true,
            listenerPositiveBtn = {
                loginModule.logoutUser(
                    firebaseAuthHelper,
                    mvAnalyticsHelper,
                    billingHelper
                )
            },
            {}
        )
    }


    /**
     * Tag presence is read before loading so getAgeAndGender knows whether capture was already
     * done. isLoading is set first so the first composed state shows loading.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val checkIfMetaTagPresent = this.checkIfMetaTagPresent()
        viewModel._viewModelState.update {
            it.copy(isLoading = true)
        }
        // Runs on the view model's scope with its IO dispatcher and exception handler, so the load
        // follows the view model's lifetime rather than this activity's.
        viewModel.viewModelScope.launch(viewModel.ioDispatcher + viewModel.exceptionHandler) {
            viewModel.getAgeAndGender(checkIfMetaTagPresent)
        }

        setContent {
            MVTheme {
                val uiState by viewModel.uiState.collectAsState()
                // remember keeps one function reference, so recompositions do not hand the pager a
                // new events lambda.
                val sendEventToViewModel = remember(viewModel) { viewModel::handleEvent }

                AgeGenderPager(
                    viewState = uiState,
                    events = sendEventToViewModel,
                )
            }
        }

        // Observers are attached after setContent; the profile observer is what closes the
        // tag-update loop.
        observeViewModel()
        observeProfileViewModel()

        // Back does not return to the previous screen: finishAffinity closes this activity and
        // those below it in the task that share its affinity.
        setupPredictiveBack {
            finishAffinity()
        }
    }

    companion object {
        const val TAG = "CaptureAgeGenderActivity"
    }
}
