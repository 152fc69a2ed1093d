/*
 * Turns each upstream list of ongoing-mastery rows into EnrolledQuest models and emits the
 * converted list downstream, keeping order and size. Most fields are copied unchanged. The audio
 * flag is the one value derived from another field: it comes from the media type.
 */
package com.obdavex.mva.programs.data.repository

import com.obdavex.mva.database.entities.quest.OngoingMasteryEntity
import com.obdavex.mva.programs.domain.model.EnrolledQuest
import kotlinx.coroutines.flow.FlowCollector

class OngoingMasteriesCollector<T>(private val downstream: FlowCollector<List<EnrolledQuest>>) : FlowCollector<T> {

    override suspend fun emit(
        value: T
    ) {
        // Upstream must emit lists of OngoingMasteryEntity.
        downstream.emit((value as List<OngoingMasteryEntity>).map { it : OngoingMasteryEntity ->
            val id = it.id
            val type = it.type
            val name = it.name
            val index = it.index
            val authors = it.authors
            val lessons = it.lessons
            val pageType = it.pageType
            val language = it.language
            val wordmarkUrl = it.wordmarkUrl
            val pageDuration = it.pageDuration
            val pageCoverUrl = it.pageCoverUrl
            val pagePosition = it.pagePosition
            val completedLessons = it.completedLessons
            val hasMeditations = it.hasMeditations
            // Exact, case-sensitive match, so "Meditation" would not count.
            val isMeditation = it.mediaType == "meditation"
            // In the constructor call, "audio" or "meditation" makes the audio flag true, and any
            // other value makes it false.
            val mediaType = it.mediaType

            // Meditations and audio are both treated as audio content
            EnrolledQuest(id, index, type, name, lessons, pageType, language, pagePosition, mediaType == "audio" || isMeditation, pageDuration, pageCoverUrl, wordmarkUrl, completedLessons, hasMeditations, authors)
        })
    }
}
