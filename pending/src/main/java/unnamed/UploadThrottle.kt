/*
 * Caps uploads at maxUploadsPerDay per calendar day, using the day formatted as yyyy-MM-dd in the
 * default time zone. On construction it restores the last upload day and that day's count from the
 * upload-history preference, and isLimitReached then checks against this state.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 上传限额控制：每天最多上传 [maxUploadsPerDay] 次，
 * 日期和计数以 "日期|计数" 的形式保存在 "upload-history" 中。
 */
internal class UploadThrottle(
    private val maxUploadsPerDay: Int,
    private val storage: SessionReplayStorage,
    private val logger: LoggerDelegate,
) {
    private var enabled: Boolean = true       // 总开关：是否启用上传限额限制
    private var lastUploadDate: String = ""   // 最后一次上传的日期
    private var uploadCount: Int = 0          // 当天的上传计数

    init {
        // Load persisted count
        val now = Date()
        val today = dateFormat.format(now)
        val saved = storage.prefs.getString("upload-history", null)
        if (saved != null) {
            // Splits only at the first bar; a stored day equal to today with count part 3 restores
            // uploadCount 3, while an older day or an unparsable count leaves it at 0.
            val parts = saved.split(Regex("\\|"), limit = 2)
            if (parts.isNotEmpty()) {
                lastUploadDate = parts[0]
            }
            if (lastUploadDate == today && parts.size > 1) {
                uploadCount = parts[1].toIntOrNull() ?: 0
            }
        }
    }

    /**
     * 检查是否已达到每日上传限额。
     */
    fun isLimitReached(): Boolean {
        // Int.MAX_VALUE means no limit. With a limit of 5, a count of 5 recorded for today returns
        // true, and a count from an earlier day returns false.
        if (!enabled || maxUploadsPerDay == Int.MAX_VALUE) return false
        val now = Date()
        val today = dateFormat.format(now)
        if (lastUploadDate == today && uploadCount >= maxUploadsPerDay) {
            logger.logDebug {
                val curCount = uploadCount
                "Upload limit reached ($curCount/${maxUploadsPerDay}). Recording skipped."
            }
            return true
        }
        return false
    }

    companion object {
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
}
