/*
 * Shows a paged list of quest meditations in one language, routing series and media taps to
 * onSeriesClicked and onMediaClicked.
 */
package com.obdavex.mva.meditation.meditation.presentation.ui

import android.os.Bundle
import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity
import dagger.hilt.android.AndroidEntryPoint
import meditationadapters.MeditationsAdapter

@AndroidEntryPoint
class QuestMeditationsFragment : Hilt_QuestMeditationsFragment<QuestMeditationsEntity>() {

    private lateinit var languageCode: String

    override suspend fun getPagingData() =
        viewModel.loadQuestMeditations(languageCode)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before getPagingData, which reads languageCode; a missing argument gives
        // an empty code.
        languageCode = arguments?.getString("language_code", "") ?: ""
    }

    override fun getAdapter() =
        MeditationsAdapter(::onSeriesClicked, ::onMediaClicked)
}
