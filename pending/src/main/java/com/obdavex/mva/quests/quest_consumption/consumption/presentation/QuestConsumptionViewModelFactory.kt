/*
 * Builds QuestConsumptionViewModel from injected repositories and profile use cases, and supplies
 * the IO and Main dispatchers itself.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.data.favourites.repository.FavouritesRepository
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileUseCases
import com.obdavex.mva.quests.data.repository.QuestsRepository
import com.obdavex.mva.quests.quest_consumption.consumption.data.repository.QuestConsumptionRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class QuestConsumptionViewModelFactory @Inject constructor(
    private val questConsumptionRepository: QuestConsumptionRepository,
    private val questsRepository: QuestsRepository,
    private val favouritesRepository: FavouritesRepository,
    private val profileUseCases: UpdateProfileUseCases,
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read, so the result is always a QuestConsumptionViewModel with an
     * unchecked cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // questsRepository is passed fourth, after profileUseCases, which is not where it sits in
        // this factory's constructor.
        return QuestConsumptionViewModel(
            questConsumptionRepository,
            favouritesRepository,
            profileUseCases,
            questsRepository,
            Dispatchers.IO,
            Dispatchers.Main
        ) as T
    }
}
