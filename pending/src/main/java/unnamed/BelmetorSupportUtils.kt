/*
 * Groups unrelated static helpers: one rebuilds a termination snapshot from JSON, one shows one of
 * two announcement fragments picked by announcement type, and two check or name the four accepted
 * priority codes. The helpers share no state, and none depends on another being called first.
 */
package unnamed

import android.content.res.Configuration
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.common.internal.Preconditions
import org.json.JSONObject

object BelmetorSupportUtils {
    @JvmStatic
    fun parseSnapshot(json: JSONObject?): PreAndroidRTerminationSnapshot? {
        // runCatching turns any JSON exception, such as a missing key or a value of the wrong
        // type, into a failure result instead of letting it propagate.
        val result = runCatching {
            if (json == null) {
                // This is a non-local return: a null input leaves the function straight away, so
                // getOrReportError is never reached for it.
                return null
            }
            // The key is required, and getJSONArray throws if it is absent. An empty array yields
            // an empty timeline.
            val timelineArray = json.getJSONArray("FOREGROUND_TIMELINE")
            val length = timelineArray.length()
            val foregroundTimeline = ArrayList<Boolean>(length)
            for (index in 0 until length) {
                foregroundTimeline.add(timelineArray.getBoolean(index))
            }
            // optString gives an empty string for a missing key, and takeIf turns that into null.
            // For example, {"SESSION_COMPOSITE_ID":"abc"} keeps "abc".
            val sessionCompositeId: String? = json.optString("SESSION_COMPOSITE_ID").takeIf { it.length > 0 }
            val timestamp = json.getLong("TIMESTAMP")
            val isInAnr = json.getBoolean("IS_IN_ANR")
            val hasCrashed = json.getBoolean("HAS_CRASHED")
            PreAndroidRTerminationSnapshot(timestamp, foregroundTimeline, sessionCompositeId, isInAnr, hasCrashed)
        }
        // Any parsing failure is handed on with a null default and this message, so the caller
        // receives whatever getOrReportError returns.
        return getOrReportError(result, null, "Error while parsing the PreAndroidRTerminationSnapshot.", false)
    }

    @JvmStatic
    fun onConfigurationChanged(newConfig: Configuration) {
    }

    @JvmStatic
    fun showAnnouncementFragment(fragmentManager: FragmentManager, announcement: Announcement) {
        val type = announcement.type
        // Only types 100 and 101 show a fragment. Any other type, or a null or empty item list,
        // does nothing.
        if (type == 100) {
            val items = announcement.items
            if (items != null && items.isNotEmpty()) {
                // Only the first item is shown, even when the list holds several.
                val item = items[0] as AnnouncementItem
                val bundle = Bundle()
                bundle.putSerializable("announcement_item", item)
                val fragment: Fragment = com.instabug.survey.announcements.ui.fragment.whatsnew.c()
                fragment.arguments = bundle
                // replace removes whatever fragment is in the container before adding this one.
                // commit schedules the transaction rather than running it at once.
                fragmentManager.beginTransaction().setCustomAnimations(2130772010, 2130772011)
                    .replace(2131428555, fragment).commit()
            }
        } else if (type == 101) {
            val items = announcement.items
            if (items != null && items.isNotEmpty()) {
                val item = items[0] as AnnouncementItem
                val bundle = Bundle()
                bundle.putSerializable("announcement_item", item)
                val fragment: Fragment = com.instabug.survey.announcements.ui.fragment.versionupdate.b()
                fragment.arguments = bundle
                // Passing 0 for both animations means this transition runs without custom
                // animations.
                fragmentManager.beginTransaction().setCustomAnimations(0, 0).replace(2131428555, fragment).commit()
            }
        }
    }

    @JvmStatic
    fun checkPriority(priority: Int) {
        // Only these four codes pass. For example, 101 fails checkArgument, which throws
        // IllegalArgumentException with the formatted message.
        val isValid = priority == 100 || priority == 102 || priority == 104 || priority == 105
        Preconditions.checkArgument(isValid, "priority %d must be a Priority.PRIORITY_* constant", priority)
    }

    @JvmStatic
    fun priorityName(priority: Int): String = when (priority) {
        100 -> "HIGH_ACCURACY"
        102 -> "BALANCED_POWER_ACCURACY"
        104 -> "LOW_POWER"
        105 -> "PASSIVE"
        else -> throw IllegalArgumentException()
    }
}
