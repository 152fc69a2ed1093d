/*
 * Counts completed onboarding steps by combining one boolean flow per step: quests, on-ramp
 * outcomes for "today", profile fields and, above user level 2, meditation or sound activity.
 * getItems applies the same level rule, so the meditation item is listed only when its flow is
 * counted.
 */
package com.obdavex.mva.onboardingchecklist.data.repository

import checklist.ChecklistItem
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.meditation.meditation.data.datasource.local.MeditationsLocalDataSource
import com.obdavex.mva.meditation.meditation.data.datasource.remote.MeditationsRemoteDataSource
import com.obdavex.mva.meditation.sounds.data.datasource.remote.SoundsRemoteDataSource
import com.obdavex.mva.onramp.data.datasource.OnRampLocalDataSource
import com.obdavex.mva.quests.data.datasource.local.QuestsLocalDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import xx.L_2

class OnboardingChecklistRepositoryImpl(
  private var questsLocalDataSource: QuestsLocalDataSource,
  private val onRampLocalDataSource: OnRampLocalDataSource,
  private val meditationsLocalDataSource: MeditationsLocalDataSource,
  private val meditationsRemoteDataSource: MeditationsRemoteDataSource,
  private val soundsRemoteDataSource: SoundsRemoteDataSource,
  private val loginModule: LoginModule
) : OnboardingChecklistRepository {
  override suspend fun fetchItems(): Flow<Int> {
    val list = mutableListOf(getStatus(), updateItem(), observeItems())
    // The meditation task only applies to users above level 2
    if (loginModule.getUser().getUserLevel() > 2)
      list.add(clearItems())
    // combine emits only after every flow has emitted once, then again on each change.
    return combine(list) {
      // One is added to the number of true flows; with four flows of which two are true, the
      // result is 3.
      it.count { i -> i } + 1
    }
  }

  /**
   * The lambda's local holds observeQuests and remote holds observeEnrolledQuests, passed to
   * L_2.t0 as remote, local; a non-empty result marks the step done.
   */
  override fun getStatus(): Flow<Boolean> =
    questsLocalDataSource.observeQuests().combine(questsLocalDataSource.observeEnrolledQuests()) { local, remote ->
      L_2
        .t0(remote, local)
        .isNotEmpty()
    }

  override suspend fun updateItem(): Flow<Boolean> =
    onRampLocalDataSource.fetchOutcomes("today").map { values ->
      values.isNotEmpty()
    }

  override suspend fun clearItems(): Flow<Boolean> {
    val meditation1003 =
      meditationsLocalDataSource.findMediaById(1003).map { it?.mediaList?.isNotEmpty() ?: false }
    val meditation1006 =
      meditationsLocalDataSource.findMediaById(1006).map { it?.mediaList?.isNotEmpty() ?: false }
    return meditation1003.combine(meditation1006) { meditation1003Status, meditation1006Status ->
      when {
        meditation1003Status || meditation1006Status -> true
        else -> {
          // These remote lookups run only when neither media 1003 nor 1006 has a non-empty media
          // list, and again on each such combined emission.
          val quests = meditationsRemoteDataSource.fetchQuestById(1)
          val sounds = soundsRemoteDataSource.getRecentSounds(1)
          quests.isNotEmpty() || sounds.isNotEmpty()
        }
      }
    }
  }

  override fun observeItems(): Flow<Boolean> =
    flow {
      // Emits once: true only when the fields collection is empty; a null user or null fields
      // gives false.
      loginModule.getUser()?.emptyChecklistProfileFields?.let {
        emit(it.isEmpty())
      } ?: emit(false)
    }

  override fun getItems(): Set<ChecklistItem> {
    return mutableSetOf(
      ChecklistItem.CREATE_ACCOUNT,
      ChecklistItem.TAKE_QUIZ,
      ChecklistItem.COMPLETE_PROFILE,
      ChecklistItem.START_FIRST_PROGRAM,
      ChecklistItem.TRY_MEDITATION
    ).toMutableSet()
      .apply {
        // Uses the same level threshold as fetchItems.
        if (loginModule.getUser().getUserLevel() <= 2)
          remove(ChecklistItem.TRY_MEDITATION)
      }.toSet()
  }
}
