package com.obdavex.mva.onramp.data.repository

import com.obdavex.mva.onramp.data.OnRampQuizModel.Outcome
import java.io.Serializable

/**
 * Return types carry no concrete model, so whatever type a caller expects is only checked when it
 * casts.
 */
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
}
