/*
 * Hosts a Compose capture screen inside a Hilt fragment and connects it to LiveData from two
 * fragment-scoped view models and one activity-scoped view model. onCreateView builds a
 * ComposeView that renders CaptureGenderB under MVTheme, and then registers observers tied to the
 * view lifecycle. AgeGenderViewModel errors become snackbars, and its capture events ask the
 * profile view model to load META_TAG. Any non-null profile state is sent back to
 * AgeGenderViewModel as ProfileChanged. A capture result may set an activity result code,
 * depending on the current profileCaptured value.
 */
package com.obdavex.mva.agegender.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.utils.Event
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AgeGenderViewModel
import unnamed.AnalyticsHelper
import unnamed.CaptureGenderB
import unnamed.EditProfileEvent
import unnamed.OnRampQuizViewModel
import unnamed.ProfileState
import unnamed.SnackbarStyle
import unnamed.UpdateProfileViewModelFactory
import unnamed.ViewModelFactory
import unnamed.ViewModelWithUseCases
import unnamed.showFragmentSnackbar

@AndroidEntryPoint
class CaptureGenderFragment : Hilt_CaptureGenderFragment() {

    /**
     * The viewModels factory lambda is read lazily, so injection must finish before
     * ageGenderViewModel is first used in onCreateView.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var updateProfileViewModelFactory: UpdateProfileViewModelFactory

    @Inject
    lateinit var firebaseAuthHelper: FirebaseAuthHelper

    @Inject
    lateinit var mvAnalyticsHelper: AnalyticsHelper

    @Inject
    lateinit var loginModule: LoginModule

    private val ageGenderViewModel: AgeGenderViewModel by viewModels { viewModelFactory }

    private val profileViewModel: ViewModelWithUseCases by viewModels { updateProfileViewModelFactory }

    private fun checkIfMetaTagPresent(): Boolean {
        val userProfileDetails = loginModule.getUser()
        return userProfileDetails?.metaTags?.contains(META_TAG) ?: false
    }

    // Shared with the host activity.
    private val onRampQuizViewModel: OnRampQuizViewModel by activityViewModels()

    @Composable
    private fun renderTheme(
        fragment: CaptureGenderFragment
    ) {
        MVTheme {
            renderContent(fragment)
        }
    }

    @Composable
    private fun renderContent(
        fragment: CaptureGenderFragment
    ) {
        // The activity-scoped onRampQuizViewModel lets the screen share state with the host
        // activity, and the third argument is passed as null.
        CaptureGenderB(
            fragment.ageGenderViewModel,
            fragment.onRampQuizViewModel,
            null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Content is set first, and observers are attached in also on viewLifecycleOwner, so each
        // recreated view registers them again.
        return ComposeView(context = requireContext()).apply {
            setContent {
                renderTheme(
                    fragment = this@CaptureGenderFragment
                )
            }
        }.also {
            ageGenderViewModel.observeViewModel(this)
            observeProfileViewModel()
        }
    }

    /**
     * Written as an extension so that the four LiveData fields resolve on the receiver, each
     * routed to its own handler with the fragment passed explicitly.
     */
    private fun AgeGenderViewModel.observeViewModel(
        fragment: CaptureGenderFragment
    ) {
        error.observe(fragment.viewLifecycleOwner) { event ->
            onErrorEvent(fragment, event)
        }

        captureHandledEvent.observe(fragment.viewLifecycleOwner) { event ->
            onCaptureHandled(fragment, event)
        }

        captureResult.observe(fragment.viewLifecycleOwner) { event ->
            onCaptureResult(this, fragment, event)
        }

        profileCaptured.observe(fragment.viewLifecycleOwner) { event ->
            onBooleanCaptured(fragment, event)
        }
    }

    private fun observeProfileViewModel() {
        profileViewModel.viewState.observe(viewLifecycleOwner) { profileState ->
            onProfileChanged(this, profileState)
        }
    }

    private fun onProfileChanged(
        fragment: CaptureGenderFragment,
        profileState: ProfileState?
    ) {
        // A null view state is ignored, and any non-null state is forwarded regardless of its
        // contents.
        if (profileState != null) {
            fragment.ageGenderViewModel.onEvent(EditProfileEvent.ProfileChanged)
        }
    }

    private fun onErrorEvent(
        fragment: CaptureGenderFragment,
        event: Event<Int>
    ) {
        // A null from getIfNotHandled is skipped, and a non-null Int is used as a string resource
        // id for the error snackbar.
        when (val message = event.getIfNotHandled()) {
            null -> {}
            else -> {
                fragment.showFragmentSnackbar(SnackbarStyle.ERROR, -1, fragment.getString(message))
            }
        }
    }

    private fun onCaptureHandled(
        fragment: CaptureGenderFragment,
        event: Event<Boolean>
    ) {
        // Any non-null Boolean, false included, triggers loadMetaTag, whereas onBooleanCaptured
        // below skips false.
        when (event.getIfNotHandled()) {
            null -> {}
            else -> fragment.profileViewModel.loadMetaTag(META_TAG)
        }
    }

    private fun onCaptureResult(
        viewModel: AgeGenderViewModel,
        fragment: CaptureGenderFragment,
        event: Event<*>
    ) {
        // Report to the host activity unless the profile was already marked as captured.
        val profileCaptured = viewModel.profileCaptured.value
        // Sets the code when there is no profileCaptured event yet or its peek returns false, for
        // example before profileCaptured has ever emitted.
        if (profileCaptured == null || !profileCaptured.peek()) {
            fragment.activity?.setResult(2244)
        }
    }

    private fun onBooleanCaptured(
        fragment: CaptureGenderFragment,
        event: Event<Boolean>
    ) {
        when (event.getIfNotHandled()) {
            // Only a true value proceeds to loadMetaTag, while null and false are both ignored.
            null, false -> {}
            else -> {
                fragment.profileViewModel.loadMetaTag(META_TAG)
            }
        }
    }

    companion object {
        /**
         * The same tag is passed to loadMetaTag by both capture handlers.
         */
        private const val META_TAG = "age_gender_captured"
    }
}
