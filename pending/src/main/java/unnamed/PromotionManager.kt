/*
 * Selects promotion paths from the cached `ActionsData` and passes the ones eligible for the
 * "today" screen to a callback. Each path is first turned into a `TodayRequest`.
 * `OverlayIntervals` state, saved to a JSON file, then excludes holdout paths, already-shown paths
 * and paths without a matching trigger. `initialize` must run first. It sets `promotionApi`, which
 * the holdout tracking uses, and it reloads and prunes the saved intervals.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.obdevik.promotion.ActionsData
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object PromotionManager {
    lateinit var promotionApi: PromotionApi
    var actionsData: ActionsData? = null

    private val timer = Timer()

    /**
     * A path passes when its type equals `type.value`, or when `type` is `ALL`. A null `screenId`
     * skips the zone check, so every zone passes. With no `actionsData` the result is empty.
     */
    fun getFilteredPaths(type: PathType, screenId: String?): List<TodayRequest> {
        val paths = actionsData?.paths?.filter { path ->
            val pathTypeMatches = path.path_type == type.value || type == PathType.ALL
            val screenIdMatches = screenId?.let {
                (path.actions?.rf_settings_zone_id == it)
            } ?: true
            pathTypeMatches && screenIdMatches
        }?.map { path ->
            TodayRequest(
                id = path.id ?: "",
                metadata = path.actions?.rf_metadata,
                rfSettingsDeeplink = path.actions?.rf_settings_deeplink,
                rfSettingsConfirmButtonTextColor = path.actions?.rf_retention_confirm_button_text_color,
                rfSettingsSecondConfirmButtonTextColor = path.actions?.rf_retention_confirm_button_2_text_color,
                rfSettingsCancelButtonTextColor = path.actions?.rf_retention_cancel_button_text_color,
                rfSettingsCountdownCurrent = path.actions?.rf_settings_close_seconds,
                rfSettingsCountdownDefault = path.actions?.rf_settings_close_seconds,
                rfSettingsTimerFontSize = path.actions?.rf_settings_timer_font_size,
                rfSettingsTimerTextColor = path.actions?.rf_settings_timer_font_color,
                rfSettingsAndroidInappProductId = path.actions?.rf_settings_android_inapp_product_id ?: "",
                pathType = path.path_type?.toInt()?.let {
                    // A numeric path type with no matching `PathType` entry gives a null
                    // `pathType`.
                    PathType.entries.firstOrNull { t -> t.value == it }
                 },
                actionRaw = path.actions,
                actionGroupId = path.action_group_id,
                triggers = path.triggers,
                holdout = path.holdout == true
            )
        }

        return paths ?: emptyList()
     }

    fun loadPathsForScreen(
        type: PathType,
        function: MenuListLambda
    ) {
        val screenName = "today"
        val clickId = "*"

        if (screenName.isEmpty() && clickId.isEmpty()) {
            function(emptyArray())
            return
        }

        // A null `screenId` is passed, so paths are not narrowed by settings zone here.
        val filteredPaths = getFilteredPaths(type, null)
        if (filteredPaths.isEmpty()) {
            function(emptyArray())
            return
        }

        val promotionItems = filteredPaths.filter { todayRequest: TodayRequest ->
            val trigger = todayRequest.triggers?.firstOrNull {
                PatternMatching.matches(clickId, it.click_id) && PatternMatching.matches(screenName, it.url_path)
            }
            val replaySubGroupId = todayRequest.actionGroupId
            // For path id `p1` the holdout key is `p1_holdout`.
            val holdoutKey = "${todayRequest.id}_holdout"
            val holdoutRecorded = OverlayIntervals.overlayIntervals[holdoutKey] != null
            // A holdout path is always dropped. Its "holdout" view is reported only while no
            // interval is stored under its key. A non-holdout path with a stored holdout key is
            // also dropped.
            val holdout = if (todayRequest.holdout) {
                if (!holdoutRecorded) {
                    AppScope.launch(Dispatchers.Main) {
                        promotionApi.trackView(todayRequest.id, replaySubGroupId, "holdout")
                    }
                }
                true
            } else {
                holdoutRecorded
            }
            // A path with a cached overlay entry is excluded
            if (OverlayIntervals.overlayCache[todayRequest.id] != null) {
                return@filter false
            }
            !holdout && trigger != null
        }

        function(promotionItems.toTypedArray())
    }

    /**
     * Initializes the PromotionManager with the application context and user ID.
     * This function sets up the promotionApi instance itself.
     *
     * @param context The application context.
     * @param userId The user's unique identifier.
     */
    fun initialize(context: Context, userId: String, t: FunctionDispatcher) {


        // Create PromotionApi instance internally
        val promotionApi = PromotionApi(
            currentContext = context,
            currentUserId = userId
        )
        this.promotionApi = promotionApi

        val file = File(context.filesDir, OverlayIntervals.intervalsFileName)
        if (file.exists()) {
            val json = BufferedReader(InputStreamReader(FileInputStream(file), Charsets.UTF_8), 8192).use {
                it.readText()
            }
            // Gson parses into the runtime class of the existing map, replacing the whole
            // in-memory map.
            OverlayIntervals.overlayIntervals =
                Gson().fromJson(json, OverlayIntervals.overlayIntervals.javaClass)
        }

        // Entries stored as "<value>,-2" are dropped
        for (key in OverlayIntervals.overlayIntervals.keys) {
            val value = OverlayIntervals.overlayIntervals[key] ?: continue
            val parts = value.split(",")
            // For example, `30,-2` is removed. `30,5` and single-part values are kept, and a
            // non-numeric second part counts as 0, so that entry is kept as well.
            if (parts.size == 2 && (parts[1].toIntOrNull() ?: 0) == -2) {
                OverlayIntervals.overlayIntervals.remove(key)
            }
        }
        // Clearing the cache means no path is excluded as cached until new entries are added after
        // initialization.
        OverlayIntervals.overlayCache.clear()
        // Write the intervals back to the saved file
        file.writeText(Gson().toJson(OverlayIntervals.overlayIntervals), Charsets.UTF_8)
    }
}
