package unnamed

import com.obdavex.mva.core.utils.PreferenceManager

/** Preference-backed counters of the home screen. */
object SharedPrefHelper {
    /** Meditations played since the last store review prompt. */
    var reviewStoreEligibilityThreshold: Int
        get() = PreferenceManager.getInt("review_store_eligibility_threshold", 0)
        set(value) = PreferenceManager.putInt("review_store_eligibility_threshold", value)
}

/** Played meditations after which the store review may be asked for again. */
const val REVIEW_PROMPT_MEDITATIONS = 3

/** The review prompt may run once enough meditations were played since the last one. */
fun canRunPrompt(): Boolean = SharedPrefHelper.reviewStoreEligibilityThreshold >= REVIEW_PROMPT_MEDITATIONS
