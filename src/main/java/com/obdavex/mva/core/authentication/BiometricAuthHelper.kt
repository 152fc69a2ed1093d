/*
 * Wraps the androidx BiometricPrompt so a caller can show one authentication dialog from string
 * resources and get the outcome through lambdas. authenticate builds a new prompt and callback on
 * each call. isAuthAvailable checks the same authenticator set, strong biometrics or the device
 * screen lock, so calling it first tells whether the prompt can be shown.
 */
package com.obdavex.mva.core.authentication

import android.content.Context
import androidx.annotation.StringRes
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

class BiometricAuthHelper(context: Context) {
  private val biometricManager = BiometricManager.from(context)

  fun authenticate(
    activity: FragmentActivity,
    @StringRes title: Int,
    @StringRes subtitle: Int? = null,
    @StringRes description: Int,
    onError: (Int, CharSequence) -> Unit = { _, _ -> },
    onSuccess: (result: BiometricPrompt.AuthenticationResult) -> Unit,
    onFailed: () -> Unit = {},
  ) {
    // The main executor makes every callback lambda run on the main thread, so callers may touch
    // views directly.
    val executor = ContextCompat.getMainExecutor(activity)
    val biometricPrompt =
        BiometricPrompt(
            activity,
            executor,
            object : BiometricPrompt.AuthenticationCallback() {
              override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                onError(errorCode, errString)
              }

              // Fires for a rejected attempt, such as an unrecognized finger, while the prompt
              // stays open, so onFailed may run several times before success or error.
              override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                onFailed()
              }

              override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                onSuccess(result)
              }
            },
        )

    val promptInfo =
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(title))
            .setSubtitle(subtitle?.let { activity.getString(it) } ?: "")
            .setDescription(activity.getString(description))
            .setAllowedAuthenticators(
                BiometricManager.Authenticators.DEVICE_CREDENTIAL or
                    BiometricManager.Authenticators.BIOMETRIC_STRONG,
            )
            .build()

    biometricPrompt.authenticate(promptInfo)
  }

  fun isAuthAvailable(): Boolean =
      biometricManager.canAuthenticate(
          BiometricManager.Authenticators.DEVICE_CREDENTIAL or
              BiometricManager.Authenticators.BIOMETRIC_STRONG,
      ) == BiometricManager.BIOMETRIC_SUCCESS
}
