/*
 * Turns the response types from the unnamed package into database entities and domain models,
 * filling most missing values with "", 0, false or an empty list. Quest details flow from
 * toQuestWithCategories through toQuest, which calls the private toUserProgress for enrollment
 * data. toPage builds each section's media through toMediaAsset and the next and previous links
 * through toAdjacentPage, and toQuestWithProgress builds its releases through toRelease. The
 * functions share no state and need no call order; each call returns newly built objects.
 */
package com.obdavex.mva.quests.data.mapper

import com.obdavex.mva.authors.domain.model.Author as DomainAuthor
import com.obdavex.mva.core.models.progress.InteractiveAssets
import com.obdavex.mva.core.models.progress.InteractiveBadge
import com.obdavex.mva.core.models.progress.RevealAnimation
import com.obdavex.mva.core.models.progress.StaticBadgeImage
import com.obdavex.mva.core.models.progress.UnlockedAchievementBadge
import com.obdavex.mva.database.entities.Release
import com.obdavex.mva.database.entities.Tasks
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.assets.ResourceAsset
import com.obdavex.mva.database.entities.assets.video.AssetMarker
import com.obdavex.mva.database.entities.assets.video.AssetUserProgress
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.assets.video.Rendition
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.community.Community
import com.obdavex.mva.database.entities.page.AdjacentPage
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Category
import com.obdavex.mva.database.entities.quest.DelphiAssistant
import com.obdavex.mva.database.entities.quest.ProgressPage
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestSettings
import com.obdavex.mva.database.entities.quest.UserProgress
import com.obdavex.mva.database.entities.section.Section
import com.obdavex.mva.database.entities.section.SectionInfo
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.MarkPageCompletedModel
import unnamed.CategoryIds
import unnamed.CompletionResult
import unnamed.ContentItem
import unnamed.DetailsQuestFragment
import unnamed.EnrollmentProgress
import unnamed.MediaAssetFragment
import unnamed.NextPageFragment
import unnamed.Page5
import unnamed.Page6
import unnamed.QuestData
import unnamed.ReleaseFragment

/**
 * Builds the full quest. Nested objects that are absent stay null rather than getting defaults,
 * except the image wrappers, which always exist and may hold a null url. Release entries are not
 * dropped: a null entry becomes a Release with id 0. The in-app purchase link comes only from the
 * first offering variant. The masterclass is the first webinar whose showOnPlatform is exactly
 * true, so a null flag never matches.
 */
fun DetailsQuestFragment.toQuest(): Quest = Quest(
    id = id.toInt(),
    globalId = globalId,
    name = name,
    type = type,
    owned = owned,
    isFavourite = isFavourite,
    membership = membership,
    community = community?.let { community ->
        Community(
            community.service,
            community.name,
            community.passphrase,
            community.type,
            community.url,
            background = ImageAsset(community.backgroundAsset?.url ?: "")
        )
    },
    coverAsset = ImageAsset(coverAsset.url),
    wordmarkAsset = ImageAsset(wordmarkAsset?.url),
    userProgress = userProgress.enrollmentProgress.toUserProgress(),
    settings = with(settings) {
        // Only homeSalesPageUrl and eveLearningAssistantEnabled get defaults here ("" and false).
        // The other settings pass through unchanged, null or not.
        QuestSettings(
            enableReleasesChanges = enableReleaseChange,
            comingSoon = comingSoon,
            disableLeaveQuest = disableLeaveQuest,
            selfPaced = selfPaced,
            storyblok = storyblok,
            cxnCommunity = cxnCommunity,
            shareImageUrl = shareImageUrl,
            homeSalesPageUrl = homeSalesPageUrl ?: "",
            eveLearningAssistantEnabled = eveLearningAssistantEnabled ?: false
        )
    },
    authors = authors.mapNotNull { author ->
        author?.run {
            // Null author entries are dropped by mapNotNull. An author without an id gets 0, so
            // several id-less authors all share id 0.
            Author(
                id?.toInt() ?: 0,
                name,
                headline,
                portraitAsset = ImageAsset(portraitAsset?.url),
                avatarAsset = ImageAsset(avatarAsset?.url),
                description = description
            )
        }
    },
    releases = releases?.map { releaseFragment ->
        Release(id = releaseFragment?.id?.toInt() ?: 0)
    } ?: emptyList(),
    description = description,
    slug = slug,
    trailerAsset = trailerAsset?.run {
        // Each trailer rendition keeps only its url, and null renditions are skipped. A missing
        // rendition list becomes empty rather than null.
        MediaAsset(
            url = url,
            thumbnail = thumbnailUrl,
            title = name,
            mediaId = id.toInt(),
            duration = duration.toFloat(),
            renditions = renditions?.mapNotNull { rendition ->
                rendition?.let { Rendition(url = it.url) }
            } ?: emptyList(),
        )
    },
    trailerCoverAsset = ImageAsset(trailerCoverAsset?.url),
    enrollmentsCount = enrollmentsCount,
    duration = duration.toFloat(),
    language = language,
    access = Quest.Access(
        externalUrl = accessDestination
            ?.purchaseExternal
            ?.url,
        purchaseInAppUrl = accessDestination
            ?.purchaseInApp
            ?.offering
            ?.variants
            ?.firstOrNull()
            ?.playStoreId
    ),
    masterClass = webinars?.find { webinar -> webinar?.showOnPlatform == true }
        ?.run {
            // Null author entries and null names both end as null, and filterNotNull removes them.
            // For example, [A, null, author with null name] gives ["A"].
            Quest.Masterclass(
                id = id,
                title = title,
                coverUrl = coverAsset?.url ?: "",
                authors = authors?.map { author -> author?.name }?.filterNotNull() ?: emptyList(),
            )
        },
    delphiAssistant = delphiAssistant?.run{
        // Only the description gets a default (""). The title and subtitle are copied as they are.
        DelphiAssistant(
            title = delphiAssistantFragment.title,
            subtitle = delphiAssistantFragment.subtitle,
            description = delphiAssistantFragment.description ?: ""
        )
    },
    brandName = brandIdentity?.primaryIdentity?.name.orEmpty()
)

