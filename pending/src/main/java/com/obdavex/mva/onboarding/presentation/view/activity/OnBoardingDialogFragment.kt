/*
 * Shows the onboarding flow as a dialog that gets its view model from an injected factory and
 * exposes context and closing hooks through OnboardingView. Setup is triggered from onCreate, and
 * getView returns a Compose host whose close and completion actions both dismiss the dialog.
 */
package com.obdavex.mva.onboarding.presentation.view.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.obdavex.mva.onboarding.presentation.view.OnboardingScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import onboarding.OnboardingView
import onboardingviewmodel.OnboardingViewModel
import onboardingviewmodel.OnboardingViewModelFactory

@AndroidEntryPoint
class OnBoardingDialogFragment : DialogFragment(), OnboardingView {

    companion object

    @Inject
    lateinit var viewModelFactory: OnboardingViewModelFactory

    /**
     * The factory is read lazily on first access, so viewModel must not be touched before Hilt has
     * injected viewModelFactory.
     */
    override val viewModel: OnboardingViewModel by viewModels { viewModelFactory }

    override fun context(): Context {
        // Throws IllegalStateException when the fragment is not attached, rather than returning
        // null.
        return requireContext()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once when the fragment is created, since no fragment view is supplied.
        onCreated()
    }

    override fun onClose() {
        // Unlike dismiss, this still closes the dialog after the host has saved its state, at the
        // cost of that change not being restored.
        dismissAllowingStateLoss()
    }

    override fun getView(
        verticalPadding: Int,
        horizontalPadding: Int,
    ): View {

        return ComposeView(requireContext()).apply {
            setContent {
                OnboardingScreen(
                    onClose = ::onClose,
                    onBoardingComplete = ::onClose,
                    horizontalPadding = horizontalPadding,
                    verticalPadding = verticalPadding
                )
            }
        }
    }
}
