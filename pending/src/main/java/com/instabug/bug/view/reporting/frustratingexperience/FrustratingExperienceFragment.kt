/*
 * Specialises the base reporting screen: it hides the optional section, supplies its own header,
 * hint, title and hint-layout strings, and gets its presenter from ServiceLocator2.submitReport
 * with this fragment.
 */
package com.instabug.bug.view.reporting.frustratingexperience

import com.instabug.bug.view.reporting.ReportingFragment
import android.os.Bundle
import android.view.View
import unnamed.AttachmentOwner
import unnamed.ServiceLocator2

class FrustratingExperienceFragment : ReportingFragment() {
    override fun initViews(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.initViews(view, savedInstanceState)
        // This report type hides the optional section that the base fragment sets up.
        optionalSection.visibility = View.GONE
    }

    override fun getHeader(): String = getLocalizedString(2132018370)

    override fun getHint(): String = getLocalizedString(2132017153)

    /**
     * Each call asks ServiceLocator2 again; nothing here caches the result.
     */
    override fun getPresenter(): AttachmentOwner = ServiceLocator2.submitReport(this)

    override fun getTitleId() = 2132018531

    override fun getHintLayoutId() = 2132018537
}
