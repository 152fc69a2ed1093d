/*
 * Small number helpers, plus identifyUser. identifyUser records the uid, updates level and theme,
 * builds a map of user traits and sends an identify call through a shared
 * NativeScreenLoadingStagesValidator.
 */
package unnamed

import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.extensions.getNonNullBundles
import com.obdavex.mva.core.extensions.isMasterclassUser
import com.obdavex.mva.core.extensions.updateTheme
import com.obdavex.mva.core.extensions.updateUserLevel
import java.util.Locale
import kotlin.math.pow

/**
 * A null value becomes 0.
 */
internal fun unboxOrZero(value: Int?): Int = value ?: 0

internal fun microsToSeconds(micros: Long): Float {
    // For example, 1,234,567 micros becomes 1.234567, then "1.23", then 1.23f. Locale.US keeps a
    // dot separator so that toFloatOrNull can parse it. A parse failure gives 0f.
    val seconds = micros / 10.0.pow(6.0)
    return "%.2f".format(Locale.US, seconds).toFloatOrNull() ?: 0f
}

fun AnalyticsHelper.identifyUser(
    userDetails: MVUserProfileDetails,
    notificationPermission: String? = null,
    autoplayFeatureSetting: String? = null,
    questID: Int? = null
) {
    (this as AnalyticsHelperImpl).apply {
        // These steps run before the uid check below, so they happen even when the uid is blank.
        putValue(userDetails.uid, "user_id")
        updateUserLevel(userDetails.userLevel)
        updateTheme()
        val anonymousId = analytics.anonymousId()

        // Shared instance, created once under the lock
        val validator = NativeScreenLoadingStagesValidator.instance
            ?: synchronized(NativeScreenLoadingStagesValidator) {
                // The second read inside the lock stops a thread that lost the race from building
                // a second validator.
                NativeScreenLoadingStagesValidator.instance
                    ?: NativeScreenLoadingStagesValidator(analytics).also {
                        NativeScreenLoadingStagesValidator.instance = it
                    }
            }

        val userId = userDetails.uid
        val traits = HashMap<String, Any>()
        // A null email or name becomes an empty string, because the map values are non-null Any.
        traits["email"] = userDetails.email ?: ""
        traits["name"] = userDetails.firstName ?: ""
        traits["anonymousId"] = anonymousId
        notificationPermission?.let { traits["notification_permission"] = it }
        autoplayFeatureSetting?.let { traits["autoplay_feature_setting"] = it }
        // Level traits are added only when a level exists. The optional parameters and questID are
        // added only when they are given.
        userDetails.userLevel?.let { userLevel ->
            traits["user_level_name"] = userLevel.name ?: ""
            traits["user_level"] = userLevel.level
            traits["product_ownership"] = userLevel.getNonNullBundles()
        }
        questID?.let { traits["funnel_quest_id"] = it }
        traits["is_masterclass_lead"] = userDetails.isMasterclassUser()

        // Identify only users with a usable id
        if (userId != null && !userId.isBlank()) {
            // The call uses the analytics instance held by the shared validator, which was set
            // when that validator was first created.
            validator.analytics.identify(userId, traits)
        }
    }
}
