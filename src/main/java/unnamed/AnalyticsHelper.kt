package unnamed

import android.content.Context
import com.segment.analytics.kotlin.core.Analytics

interface AnalyticsHelper {
    val context: Context

    val analytics: Analytics

    fun putValue(value: Any?, key: String)
}