/**
 * The categories field of the quest from toQuest is replaced by a filtered list, and every other
 * field is left as it is.
 */
fun QuestData.toQuestWithCategories(): Quest =  detailsQuestFragment.toQuest().copy(categories = categories.orEmpty().filter {
    // Keeps a category only when its id parses to an Int found in CategoryIds.ids. For example,
    // "12" is kept if 12 is listed, while "abc" becomes null through toIntOrNull.
    CategoryIds.ids.contains(it?.id?.toIntOrNull())
}.map {
    // The category keeps only its name and icon url. A missing icon gives an ImageAsset with a
    // null url.
    Category(it!!.name, ImageAsset(it.iconAsset?.url))
})

// video
fun MediaAssetFragment.toMediaAsset(userProgress: Float) = MediaAsset(
    url = url ?: "",
    thumbnail = thumbnailUrl,
    title = assetName ?: "",
    mediaId = mediaId.hashCode(),
    size = fileSize.toLong(),
    contentType = contentType,
    duration = duration?.toFloat() ?: 0f,
    markers = markers?.mapNotNull { assetMarker ->
        assetMarker?.let {
            // Unlike renditions below, a null marker list stays null instead of becoming empty. A
            // marker with no time is placed at 0f, and one with no id gets "".
            AssetMarker(
                id = it.id ?: "",
                name = it.name,
                time = it.time?.toFloat() ?: 0f
            )
        }
    },
    renditions = renditions?.mapNotNull { rendition ->
        rendition?.let {
            // A missing rendition id or url becomes "". fileSize is widened to Long to match the
            // size field.
            Rendition(
                id = it.id ?: "",
                url = it.url ?: "",
                status = it.status,
                size = it.fileSize.toLong()
            )
        }
    } ?: emptyList(),
    userProgress = AssetUserProgress(
        watchTime = userProgress
    )
)

/**
 * Null pages are dropped. The questId argument is written onto every page because the source page
 * has no quest id, and value is always false.
 */
fun List<Page5>.toPages(questId: Int) = mapNotNull { page ->
    page?.run {
        // run is used only to get a non-null receiver. The fields are still read through the
        // explicit page name.
        Page(
            id = page.pageId.toInt(),
            questId = questId,
            name = page.name,
            idx = page.position,
            duration = page.duration?.toFloat() ?: 0F,
            type = page.type,
            locked = page.locked,
            groupName = page.groupName ?: "",
            completed = page.completed,
            coverAsset = ImageAsset(page.coverAsset.url),
            sections = page.sections.mapNotNull { section ->
                section?.let {
                    // Starts from a default Section and copies only the type, so section ids,
                    // assets and positions keep their defaults in this list view.
                    Section().copy(type = it.type)
                }
            },
            value = false,
            preview = page.preview,
            favourite = page.favourite,
            globalId = page.globalId,
            authors = page.authors.mapNotNull { it?.name }.let { if (it.isNotEmpty()) it else null }
                ?: emptyList(),
        )
    }
}

