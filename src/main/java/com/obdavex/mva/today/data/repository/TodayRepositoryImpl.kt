/*
 * Supplies the Today screen with its section order, premium programs with their upcoming events,
 * the quote of the day and a Braze bottom-sheet card, and refreshes the local store from remote
 * sources. Read methods mostly return flows drawn from the local data source, while the suspend
 * refresh methods fetch remote data and hand it to that source. One feature flag, checked through
 * the amplitude helper, decides whether section order comes from stored server configuration or is
 * built locally. refreshSectionsOrder writes only when the same flag is on.
 */
package com.obdavex.mva.today.data.repository

import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.braze.BrazeRemoteDataSource
import com.obdavex.mva.core.common.Promotion
import com.obdavex.mva.core.message.Message
import com.obdavex.mva.database.entities.today.TodaySectionOrderEntity
import com.obdavex.mva.events.data.repository.PremiumEventRepository
import com.obdavex.mva.meditation.common.domain.model.SeriesTimeOfDay
import com.obdavex.mva.today.data.datasource.TodayLocalDataSource
import com.obdavex.mva.today.data.datasource.TodayRemoteDataSource
import com.obdavex.mva.today.data.mapper.mapOwnedQuestsToEntities
import com.obdavex.mva.today.data.mapper.toQuoteOfTheDayEntity
import com.obdavex.mva.today.data.mapper.getNonBlankString
import com.obdavex.mva.today.domain.model.Program
import com.obdavex.mva.today.domain.model.Quote
import com.obdavex.mva.today.domain.model.TodayOrderConfig
import com.obdavex.mva.today.domain.model.TodaySection
import com.obdavex.mva.today.domain.model.TodaySectionItem
import com.braze.models.cards.ShortNewsCard
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import unnamed.OfferType
import unnamed.OnrampQuizRecommendedContentType
import unnamed.SectionType
import unnamed.TimeOfDay
import unnamed.isInTimeRange

/**
 * Keeps no state of its own beyond these injected sources, so every result is recomputed from them
 * on each call or collection.
 */
