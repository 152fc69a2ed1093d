package unnamed

import com.obdavex.mva.core.extensions.isUnLockedMeditation
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.onboarding.EveOnboardingRecommendationEntity
import com.obdavex.mva.eve.data.model.Author
import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation

object ContentMapper {
    fun toDomain(content: EveOnboardingRecommendationEntity.Content): EveOnboardingRecommendation.Content {
        when (content) {
            is EveOnboardingRecommendationEntity.Content.Lesson -> {
                return EveOnboardingRecommendation.Content.Lesson(
                    id = content.id,
                    type = content.type,
                    name = content.name,
                    position = content.position,
                    duration = content.duration,
                    quest = toDomain(content.quest) as EveOnboardingRecommendation.Content.Quest,
                )
            }

            is EveOnboardingRecommendationEntity.Content.Meditation -> {
                // isLocked is the negation of the typename check, so any typename that is not
                // recognised as unlocked produces a locked meditation.
                return EveOnboardingRecommendation.Content.Meditation(
                    id = content.id,
                    title = content.title,
                    subtype = content.subType,
                    totalDuration = content.totalDuration,
                    isLocked = !content.typename.isUnLockedMeditation(),
                    author =
                        Author(
                            id = content.author.id,
                            name = content.author.name,
                        ),
                )
            }

            is EveOnboardingRecommendationEntity.Content.Quest -> {
                // Completion takes priority over enrollment: completed with an enrolledAt value
                // gives "completed", and not completed with enrolledAt null or blank gives
                // "not_enrolled". A null avatar URL becomes an empty string, and author ids are
                // not carried over.
                return EveOnboardingRecommendation.Content.Quest(
                    id = content.id,
                    type = content.type,
                    name = content.name,
                    lessons = content.lessons,
                    language = content.language,
                    description = content.description,
                    wordmarkUrl = content.wordmarkUrl,
                    status = if (content.completed) "completed" else if (!content.enrolledAt.isNullOrBlank()) "enrolled" else "not_enrolled",
                    authors =
                        content.authors.map { author ->
                            Author(
                                name = author.name,
                                avatarAsset = author.avatarUrl.orEmpty(),
                            )
                        },
                )
            }
        }
    }

    fun toMedia(
        meditation: EveOnboardingRecommendation.Content.Meditation,
        coverAssetUrl: String,
    ) = meditation.run {
        // Duration becomes a Float, and the author is rebuilt as the database Author type, fully
        // qualified because Author is already imported from the eve model.
        OVMedia(
            id = id,
            type = subtype,
            title = title,
            totalDuration = totalDuration.toFloat(),
            coverAsset = ImageAsset(coverAssetUrl),
            author =
                com.obdavex.mva.database.entities.author.Author(
                    id = meditation.author.id,
                    name = meditation.author.name,
                ),
        )
    }
}