/**
 * Builds the result of marking a page complete. A missing achievements list gives an empty list.
 */
fun CompletionResult.toMarkPageCompletedModel() = MarkPageCompletedModel(
    page = this.result?.let {
        // Only the page id is carried. If the result or its id is null, the page falls back to a
        // default Page().
        it.id?.let { id -> Page(id = id.toInt()) }
    } ?: Page(),
    success = this.successful,
    achievements = this.achievements?.map { achievement ->
        UnlockedAchievementBadge(
            name = achievement.name,
            slogan = achievement.hint,
            description = achievement.description,
            unlockedAt = achievement.unlockedAt as? String ?: "",
            staticBadgeImage = achievement.unlockedStaticImage.responseFields.run {
                // Every null static image field becomes "". The unlockedAt value above becomes ""
                // when it is not a String.
                StaticBadgeImage(
                    url = url ?: "",
                    type = type ?: "",
                    name = name ?: "",
                    size = size ?: "",
                )
            },
            interactiveAssets = achievement.interactiveAssets?.assetsFields.let { fields ->
                InteractiveAssets(
                    revealAnimation = RevealAnimation(
                        url = fields?.revealAnimation?.url,
                        type = fields?.revealAnimation?.type,
                        name = fields?.revealAnimation?.name
                    ),
                    badge = InteractiveBadge(
                        url = fields?.badge?.url,
                        type = fields?.badge?.type,
                        name = fields?.badge?.name,
                        description = fields?.badge?.description
                    )
                )
            },
        )
    } ?: emptyList()
)

/**
 * Builds a full page with defaults for every nullable scalar. Tasks become an ArrayList, or stay
 * null when the source has no task list. Both the next and previous neighbours are read from a
 * NextPageFragment and converted by toAdjacentPage.
 */
fun Page6.toPage(questId: Int): Page =
    Page(
        id = id?.toInt() ?: 0,
        questId = questId,
        name = name ?: "",
        idx = position ?: 0,
        duration = duration?.toFloat() ?: 0f,
        type = type ?: "",
        locked = locked ?: false,
        groupName = groupName ?: "",
        value = false,
        tasks = tasks?.map { task ->
            Tasks(task?.id?.toInt() ?: 0, task?.name ?: "", task?.completed ?: false)
        }?.toCollection(ArrayList()),
        completed = completed ?: false,
        coverAsset = coverAsset?.coverAssetFragment?.let { ImageAsset(url = it.url) } ?: ImageAsset(),
        nextPage = nextPage?.nextPageFragment?.toAdjacentPage(),
        previousPage = previousPage?.nextPageFragment?.toAdjacentPage(),
        sections = sections?.mapNotNull { section ->
            section?.run {
                // Inside this run, id refers to the section. The page id must therefore be taken
                // through this@toPage, or the section's own id would be stored as its pageId.
                Section().copy(
                    id = id?.toInt() ?: 0,
                    pageId = this@toPage.id?.toInt() ?: 0,
                    duration = duration?.toFloat() ?: 0f,
                    type = type ?: "",
                    coverAsset = coverAsset?.coverAssetFragment?.let { ImageAsset(url = it.url) }
                        ?: ImageAsset(),
                    primaryAsset = primaryAsset?.let { asset ->
                        val mediaAssetFragment = asset.mediaAsset
                        // The primary asset takes its watch time from the asset's user progress, 0
                        // when absent. toMediaAsset also stores the hash code of the source
                        // mediaId as the numeric id.
                        mediaAssetFragment.toMediaAsset(asset.userProgress?.watchTime?.toFloat() ?: 0F)
                    },
                    position = position ?: 0,
                    info = SectionInfo(
                        info?.id ?: "",
                        info?.title ?: "",
                        info?.mode ?: "",
                        info?.body ?: ""
                    ),
                    resourceAsset = media?.let {
                        // Starts from a default ResourceAsset. The rating and count stay null when
                        // absent, while the id falls back to 0. Only the author's id is carried,
                        // placed in the author's name field.
                        media ->
                        ResourceAsset().copy(
                            mediaAsset = media.mediaAsset?.let {
                                // Resource media carry no user progress here, so their watch time
                                // is fixed at 0F, unlike the primary asset above.
                                val mediaAssetFragment = it.mediaAssetFragment
                                mediaAssetFragment.toMediaAsset(0F)
                            },
                            coverAsset = media.coverAsset?.let { coverAsset -> ImageAsset(url = coverAsset.coverAssetFragment.url ) },
                            averageRating = media.averageRating?.let { rating -> rating.toFloat() },
                            ratingsCount = media.ratingsCount?.let { ratingsCount -> ratingsCount.toLong() },
                            type = media.type,
                            id = media.id?.toInt() ?: 0,
                            description = media.description,
                            title = media.title,
                            author = Author().copy(
                                name = media.author?.id ?: ""
                            )
                        )
                    }
                )
            }
        },
        preview = preview ?: false,
        favourite = isFavourite,
        globalId = globalId,
        description = description ?: "",
        authors = authors?.mapNotNull { it?.name }?.let { if (it.isNotEmpty()) it else null } ?: emptyList()
    )