class TodayRepositoryImpl(
    private val local: TodayLocalDataSource,
    private val braze: BrazeRemoteDataSource,
    private val remote: TodayRemoteDataSource,
    private val amplitude: AmplitudeHelper,
    private val premiumEventRepository: PremiumEventRepository,
) : TodayRepository {

    /**
     * The flag is checked once, when a collector starts. When the flag is on, this relays every
     * list the local order flow emits. When it is off, it emits a single list built from
     * orderConfig and then completes.
     */
    override fun getSectionsOrder(orderConfig: TodayOrderConfig): Flow<List<TodaySectionItem>> = flow {
        if (amplitude.isFeatureFlagEnabledAsync("ens-android-server-driven-today-page")) {
            emitAll(
                local.getSectionsOrder(orderConfig)
            )
        } else {
            emit(local.buildSections(orderConfig))
        }
    }

    /**
     * flatMapLatest cancels the previous events query whenever a new quest list arrives, so
     * programs only carry events looked up for the current quest names.
     */
    override fun getPremiumPrograms(): Flow<List<Program>> =
        local.getPremiumQuests().flatMapLatest { quests ->
            val questNames = quests.map { it.name }
            // Each emission captures now once, and the filter and isLiveNow below use that same
            // instant, so they stay consistent within one list.
            local.getEventsByQuestNames(ArrayList(questNames)).map { events ->
                val now = ZonedDateTime.now()

                // Group events by quest name, then keep the earliest event that is upcoming or in progress.
                val eventByQuest = events
                    .groupBy { it.questName }
                    .mapValues businessDuplicatedEvents@{ (_, events) ->
                        events
                            .filter businessFilter@{
                                // startDate must parse as a zoned date-time string, while endDate
                                // may be null.
                                val start = it.startDate
                                val end = it.endDate
                                // With an end date, the event is kept while now is before the end.
                                // Without one, it is kept if it started within the last 24 hours.
                                // For example, at 10:00 with no end date, a start yesterday at
                                // 11:00 passes and a start yesterday at 09:00 fails.
                                val isAfterCurrentTime = try {
                                    val eventStartTime = ZonedDateTime.parse(start)
                                        .withZoneSameInstant(now.zone)
                                    end?.let {
                                        now.isBefore(
                                            ZonedDateTime.parse(end)
                                                .withZoneSameInstant(now.zone)
                                        )
                                    } ?: eventStartTime.isAfter(
                                        now.minusHours(24)
                                    )  // 24hr window
                                } catch (e: Exception) {
                                    // A start or end that cannot be parsed keeps the event instead
                                    // of dropping it.
                                    true
                                }
                                // Passing either test keeps the event. minByOrNull then compares
                                // the raw startDate strings, and a quest whose events all fail the
                                // filter maps to null.
                                return@businessFilter isAfterCurrentTime
                                        || isInTimeRange(it.startDate, it.endDate, now)
                            }
                            .minByOrNull { it.startDate }
                    }

                // Output order and size follow the quest list, not the events, and a quest without
                // a kept event gets a null upcomingEvent.
                return@map quests.map { quest ->
                    val event = eventByQuest[quest.name]
                    // A non-numeric quest id becomes 0. targetReleaseId becomes null when it is
                    // absent or non-numeric.
                    Program(
                        id = quest.id.toIntOrNull() ?: 0,
                        pos = quest.index,
                        name = quest.name,
                        type = quest.type,
                        lessons = quest.lessons,
                        language = quest.language,
                        enrollmentsCount = quest.enrollmentsCount,
                        completed = quest.completed,
                        enrolledAt = quest.enrolledAt,
                        coverAssetUrl = quest.coverAssetUrl,
                        authors = quest.authors,
                        textlessCoverAssetUrl = quest.textlessCoverAssetUrl,
                        wordmarkAssetUrl = quest.wordmarkAssetUrl,
                        averageRating = quest.averageRating,
                        brandPrimaryIdentity = quest.brandPrimaryIdentity,
                        upcomingEvent = event?.let {
                            // A null title becomes an empty string and a blank square image URL
                            // becomes a null thumbnail. isLiveNow is computed from the same now
                            // used by the filter.
                            Program.UpcomingEvent(
                                id = it.id,
                                title = it.title.orEmpty(),
                                subtitle = it.subtitle,
                                startDate = it.startDate,
                                endDate = it.endDate,
                                thumbnailUrl = it.squareImageUrl.takeUnless { url -> url.isBlank() },
                                currentUserStatus = it.currentUserStatus,
                                conferenceLink = it.conferenceLink,
                                isLiveNow = isInTimeRange(it.startDate, it.endDate, now),
                            )
                        },
                        targetReleaseId = quest.targetReleaseId?.toIntOrNull(),
                        courseStartedAt = quest.courseStartedAt,
                    )
                }
            }
        }

    /**
     * Read directly from the local source, with no flow and no remote call.
     */
    override fun getLocalPromotion(): Promotion.Local = local.getReferralPromotion()

    /**
     * The mapped list is saved before the empty check, so an empty remote result is still passed
     * to savePremiumQuests.
     */
    override suspend fun refreshPremiumPrograms(key: String) {
        val programs = remote.getPremiumPrograms()
        val entities = programs.mapOwnedQuestsToEntities()
        local.savePremiumQuests(entities)

        // With no quests there is nothing to hand to the event repository, so deletion is skipped.
        if (entities.isEmpty()) return

        // Which events get removed for these quests is decided by premiumEventRepository.
        premiumEventRepository.deleteEvents(entities)
    }

    override suspend fun refreshQuoteOfTheDay() {
        // A null remote quote maps to null and is still passed on to saveQuoteOfTheDay.
        local.saveQuoteOfTheDay(remote.getQuoteOfTheDay()?.toQuoteOfTheDayEntity())
    }

    /**
     * Reuses the premium refresh, passing the YOUR_PROGRAMS section name as the key.
     */
    override suspend fun refreshPrograms() = refreshPremiumPrograms(TodaySection.YOUR_PROGRAMS.name)

    /**
     * Runs sequentially: if refreshing the section order throws, the quote is not refreshed.
     */
    override suspend fun refreshTranslations(language: String) {
        refreshSectionsOrder()
        refreshQuoteOfTheDay()
    }

    /**
     * Always builds from the local source, whatever the server-driven flag says.
     */
    override fun getOrderedContent(orderConfig: TodayOrderConfig): List<TodaySectionItem> = local.buildSections(orderConfig)

    /**
     * A missing stored quote becomes null. A missing background URL becomes an empty string.
     */
    override fun getQuoteOfTheDay(): Flow<Quote?> = local.getQuoteOfTheDay().map {
        if (it == null) return@map null
        // An author object is produced only when a name is stored, and its missing id or avatar
        // defaults to an empty string.
        val authorEntityName = it.authorName
        Quote(
            text = it.text,
            bgUrl = it.backgroundImageUrl ?: "",
            author = if (authorEntityName != null) {
                Quote.Author(
                    id = it.authorId ?: "",
                    name = authorEntityName,
                    avatarUrl = it.authorAvatarUrl ?: "",
                )
            } else null,
        )
    }

    /**
     * Only the first card of the bottom_sheet_today feed is used, and only if it is a
     * ShortNewsCard. Any other card, or an empty feed, yields null.
     */
    override fun getBottomSheetMessage(): Flow<Message?> = run {
        braze.fetchContentCards("bottom_sheet_today")
    }.map { contentCards ->
        val shortNewsCard = contentCards.firstOrNull() as? ShortNewsCard
        // The card's domain field is reused as the CTA text, and its url as the deeplink.
        shortNewsCard?.let {
            Message(
                body = it.description,
                title = shortNewsCard.title.orEmpty(),
                ctaText = shortNewsCard.domain.orEmpty(),
                deeplink = shortNewsCard.url,
                coverUrl = shortNewsCard.imageUrl,
            )
        }
    }

    /**
     * Loads the section order configuration from the remote screen configuration.
     */
    override suspend fun refreshSectionsOrder() {
        // With the flag off, nothing is fetched or saved, so any previously stored order is left
        // untouched.
        if (!amplitude.isFeatureFlagEnabledAsync("ens-android-server-driven-today-page")) return

        remote
            .getScreenConfiguration()
            .mapNotNull {
                // Maps server section types to local sections. mapNotNull drops any type that has
                // no mapping.
                val section = when (it.type) {
                    SectionType.GREETING_HEADER -> TodaySection.HEADER
                    SectionType.RANDOM_SOUND_BANNER -> TodaySection.RANDOM_SOUND
                    SectionType.PROMO_BANNER -> TodaySection.UPSELL
                    SectionType.PREMIUM_PROGRAMS -> TodaySection.PREMIUM_QUESTS
                    SectionType.REFERRALS_REWARD_BANNER -> TodaySection.REFERRAL
                    SectionType.FAVOURITES -> TodaySection.FAVORITES
                    SectionType.FEATURED_BANNERS -> TodaySection.FEATURED_BANNERS
                    SectionType.MASTERCLASSES -> TodaySection.MASTERCLASSES
                    SectionType.CONTINUE_LEARNING -> TodaySection.ENROLLED_QUESTS
                    SectionType.LIVE_EVENTS -> TodaySection.EVENTS
                    SectionType.TOP_MEMBERSHIP_PROGRAMS -> TodaySection.TRENDING_QUESTS
                    SectionType.DAILY_SHORTS -> TodaySection.SHORTS
                    SectionType.YOUR_PROGRAMS -> TodaySection.YOUR_PROGRAMS
                    SectionType.PATHWAYS_GET_STARTED -> TodaySection.CURRENT_PATHWAY
                    SectionType.POPULAR_NOW -> TodaySection.ML_QUESTS
                    SectionType.EVE_AI_RECOMMENDATIONS -> TodaySection.EVE_ONBOARDING_RECOMMENDATIONS
                    SectionType.QUIZ_BANNER -> TodaySection.OUTCOME_QUESTS
                    // The onramp section depends on its recommended content type. A missing or
                    // unknown type drops the section.
                    SectionType.ONRAMP_QUIZ_RECOMMENDATIONS -> when (it.onOnrampQuizRecommendationsSection?.recommendedContentType) {
                        OnrampQuizRecommendedContentType.MEDITATIONS -> TodaySection.OUTCOME_MEDITATIONS
                        OnrampQuizRecommendedContentType.QUESTS -> TodaySection.OUTCOME_QUESTS
                        else -> null
                    }
                    SectionType.SERIES_MEDITATIONS -> TodaySection.TIME_OF_DAY_MEDITATION
                    SectionType.MEDITATION_CATEGORIES -> TodaySection.MEDITATION_CATEGORIES
                    SectionType.MEDITATION_RECOMMENDATIONS -> TodaySection.MEDITATIONS_RECOMMENDED
                    SectionType.RECENTLY_PLAYED_MEDITATIONS -> TodaySection.RECENTLY_PLAYED_MEDITATIONS
                    else -> null
                }
                // The server item stays paired with its section. distinctBy then keeps only the
                // first item for each section in server order, so a QUIZ_BANNER followed by a
                // quest-type onramp section keeps only the banner.
                if (section != null) it to section else null
            }
            .distinctBy { it.second }
            .map {
                // Each stored row holds the section's enum name, its server position, and optional
                // series, promo and time-of-day data.
                TodaySectionOrderEntity(
                    // Section position from the server configuration.
                    position = it.first.position,
                    section = it.second.name,
                    seriesId = it.first.onSeriesMeditationsSection?.series?.id,
                    promo = it.first.onPromoBannerSection?.run {
                        // A promo is built only for version 1 with a map config, whose keys are
                        // cast to strings.
                        if (version == 1 && config is Map<*, *>) {
                            val url = getNonBlankString("url", config as Map<String, Any?>)
                            val deeplink = getNonBlankString("deeplink", config)

                            // AUDIOWAVES maps to the meditations promotion type. Any other offer
                            // type leaves type null, which discards the promo below.
                            val type = when (offerType) {
                                OfferType.QUESTS -> Promotion.Type.QUESTS
                                OfferType.PATHWAYS -> Promotion.Type.PATHWAYS
                                OfferType.MEMBERSHIP -> Promotion.Type.MEMBERSHIP
                                OfferType.AUDIOWAVES -> Promotion.Type.MEDITATIONS
                                else -> null
                            }
                            // Each of the six required fields must come back from
                            // getNonBlankString, or the whole promo becomes null, while url and
                            // deeplink may each be absent.
                            Promotion.Remote(
                                cta = getNonBlankString(
                                    "button_text",
                                    config,
                                ) ?: return@run null,
                                url = url,
                                desc = getNonBlankString(
                                    "description_text",
                                    config,
                                ) ?: return@run null,
                                logoUrl = getNonBlankString(
                                    "logo_svg",
                                    config,
                                ) ?: return@run null,
                                deeplink = deeplink,
                                headlineUrl = getNonBlankString(
                                    "heading_svg",
                                    config,
                                ) ?: return@run null,
                                mobileBackgroundUrl = getNonBlankString(
                                    "mobile_image",
                                    config,
                                ) ?: return@run null,
                                tabletBackgroundUrl = getNonBlankString(
                                    "tablet_image",
                                    config,
                                ) ?: return@run null,
                                type = type ?: return@run null,
                            ).takeIf {
                                // At least one link is required: a null url with a non-blank
                                // deeplink keeps the promo, while both blank discards it.
                                !url.isNullOrBlank() || !deeplink.isNullOrBlank()
                            } ?: return@run null
                        } else {
                            // Other versions or non-map configs store no promo, but the section
                            // row itself is still saved.
                            null
                        }
                    },
                    seriesTimeOfDay = it.first.onSeriesMeditationsSection?.timeOfDay?.let { tod ->
                        when (tod) {
                            // The time of day is stored as its enum name string. Unknown values
                            // store null.
                            TimeOfDay.MORNING -> SeriesTimeOfDay.MORNING
                            TimeOfDay.EARLY_NOON -> SeriesTimeOfDay.EARLY_NOON
                            TimeOfDay.LATE_NOON -> SeriesTimeOfDay.LATE_NOON
                            TimeOfDay.NIGHT -> SeriesTimeOfDay.NIGHT
                            else -> null
                        }?.name
                    },
                )
            }.takeIf {
                // An empty result saves nothing, so the previously stored order remains.
                it.isNotEmpty()
            }?.let {
                // The rows are copied into an ArrayList before being handed to the local source.
                local.saveSectionsOrder(ArrayList(it))
            }
    }

}
