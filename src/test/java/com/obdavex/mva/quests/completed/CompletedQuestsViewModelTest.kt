package com.obdavex.mva.quests.completed

import android.os.Looper
import com.obdavex.mva.controller.network.QuestGraphQuery
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.model.quests.MLQuestsAPIModel
import com.obdavex.mva.quests.continuetab.domain.usecase.GetCompletedQuestsInteractor
import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSource
import com.obdavex.mva.quests.data.repository.QuestsRepositoryImpl
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The completed quests tab's view model on the built quests repository: it takes Success and the two
// errors only (anything else throws in its coroutine), so the repository's loading and empty results
// left it loading for good. The quests come from a remote source that answers the completed filter.
@RunWith(RobolectricTestRunner::class)
class CompletedQuestsViewModelTest {

  private val remote = object : QuestsRemoteDataSource {
    override suspend fun getQuests(progressType: String): List<Quest> =
      if (progressType == "completed") listOf(Quest(id = 11, name = "Focus Foundations")) else emptyList()
    override suspend fun getWelcomeCardQuests(languageCode: String): List<Quest> = emptyList()
    override suspend fun getQuest(questId: Int, type: QuestGraphQuery.QuestDataType): Quest? = null
    override suspend fun getQuestBySlug(slug: String, language: String): Quest? = null
    override suspend fun getMLQuests(limit: Int): MLQuestsAPIModel.RecommendedQuests? = null
  }

  @Test
  fun completedQuestsLoad() {
    val model = CompletedQuestsViewModel(GetCompletedQuestsInteractor(QuestsRepositoryImpl(remote)), Dispatchers.IO)
    for (i in 1..1200) {
      shadowOf(Looper.getMainLooper()).idle()
      if (model.uiState.value !is MVResult.Loading) break
      Thread.sleep(50)
    }
    val state = model.uiState.value
    assertEquals(state.toString(), listOf("Focus Foundations"),
      (state as? MVResult.Success)?.data?.completedQuests?.map { it.name })
  }
}
