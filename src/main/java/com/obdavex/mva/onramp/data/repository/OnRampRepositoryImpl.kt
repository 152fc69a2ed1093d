package com.obdavex.mva.onramp.data.repository

import com.obdavex.core.util.PreferenceManager
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.onramp.OnRampDao
import com.obdavex.mva.database.entities.quest.Outcome as QuestOutcome
import com.obdavex.mva.database.entities.quest.OutcomeQuestEntity
import com.obdavex.mva.onramp.data.OnRampQuizModel.Outcome
import com.obdavex.mva.onramp.data.datasource.OnRampQuizRemoteDataSource
import com.obdavex.mva.onramp.data.mapper.toDomainCategories
import com.obdavex.mva.onramp.domain.model.OnRampOutcomeModel
import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import unnamed.LanguageUtils

/**
 * The onramp quiz goes through the quiz remote source; the outcome quests are read from the quests
 * stored in the onramp tables.
 */
class OnRampRepositoryImpl(
    private val quizRemote: OnRampQuizRemoteDataSource,
    private val dao: OnRampDao?,
) : OnRampRepository {

    override suspend fun fetchOnRampData(): Serializable = ArrayList(fetchOnRampQuiz())

    override suspend fun fetchOutcomeQuest(outcomeId: Int, outcome: String): Any? =
        fetchOutcomeQuests(outcomeId, outcome)

    /** Stores the picked outcomes as the quiz source reads them ("id|id"), then submits them. */
    override suspend fun saveOutcomes(outcomes: ArrayList<Outcome>) {
        PreferenceManager.putString("ON_RAMP_OUTCOMES", outcomes.joinToString("|") { it.id.toString() })
        quizRemote.submitOutcomes()
    }

    override suspend fun fetchOnRampQuiz() = quizRemote.fetchCategories().toDomainCategories()

    override suspend fun fetchAllQuests(): Any? = storedQuests().first()

    override suspend fun fetchOutcomeQuests(outcomeId: Int, outcome: String): Any? =
        storedQuests().first().filter { it.outcome == outcome }

    // No request for the outcome quests is built, so the stored ones are given.
    override suspend fun fetchOutcomesFromAPI(
        cardWidthMultiplierRes: Int,
        limit: Int,
        lang: String,
        tab: String,
    ): Flow<MVResult<List<OnRampOutcomeModel>>> = fetchOutcomesFromDb(cardWidthMultiplierRes, tab)
        .map { result -> if (result is MVResult.Success) MVResult.Success(result.data.take(limit)) else result }

    override suspend fun fetchOutcomesFromDb(
        cardWidthMultiplierRes: Int,
        tab: String,
    ): Flow<MVResult<List<OnRampOutcomeModel>>> = storedQuests().map { quests ->
        val models = quests.filter { it.outcome == tab }.map { it.toModel() }
        if (models.isEmpty()) MVResult.Empty(models) else MVResult.Success(models)
    }

    // No request for the outcome quests is built, so the stored ones are kept.
    override suspend fun refreshOutcomesForAllTabs(cardWidthMultiplierRes: Int, lang: String, limit: Int) = Unit

    private fun storedQuests(): Flow<List<OutcomeQuestEntity>> =
        dao?.fetchQuests(Int.MAX_VALUE, LanguageUtils.currentLanguageCode()) ?: emptyFlow()

    private fun OutcomeQuestEntity.toModel() = OnRampOutcomeModel(
        id = id,
        author = authors.joinToString(", "),
        coverAssetUrl = coverAssetUrl,
        enrollmentsCount = enrollmentsCount,
        name = name,
        outcomes = listOf(QuestOutcome(outcome, outcome)),
        owned = owned,
        language = language,
    )
}
