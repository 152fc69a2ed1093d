package com.obdavex.mva.ui.launcher

import android.os.Bundle
import androidx.activity.compose.setContent
import com.obdavex.mva.core.compose.MVTheme
import dagger.hilt.android.AndroidEntryPoint
import unnamed.SocialSignUpScreen

/**
 * Hosts the social sign-up screen; the launcher opens it for sign-up.
 */
@AndroidEntryPoint
class SocialSignUpActivity : Hilt_SocialSignUpActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            MVTheme {
                SocialSignUpScreen(viewModel = signUpViewModel)
            }
        }
    }
}
