/*
 * Loading, loaded-report and error fields; the defaults mean idle with no report.
 */
package unnamed

import com.obdavex.mva.progress.domain.model.PastStreaksReport

data class PastStreaksReportState(
    val loading: Boolean = false,
    val data: PastStreaksReport? = null,
    val error: Boolean = false,
)
