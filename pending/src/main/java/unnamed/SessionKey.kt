/*
 * Pairs a key with a config and offers two unrelated static checks: whether a view is an EditText
 * whose input type has any of several flagged bits, and whether a survey is due based on its
 * frequency and response state.
 */
package unnamed

import com.instabug.library.util.TimeUtils
import android.view.View
import android.widget.EditText
import java.util.concurrent.TimeUnit

class SessionKey(val key: String, val config: EntryType) {

    /**
     * Each call returns a new DirectoryFileLister whose token is this key.
     */
    fun buildRequest(): DirectoryFileLister {
        DeferredAction(25)
        val fetcher = DirectoryFileLister()
        fetcher.token = key
        return fetcher
    }

    companion object {
        @JvmStatic
        fun isSensitiveInput(view: View): Boolean =
            if (view is EditText) {
                val inputType = view.inputType
                // The first test compares the low four bits to 3; the rest pass when any bit of
                // their mask is set, so 0x81 passes through 0x80 and 0x21 through 0x20.
                inputType and 0x0f == 3 ||
                        inputType and 0x80 != 0 ||
                        inputType and 0x10 != 0 ||
                        inputType and 0xe0 != 0 ||
                        inputType and 0x90 != 0 ||
                        inputType and 0x20 != 0 ||
                        inputType and 0xd0 != 0
            } else false

        @JvmStatic
        fun isReviewDue(survey: Survey): Boolean {
            val freq = survey.state.schedule.frequency
            val first = freq.pageNumber
            val hasResponse = survey.hasResponded()
            return when (first) {
                1 -> {
                    when {
                        hasResponse -> true
                        survey.answered -> false
                        survey.state.dismissed || survey.state.shown -> false
                        survey.isPaused() -> false
                        else -> true
                    }
                }
                else -> {
                    val surveyPageSize = freq.pageSize()

                    // The stored start time is in seconds.
                    val reviewStartTimeInMillis = survey.state.startTime * 1000L
                    val timePassedFromStartInMillis: Long = TimeUtils.currentTimeMillis() - reviewStartTimeInMillis
                    val timePassed = TimeUnit.DAYS.convert(timePassedFromStartInMillis, TimeUnit.MILLISECONDS).toInt()
                    // Elapsed days are truncated: 3.9 days gives 3, which meets a pageSize of 3;
                    // any pageNumber other than 0 or 1 returns true only after a response.
                    val hasExceededDays = timePassed >= surveyPageSize
                    val firstResponseTime = freq.pageNumber == 0
                    hasResponse || (firstResponseTime && hasExceededDays)
                }
            }
        }
    }
}
