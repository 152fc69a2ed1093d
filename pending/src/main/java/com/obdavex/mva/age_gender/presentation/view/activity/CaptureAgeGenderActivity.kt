/*
 * Collects the user's date of birth and gender on a Compose pager driven by AgeGenderViewModel,
 * then adds the "age_gender_captured" meta tag to the profile and finishes. Rather than calling
 * screens directly, the view model emits values that the activity observes: open the date picker,
 * show an error, save, log out, open support, and the final verdict. Saving runs through
 * UpdateProfileViewModel.updateMetaTags. Its profile state is fed back as an UpdateMetaTags event,
 * and the verdict that follows closes the screen with result code 2244. Dates picked in the
 * Material date picker pass an age check before they reach the view model.
 */
package com.obdavex.mva.age_gender.presentation.view.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.core.util.MiscUtil
import com.obdavex.core.util.ResourceUtils
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.R
import com.obdavex.mva.age_gender.di.DaggerAgeGenderComponent
import com.obdavex.mva.age_gender.presentation.view.AgeGenderEvent
import com.obdavex.mva.age_gender.presentation.view.composable.AgeGenderPager
import com.obdavex.mva.age_gender.presentation.viewmodel.AgeGenderViewModel
import com.obdavex.mva.age_gender.presentation.viewmodel.AgeGenderViewModelFactory
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.controller.billing.BillingHelper
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper
import com.obdavex.mva.controller.util.MVUtils
import com.obdavex.mva.core.base.BaseActivity
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.utils.DialogUtil
import com.obdavex.mva.profile.update_profile.presentation.UpdateProfileViewModel
import com.obdavex.mva.profile.update_profile.presentation.UpdateProfileViewModelFactory
import com.obdavex.mva.ui.launcher.WebViewActivity
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class CaptureAgeGenderActivity : BaseActivity() {
    @Inject
    lateinit var updateProfileViewModelFactory: UpdateProfileViewModelFactory

    @Inject
    lateinit var viewModelFactory: AgeGenderViewModelFactory

    val viewModel: AgeGenderViewModel by viewModels { viewModelFactory }
    private val profileViewModel by viewModels<UpdateProfileViewModel> { updateProfileViewModelFactory }

    @Inject
    lateinit var loginModule: LoginModule

    @Inject
    lateinit var firebaseAuthHelper: FirebaseAuthHelper

    @Inject
    lateinit var mvAnalyticsHelper: MVAnalyticsHelper

    @Inject
    lateinit var billingHelper: BillingHelper

    /**
     * A null metaTags list counts as not captured, so the result is false rather than an
     * exception.
     */
    private fun checkIfMetaTagPresent(): Boolean {
        return loginModule.getUserInfo().user.metaTags?.contains("age_gender_captured") ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs first because the viewModels delegates read the lateinit factories when a view
        // model is first used, which happens two lines later. Without this order, that read would
        // throw UninitializedPropertyAccessException.
        injectDependencies()
        super.onCreate(savedInstanceState)

        // Tells the view model whether the tag was already saved on an earlier visit.
        viewModel.getAgeAndGender(checkIfMetaTagPresent())

        setContent {
            MVTheme {
                AgeGenderPager(
                    viewModel.uiState.collectAsState().value,
                    viewModel::handleEvent
                )
            }
        }

        observeViewModel()
        observeProfileViewModel()
    }

    private fun injectDependencies() {
        DaggerAgeGenderComponent.builder()
            .appComponent((application as MVApplication).mAppComponent)
            .build()
            .inject(this)
    }

    private fun navigateToCustomerSupport() {
        MiscUtil.openWebViewUrl(
            this,
            getString(R.string.faq_url),
            getString(R.string.help_support)
        ) { title, url ->
            val intent = Intent(this, WebViewActivity::class.java)
            // The URL and title produced by MiscUtil.openWebViewUrl go to WebViewActivity under
            // the extra keys "url" and "title".
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    private fun observeProfileViewModel() {
        // Any non-null profile state, which arrives after updateMetaTags, asks the age-gender view
        // model to continue with UpdateMetaTags.
        profileViewModel.profileListState.observe(this) {
            it?.let {
                viewModel.handleEvent(AgeGenderEvent.UpdateMetaTags)
            }
        }
    }

    private fun observeViewModel() {
        // Each wrapped value is read through ifNotHandled, so the code below runs only when that
        // call returns a non-null value.
        viewModel.openCalendar.observe(this) { it ->
            it.ifNotHandled?.let {
                openMaterialCalendar(viewModel::handleEvent, it)
            }
        }

        viewModel.errorMessage.observe(this) { it ->
            it.ifNotHandled?.let {
                showSnackBar(SnackBarType.Error, -1, getString(it))
            }
        }

        viewModel.navigateToBack.observe(this) { it ->
            it.ifNotHandled?.let {
                // Going back does not finish the activity here. It saves the tag first, and the
                // close happens later in the updateMetaTagVerdict observer.
                profileViewModel.updateMetaTags("age_gender_captured")
            }
        }

        // This observer has no ifNotHandled wrapper, so every emission it receives shows the
        // logout dialog again.
        viewModel.logout.observe(this) {
            logout()
        }

        viewModel.navigateToCustomerSupport.observe(this) { navigateToCustomerSupport() }

        // peek reads the warning-screen flag without marking it handled. The screen closes with
        // 2244 unless that flag is present and true, which is the case after the under-age warning
        // is confirmed.
        viewModel.updateMetaTagVerdict.observe(this) {
            val updateMetaTagForWarningScreen =
                viewModel.updateMetaTagForWarningScreen.value
            if (updateMetaTagForWarningScreen == null || !updateMetaTagForWarningScreen.peek()) {
                setResult(2244)
                finish()
            }
        }

        // Only a true flag saves the tag; a false one is ignored.
        viewModel.updateMetaTagForWarningScreen.observe(this) { it ->
            it.ifNotHandled?.let {
                if (it) {
                    profileViewModel.updateMetaTags("age_gender_captured")
                }
            }
        }
    }

    companion object {
        val TAG = "CaptureAgeGenderActivity"

        fun getIntent(context: Context): Intent {
            return Intent(context, CaptureAgeGenderActivity::class.java)
        }

        fun startActivity(context: Context) {
            context.startActivity(getIntent(context))
        }
    }

    /**
     * Converts the picked milliseconds into a Date and counts full years. For example, born 20
     * June 2010 and picked on 10 March 2024: 2024 − 2010 = 14. The month index 2 (March) is below
     * 5 (June), so the age becomes 13, and the dialog is shown.
     */
    private fun onDateSelected(dateTimeStampInMillis: Long, events: (AgeGenderEvent) -> Unit) {
        val c = Calendar.getInstance()
        c.timeInMillis = dateTimeStampInMillis
        val dob = Date()
        dob.time = c.timeInMillis
        val now = Calendar.getInstance()
        now.timeInMillis = System.currentTimeMillis()
        // Full years are counted: one is taken off when this year's birthday has not yet come.
        var age = now[Calendar.YEAR] - c[Calendar.YEAR]
        if (now[Calendar.MONTH] < c[Calendar.MONTH] ||
            (now[Calendar.MONTH] == c[Calendar.MONTH] && now[Calendar.DAY_OF_MONTH] < c[Calendar.DAY_OF_MONTH])
        ) {
            age--
        }
        // An age of exactly 13 also goes to the dialog; only ages of 14 and up are sent straight
        // on as SelectDOB.
        if (age > 13) {
            events(AgeGenderEvent.SelectDOB(dob))
        } else {
            // The dialog cannot be cancelled. The user must either confirm, which sends
            // ShowWarningScreen(true), or reopen the picker, which then opens at today's date.
            AlertDialog.Builder(
                this,
                R.style.AlertDialogTheme_Material_Background_White
            ).setTitle(getString(R.string.your_age, age))
                .setMessage(getString(R.string.make_sure_your_age))
                .setPositiveButton(
                    getString(R.string.confirm)
                ) { _, _ -> events(AgeGenderEvent.ShowWarningScreen(true)) }
                .setNegativeButton(getString(R.string.edit_your_age)) { _, _ ->
                    openMaterialCalendar(viewModel::handleEvent)
                }
                .setCancelable(false).show()
        }
    }

    /**
     * selectedDate defaults to now. The constraints allow only today and earlier days, and the
     * calendar opens at the month of the given date.
     */
    private fun openMaterialCalendar(events: (AgeGenderEvent) -> Unit, selectedDate: Date = Date()) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val today = calendar.timeInMillis
        val builder = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.now())
            .setOpenAt(selectedDate.time)
            .setEnd(today)
            .build()
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText("")
            .setSelection(selectedDate.time)
            .setCalendarConstraints(
                builder
            )
            .setTheme(R.style.MaterialCalendar).build()
        datePicker.show(supportFragmentManager, TAG)
        // The positive button runs the age check with the chosen timestamp and then dismisses the
        // picker.
        datePicker.addOnPositiveButtonClickListener {
            onDateSelected(it) {
                events(it)
            }
            datePicker.dismiss()
        }
        datePicker.addOnCancelListener { datePicker.dismiss() }
        datePicker.addOnDismissListener { datePicker.dismiss() }
    }

    /**
     * Asks for confirmation before logging out. The first lambda runs MVUtils.logOut with the
     * injected helpers, and the trailing lambda does nothing.
     */
    fun logout() {
        DialogUtil.showDialogWithButtonActions(
            this,
            getString(R.string.logout_text),
            getString(R.string.do_you_want_to_logout),
            getString(R.string.cancel_caps),
            getString(R.string.logout_text_caps),
            ResourceUtils.getColor(R.color.red_set),
            0,
            true,
            {
                MVUtils.logOut(loginModule, firebaseAuthHelper, mvAnalyticsHelper, billingHelper)
            }
        ) {
        }
    }

    /**
     * finishAffinity closes this activity and those below it in its task, so Back leaves the flow
     * instead of returning to earlier screens.
     */
    override fun onBackPressed() {
        finishAffinity()
    }
}
