package unnamed

import com.obdavex.mva.data.streaks.model.StreaksModel
import com.obdavex.mva.today.domain.model.TodayHeader

/**
 * Combines the streaks and the meditation items into a single today header.
 */
public fun todayHeaderLambda(
    mindMovieSkipped: Boolean,
    userSnapshot: UserSnapshot,
): suspend (StreaksModel?, List<SelfCareModel.MeditationBiDataItem>) -> List<TodayHeader> = { streaksModel, items ->
    val isQuestEligible = !mindMovieSkipped &&
        userSnapshot.isNewUser &&
        !userSnapshot.hasFullMeditationsBundle &&
        !userSnapshot.hasOnlyQuestBundle
    listOf(TodayHeader(streaksModel, isQuestEligible, items))
}
