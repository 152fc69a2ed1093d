/*
 * Opens the onboarding screen from the tracked current activity and passes the welcome state as an
 * intent extra. It starts the screen only when some activity resolves the intent. Otherwise it
 * logs an ActivityNotFoundException, and it reports any throwable raised along the way.
 */
package unnamed

import com.instabug.bug.onboardingbugreporting.OnboardingActivity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

internal class ShowWelcomeRunnable(
    private val welcomeState: Int,
    private val bugReportSession: CoreTaskHandler,
) : Runnable {

    override fun run() {
        try {
            // If no activity is tracked or the current one is finishing, nothing is launched and
            // nothing is logged.
            ActivityTracker3.instance?.currentActivity?.let { currentActivity ->
                if (!currentActivity.isFinishing) {
                    val onBoardingIntent = Intent(currentActivity, OnboardingActivity::class.java).apply {
                        putExtra("welcome_state", welcomeState)
                    }

                    // API 33 and later use the ResolveInfoFlags overload, and older versions use
                    // the int form; neither sets any flags.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        currentActivity.packageManager?.resolveActivity(onBoardingIntent, PackageManager.ResolveInfoFlags.of(0L))
                            ?.let {
                                currentActivity.startActivity(onBoardingIntent)
                                // Returning here skips the error log below, which runs only when
                                // resolution failed or no package manager was present.
                                return
                            }
                    } else {
                        if (currentActivity.packageManager?.resolveActivity(onBoardingIntent, 0) != null) {
                            currentActivity.startActivity(onBoardingIntent)
                            return
                        }
                    }

                    // No activity could handle the onboarding intent
                    val error = ActivityNotFoundException("OnboardingActivity")
                    ErrorLogger.logError(
                        0,
                        "Failed to show welcome message with state: $welcomeState\ndue to error at: \n${error.message ?: ""}",
                        error
                    )
                }
            }
        } catch (e: Throwable) {
            AnnotatedStrings.report(e)
            // After the generic report, an OutOfMemoryError gets extra handling.
            if (e is OutOfMemoryError) {
                AnnotatedStrings.handleOutOfMemory(e)
            }
        }
    }
}
