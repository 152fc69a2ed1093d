/*
 * A concrete sign-up activity that shows EmailSignUpRoute bound to the inherited signUpViewModel.
 * Its actions and results use the base class's handling, and createIntent builds the intent that
 * launches it.
 */
package com.obdavex.mva.ui.launcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.obdavex.mva.core.compose.MVTheme
import dagger.hilt.android.AndroidEntryPoint
import unnamed.EmailSignUpRoute

/**
 * Hosts the email sign-up screen.
 */
@AndroidEntryPoint
class EmailSignUpActivity : BaseSignupActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content is set after super.onCreate, so the base initialization and event collection
        // are already running when the route first composes.
        setContent {
            MVTheme {
                EmailSignUpRoute(viewModel = signUpViewModel)
            }
        }
    }

    companion object {
        // Builds the launch intent, passing the caller's extras along.
        fun createIntent(context: Context, extras: Bundle?): Intent {
            val intent = Intent(context, EmailSignUpActivity::class.java)
            // With null extras the intent is returned without extras instead of failing.
            if (extras != null) {
                intent.putExtras(extras)
            }
            return intent
        }
    }
}
