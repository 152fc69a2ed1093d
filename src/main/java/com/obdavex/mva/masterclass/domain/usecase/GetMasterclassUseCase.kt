package com.obdavex.mva.masterclass.domain.usecase

import com.obdavex.mva.core.extensions.getBodyOrThrowException
import com.obdavex.mva.masterclass.data.api.MasterclassGraphAPI
import com.obdavex.mva.masterclass.data.api.MasterclassGraphModel
import com.obdavex.mva.masterclass.data.api.MasterclassGraphQuery
import com.obdavex.mva.masterclass.domain.model.Masterclass

/** Loads one masterclass (by id) from the platform GraphQL service; throws when there is none. */
class GetMasterclassUseCase(private val api: MasterclassGraphAPI) {

    suspend operator fun invoke(id: String): Masterclass {
        val masterclass = api.fetchMasterclass(MasterclassGraphQuery.masterclass(id)).getBodyOrThrowException().data?.masterclass
            ?: throw NoSuchElementException("No masterclass $id")
        return masterclass.toDomain()
    }

    private fun MasterclassGraphModel.Masterclass.toDomain() = Masterclass(
        id = id,
        title = title,
        subtitle = subtitle,
        shareUrl = shareUrl,
        coverImageUrl = coverAsset?.url,
        authors = authors.orEmpty().map { it.toDomain() },
        videoAsset = videoAsset?.let { asset ->
            Masterclass.VideoAsset(
                id = asset.id,
                renditions = asset.renditions.orEmpty().map { Masterclass.VideoAsset.Rendition(it.id, it.status, it.url) },
                duration = asset.duration,
            )
        },
        mySignup = mySignup?.let { Masterclass.MySignup(startTime = null, hasShowedUp = it.hasShowedUp, hasSawDropdown = it.hasSawDropdown) },
        quest = quest?.let { quest ->
            Masterclass.Quest(
                id = quest.id,
                title = quest.name,
                imageUrl = quest.coverAsset?.url,
                lessonCount = quest.lessonsCount,
                totalLessonCount = quest.lessonsCount,
                duration = quest.duration,
                learnerCount = quest.enrollmentsCount,
                rating = quest.averageRating,
                authors = quest.authors.orEmpty().map { it.toDomain() },
            )
        },
    )

    private fun MasterclassGraphModel.Author.toDomain() = Masterclass.Author(
        name = name,
        headline = headline,
        bio = description,
        imageUrl = bannerAsset?.url,
        fallbackImageUrl = avatarAsset?.url,
    )
}
