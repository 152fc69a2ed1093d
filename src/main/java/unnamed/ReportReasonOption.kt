package unnamed

import androidx.annotation.StringRes

/**
 * One reason chip: its label and the ReportReasonType name it selects.
 */
data class ReportReasonOption(@StringRes val titleRes: Int, val key: String)