/**
 * Builds a light quest with only id, name, current release and releases; every other field keeps
 * its Quest() default. Release entries whose fragment is null are dropped, and missing values are
 * filled in by toRelease.
 */
fun ContentItem.toQuestWithProgress(): Quest = Quest().copy(
        id = id?.toInt() ?: 0,
        name = name ?: "",
        userProgress = UserProgress().copy(
            currentRelease = progressWrapper?.typenameObjectValue?.releaseFragment?.toRelease()
        ),
        releases = releases?.mapNotNull { releaseFragment -> releaseFragment?.releaseFragment?.toRelease() }
            ?: emptyList()
    )

// Release
fun ReleaseFragment.toRelease(): Release = Release(
        id?.toInt() ?: 0,
        enrollmentsCount = enrollmentsCount ?: 0,
        courseStartedAt = courseStartedAt?.toString() ?: "",
        courseEndedAt = courseEndedAt?.toString() ?: "",
        started = false,
        status = status ?: "",
        perpetual = perpetual ?: false,
    )

// Adjacent Page
private fun NextPageFragment.toAdjacentPage() = AdjacentPage(
    name = name ?: "",
    position = position ?: 0,
    id = id?.toInt() ?: 0,
    type = type ?: "",
    duration = duration?.toFloat() ?: 0f,
    completed = completed ?: false,
    coverAsset = coverAsset?.let { ImageAsset(url = it.coverAssetFragment.url) }
)

/**
 * The numeric author id becomes a String, so an id-less author from toQuest gives "0". The
 * portrait url is used as the background, and eveAffinity is always empty.
 */
fun Author.toDomainAuthor(): DomainAuthor = DomainAuthor(
        id = id.toString(),
        name = name,
        headline = headline ?: "",
        avatar = avatarAsset?.url ?: "",
        description = description ?: "",
        background = portraitAsset?.url ?: "",
        eveAffinity = emptyList()
    )

/**
 * questId is always 0 because the enrollment progress does not carry it, and toQuest does not set
 * it afterwards. The current and resume pages are built the same way. The release keeps only its
 * id, dates and perpetual flag, without going through toRelease.
 */
private fun EnrollmentProgress.toUserProgress() =
    UserProgress(
        id = id,
        questId = 0,
        pagesUnlocked = unlockedPages,
        totalPages = totalPages,
        totalReleases = enrollments,
        started = started,
        bookmarked = bookmarked,
        startedAt = startedAt?.toString(),
        finishedAt = finishedAt?.toString(),
        currentPage = currentPage?.detailsQuestProgressPageFragment?.let { page ->
            ProgressPage(
                id = page.id.toInt(),
                position = page.position,
                type = page.type,
                groupName = page.groupName ?: ""
            )
        },
        completed = completed,
        currentRelease = release?.let { release ->
            Release(
                id = release.id.toInt(),
                courseStartedAt = release.courseStartedAt.toString(),
                courseEndedAt = release.courseEndedAt.toString(),
                perpetual = release.perpetual,
            )
        },
        resumePage = resumePage?.detailsQuestProgressPageFragment?.let { page ->
            ProgressPage(
                id = page.id.toInt(),
                position = page.position,
                type = page.type,
                groupName = page.groupName ?: ""
            )
        },
    )
