/*
 * Shows a non-cancelable two-button dialog built from the launching intent's experience type and
 * id. onCreate applies the open transition, creates the ReportingTarget presenter, builds the
 * dialog, then submits a ReportingRunnable to the presenter's executor. The dialog lives in a
 * field so onResume re-shows it and onPause cancels it.
 */
package com.instabug.bug.proactivereporting.ui

import android.os.Build
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import unnamed.ActivityRef
import unnamed.ActivityTransitionHelper
import unnamed.AvailabilityDefaults
import unnamed.BaseActivity
import unnamed.CommonUtils3
import unnamed.ContextProvider
import unnamed.DialogBuilder
import unnamed.DialogClickListener
import unnamed.ReportingRunnable
import unnamed.ReportingTarget

class ProactiveReportingDialogActivity : BaseActivity<ReportingTarget>(), ActivityRef {
    var experienceType: String? = null
    var experienceId: Long? = null
    var dialog: AlertDialog? = null

    @LayoutRes
    override fun getLayout(): Int = 2131624184
    override fun initViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The open transition is applied before super.onCreate: API 34 and up use the helper, and
        // older versions use overridePendingTransition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityTransitionHelper.applyOpenTransition(this)
        } else {
            overridePendingTransition(2130771999, 2130772000)
        }
        super.onCreate(savedInstanceState)
        CommonUtils3.setTransparentStatusBar(this)

        presenter = ReportingTarget(
            this
        )
        experienceType = intent?.getStringExtra("frustrating_experience_type")
        // A missing id extra yields 0, and a null intent leaves both fields null.
        experienceId = intent?.getLongExtra("frustrating_experience_id", 0)

        val builder = DialogBuilder(this)
        // Only a "Force restarts" experience gets a title; any other type passes null, which
        // getLocalizedString turns into an empty string.
        builder.title = getLocalizedString(
            if (presenter != null && experienceType == "Force restarts") 2132018479
            else null
        )
        builder.message = getLocalizedString(2132018476)
        // Back presses and outside taps don't dismiss it.
        builder.cancelable = false
        builder.positiveButtonText = getLocalizedString(2132018477)
        builder.positiveButtonListener = DialogClickListener(this, 0)

        val dialogNegativeMessage = getLocalizedString(2132018478)

        builder.negativeButtonText = dialogNegativeMessage
        builder.negativeButtonListener = DialogClickListener(this, 1)

        this.dialog = builder.build()

        presenter?.let { target ->
            target.executor.execute(
                ReportingRunnable(target, 1),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The guard keeps a resume from showing an already visible dialog twice, and it brings the
        // dialog back after onPause cancelled it.
        dialog?.takeUnless { it.isShowing }?.show()
    }

    override fun onPause() {
        super.onPause()
        dialog?.takeIf { it.isShowing }?.cancel()
    }

    fun getLocalizedString(resId: Int?): String =
        resId?.let { AvailabilityDefaults.getLocalizedString(ContextProvider.getLocale(this), it, this, null) } ?: ""

    override fun finishActivity() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityTransitionHelper.applyCloseTransition(this)
        }
        finish()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
