/*
 * Declares the suspend operations the onramp data layer offers: fetching quiz, quest and onramp
 * data with loosely typed results, saving outcomes, and supplying outcome lists per tab as flows
 * of MVResult.
 */
package com.obdavex.mva.onramp.data.repository

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.onramp.data.OnRampQuizModel.Outcome
import com.obdavex.mva.onramp.domain.model.OnRampOutcomeModel
import java.io.Serializable
import kotlinx.coroutines.flow.Flow

interface OnRampRepository {
    suspend fun fetchOnRampData(): Serializable

    suspend fun fetchOutcomeQuest(
        outcomeId: Int,
        outcome: String,
    ): Any?

    suspend fun saveOutcomes(outcomes: ArrayList<Outcome>)

    suspend fun fetchOnRampQuiz(): Any?

    suspend fun fetchAllQuests(): Any?

    suspend fun fetchOutcomeQuests(
        outcomeId: Int,
        outcome: String,
    ): Any?

    suspend fun fetchOutcomesFromAPI(
        cardWidthMultiplierRes: Int,
        limit: Int,
        lang: String,
        tab: String,
    ): Flow<MVResult<List<OnRampOutcomeModel>>>

    /**
     * Unlike fetchOutcomesFromAPI it takes no limit or lang, only the card width multiplier and
     * tab.
     */
    suspend fun fetchOutcomesFromDb(
        cardWidthMultiplierRes: Int,
        tab: String,
    ): Flow<MVResult<List<OnRampOutcomeModel>>>

    /**
     * Takes lang before limit, the reverse of fetchOutcomesFromAPI, so positional calls must
     * follow each declaration's own order.
     */
    suspend fun refreshOutcomesForAllTabs(
        cardWidthMultiplierRes: Int,
        lang: String,
        limit: Int,
    )
}
