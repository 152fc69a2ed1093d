/*
 * Fetches progress data through a GraphQL client and turns each generated response into domain
 * models for the progress screens. Every method follows the same path: build a query, send it with
 * fetchOperation, unwrap the result with throwIfFailure and the payload with throwExceptionIfNull,
 * then copy the fields into domain types. The methods share no state besides the injected client,
 * so they can be called in any order. Two queries send the Android platform value, while the
 * past-streaks query sends only the streak type and period. Each method treats nullable server
 * fields in its own way: some get empty strings or empty categories, others stay null.
 */
package com.obdavex.mva.progress.data.datasource

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.core.models.progress.InteractiveAssets
import com.obdavex.mva.core.models.progress.InteractiveBadge
import com.obdavex.mva.core.models.progress.RevealAnimation
import com.obdavex.mva.core.models.progress.StaticBadgeImage
import com.obdavex.mva.core.models.progress.UnlockedAchievementBadge
import com.obdavex.mva.data.streaks.model.Badge
import com.obdavex.mva.data.streaks.model.LongestStreak
import com.obdavex.mva.data.streaks.model.StreakCalendarDay
import com.obdavex.mva.data.streaks.model.StreaksModel
import com.obdavex.mva.progress.data.mapper.toColorRgba
import com.obdavex.mva.progress.domain.model.AchievementsCategory
import com.obdavex.mva.progress.domain.model.Category
import com.obdavex.mva.progress.domain.model.CurrentAchievementsModel
import com.obdavex.mva.progress.domain.model.CurrentGrowthProgressModel
import com.obdavex.mva.progress.domain.model.HistoricalStreaks
import com.obdavex.mva.progress.domain.model.IconAsset
import com.obdavex.mva.progress.domain.model.LatestAchievement
import com.obdavex.mva.progress.domain.model.LockedAchievementBadge
import com.obdavex.mva.progress.domain.model.PastStreaksReport
import com.obdavex.mva.progress.domain.model.ProgressInCategory
import unnamed.ClientPlatform
import unnamed.CurrentAchievementsQuery
import unnamed.GraphqlApiClient
import unnamed.GrowthProgressQuery
import unnamed.PastStreaksReportQuery
import unnamed.StreakType
import unnamed.StreakSinceEnum as StreakPeriod
import unnamed.throwIfFailure

/**
 * Implements the interface purely by mapping. Nothing is cached here, so every call goes to the
 * client.
 */
class ProgressRemoteDataSourceImpl(private val apolloNetworkService: GraphqlApiClient) :
  ProgressRemoteDataSource {

  /**
   * Builds a CurrentGrowthProgressModel from one GrowthProgressQuery. Five counters are copied as
   * they are, while latest achievements, category progress and the current streak are each
   * converted into their own domain lists or objects.
   */
  override suspend fun getCurrentGrowthProgress(streakType: StreakType): CurrentGrowthProgressModel {
    val result = apolloNetworkService.fetchOperation(
      GrowthProgressQuery(
        streakType = streakType,
        platform = ClientPlatform.ANDROID
      )
    )
    // Both unwrapping calls run before any mapping. If either throws, the exception reaches the
    // caller and no partial model is built.
    val response = result.throwIfFailure().currentGrowthProgress.throwExceptionIfNull()

    val achievementsEarned = response.achievementsEarned
    val lessonsCompleted = response.lessonsCompleted
    val meditationsCompleted = response.meditationsCompleted
    val questsCompleted = response.questsCompleted
    val timeSpentMeditating = response.timeSpentMeditating
    // Keeps the server order of achievements. unlockedAt is turned into text with toString, and
    // interactiveAssets is null whenever either the assets or their fields fragment is absent,
    // rather than an object with empty parts.
    val latestAchievements = response.latestAchievements.map { latestAchievement ->
      LatestAchievement(
        name = latestAchievement.name,
        description = latestAchievement.description,
        status = latestAchievement.status,
        unlockedAt = latestAchievement.unlockedAt.toString(),
        hint = latestAchievement.hint,
        unlockedStaticImage = latestAchievement.unlockedStaticImage.staticImageFields.let {
          // Static image values pass through without defaults here. By contrast,
          // getCurrentAchievements replaces a null url, name or thumbnailUrl with an empty string.
          StaticBadgeImage(
            url = it.url,
            name = it.name,
            thumbnailUrl = it.thumbnailUrl,
            id = it.id
          )
        },
        interactiveAssets = latestAchievement.interactiveAssets?.interactiveAssetsFields?.let {
          // Runs only when the fragment is present. Inside, revealAnimation and interactiveBadge
          // are read without safe calls, so they are non-null in the generated type.
          InteractiveAssets(
            revealAnimation = RevealAnimation(
              url = it.revealAnimation.url,
              name = it.revealAnimation.name,
              thumbnailUrl = it.revealAnimation.thumbnailUrl
            ),
            interactiveBadge = InteractiveBadge(
              url = it.interactiveBadge.url,
              name = it.interactiveBadge.name,
              thumbnailUrl = it.interactiveBadge.thumbnailUrl,
              status = it.interactiveBadge.status
            )
          )
        }
      )
    }

    // Each category entry becomes a ProgressInCategory with its progress value copied. An absent
    // iconAsset gives a Category whose iconAsset is null, and a present one keeps only its url.
    val progressInCategories = response.progressInCategories.map { category ->
      ProgressInCategory(
        category = category.category.let { categoryData ->
          Category(
            id = categoryData.id,
            name = categoryData.name,
            type = categoryData.type,
            iconAsset = categoryData.iconAsset?.let { IconAsset(it.url) }
          )
        },
        progress = category.progress
      )
    }

    // Inside this with block, badge, length, longestStreak, state and calendarWeek refer to the
    // current streak's fields, not to the response.
    val streaks = with(response.currentStreak) {
      StreaksModel(
        badge = badge.streakBadgeFields.let {
          // The same Badge conversion appears three times. colorRgba goes through toColorRgba only
          // when present and stays null otherwise, while colorHex is copied unchanged, so a badge
          // with only a hex colour still keeps it.
          Badge(
            colorRgba = it.colorRgba?.toColorRgba(),
            colorHex = it.colorHex
          )
        },
        length = length,
        longestStreak = longestStreak.let {
          // The longest streak keeps its own length and badge, separate from the current streak's
          // values.
          LongestStreak(
            length = it.length,
            badge = it.badge.streakBadgeFields.let { streakBadge ->
              Badge(
                colorRgba = streakBadge.colorRgba?.toColorRgba(),
                colorHex = streakBadge.colorHex
              )
            },
          )
        },
        state = state,
        calendarWeek = calendarWeek.map {
          // Each calendar day keeps its position in the week list. The date becomes text via
          // toString, and the server's state is stored in stateV2.
          StreakCalendarDay(
            date = it.date.toString(),
            stateV2 = it.state,
            badge = it.badge.streakBadgeFields.let { streakBadge ->
              Badge(
                colorRgba = streakBadge.colorRgba?.toColorRgba(),
                colorHex = streakBadge.colorHex
              )
            }
          )
        },
      )
    }

    // Assembles the model from the values prepared above. currentStreak receives the StreaksModel
    // built from the response's current streak.
    return CurrentGrowthProgressModel(
      achievementsEarned = achievementsEarned,
      lessonsCompleted = lessonsCompleted,
      meditationsCompleted = meditationsCompleted,
      questsCompleted = questsCompleted,
      timeSpentMeditating = timeSpentMeditating,
      latestAchievements = latestAchievements,
      progressInCategories = progressInCategories,
      currentStreak = streaks
    )
  }

  /**
   * Builds a CurrentAchievementsModel from two categories, each split into locked and unlocked
   * badges, plus a list of latest achievements. A category missing from the response becomes an
   * AchievementsCategory with two empty lists, so the model never holds null there.
   */
  override suspend fun getCurrentAchievements(): CurrentAchievementsModel {
    val result = apolloNetworkService.fetchOperation(
      CurrentAchievementsQuery(platform = ClientPlatform.ANDROID)
    )

    // As in getCurrentGrowthProgress, a failure or a null payload stops the method before any
    // mapping.
    val response = result.throwIfFailure().currentAchievements.throwExceptionIfNull()
    // Holds the latest achievements list, which is mapped at the end into the latest field.
    val streaks = response.latest
    // Holds the whole quests-and-meditations category, with both its locked and its unlocked
    // badges.
    val lockedAchievementBadge = response.questsAndMeditations?.let { category ->
      AchievementsCategory(
        locked = category.locked.map { it ->
          LockedAchievementBadge(
            name = it.lockedAchievementFields.name,
            hint = it.lockedAchievementFields.hint,
            description = it.lockedAchievementFields.description,
            lockedStaticImage = it.lockedAchievementFields.lockedStaticImage.staticImageFields.let {
              // A null url, name or thumbnailUrl becomes an empty string; id is copied as it is.
              StaticBadgeImage(
                url = it.url ?: "",
                name = it.name ?: "",
                thumbnailUrl = it.thumbnailUrl ?: "",
                id = it.id
              )
            }
          )
        },
        unlocked = category.unlocked.map {
          // unlockedAt uses a safe cast, so a String value passes through unchanged, while null or
          // any non-String value becomes an empty string. interactiveAssets is always created
          // here. When the assets are absent, every url, name, thumbnailUrl and status inside is
          // null, instead of the whole object being null as in the latest list.
          UnlockedAchievementBadge(
            name = it.unlockedAchievementFields.name,
            hint = it.unlockedAchievementFields.hint,
            description = it.unlockedAchievementFields.description,
            unlockedAt = it.unlockedAchievementFields.unlockedAt as? String ?: "",
            unlockedStaticImage = it.unlockedAchievementFields.unlockedStaticImage.staticImageFields.let {
              StaticBadgeImage(
                url = it.url ?: "",
                name = it.name ?: "",
                thumbnailUrl = it.thumbnailUrl ?: "",
                id = it.id
              )
            },
            interactiveAssets = InteractiveAssets(
              revealAnimation = RevealAnimation(
                url = it.unlockedAchievementFields.interactiveAssets?.interactiveAssetsFields?.revealAnimation?.url,
                name = it.unlockedAchievementFields.interactiveAssets?.interactiveAssetsFields?.revealAnimation?.name,
                thumbnailUrl = it.unlockedAchievementFields.interactiveAssets?.interactiveAssetsFields?.revealAnimation?.thumbnailUrl
              ),
              interactiveBadge = InteractiveBadge(
                url = it.unlockedAchievementFields.interactiveAssets?.interactiveAssetsFields?.interactiveBadge?.url,
                name = it.unlockedAchievementFields.interactiveAssets?.interactiveAssetsFields?.interactiveBadge?.name,
                thumbnailUrl = it.unlockedAchievementFields.interactiveAssets?.interactiveAssetsFields?.interactiveBadge?.thumbnailUrl,
                status = it.unlockedAchievementFields.interactiveAssets?.interactiveAssetsFields?.interactiveBadge?.status
              )
            ),
          )
        }
      )
    } ?: AchievementsCategory(listOf(), listOf())

    // Holds the streaks category, mapped exactly like the quests-and-meditations category above.
    // Any change to how badges are mapped has to be made in both blocks to keep the two categories
    // consistent.
    val unlockedAchievementBadge = response.streaks?.let { category ->
      AchievementsCategory(
        locked = category.locked.map { it ->
          LockedAchievementBadge(
            name = it.lockedAchievementFields.name,
            hint = it.lockedAchievementFields.hint,
            description = it.lockedAchievementFields.description,
            lockedStaticImage = it.lockedAchievementFields.lockedStaticImage.staticImageFields.let {
              StaticBadgeImage(
                url = it.url ?: "",
                name = it.name ?: "",
                thumbnailUrl = it.thumbnailUrl ?: "",
                id = it.id
              )
            }
          )
        },
        unlocked = category.unlocked.map {
          UnlockedAchievementBadge(
            name = it.unlockedAchievementFields.name,
            hint = it.unlockedAchievementFields.hint,
            description = it.unlockedAchievementFields.description,
            unlockedAt = it.unlockedAchievementFields.unlockedAt as? String ?: "",
            unlockedStaticImage = it.unlockedAchievementFields.unlockedStaticImage.staticImageFields.let {
              StaticBadgeImage(
                url = it.url ?: "",
                name = it.name ?: "",
                thumbnailUrl = it.thumbnailUrl ?: "",
                id = it.id
              )
            },
            interactiveAssets = InteractiveAssets(
              revealAnimation = RevealAnimation(
                url = it.unlockedAchievementFields.interactiveAssets?.interactiveAssetsFields?.revealAnimation?.url,
                name = it.unlockedAchievementFields.interactiveAssets?.interactiveAssetsFields?.revealAnimation?.name,
                thumbnailUrl = it.unlockedAchievementFields.interactiveAssets?.interactiveAssetsFields?.revealAnimation?.thumbnailUrl
              ),
              interactiveBadge = InteractiveBadge(
                url = it.unlockedAchievementFields.interactiveAssets?.interactiveAssetsFields?.interactiveBadge?.url,
                name = it.unlockedAchievementFields.interactiveAssets?.interactiveAssetsFields?.interactiveBadge?.name,
                thumbnailUrl = it.unlockedAchievementFields.interactiveAssets?.interactiveAssetsFields?.interactiveBadge?.thumbnailUrl,
                status = it.unlockedAchievementFields.interactiveAssets?.interactiveAssetsFields?.interactiveBadge?.status
              )
            )
          )
        }
      )
    } ?: AchievementsCategory(listOf(), listOf())

    // Each category goes into its matching field: the quests-and-meditations result into
    // questsAndMeditations and the streaks result into streaks.
    return CurrentAchievementsModel(
      questsAndMeditations = lockedAchievementBadge,
      streaks = unlockedAchievementBadge,
      latest = streaks.map {
        // Latest achievements follow the growth-progress mapping for images and interactive
        // assets. The one difference is unlockedAt, which uses the safe cast with an empty-string
        // default instead of toString.
        LatestAchievement(
          name = it.name,
          description = it.description,
          status = it.status,
          unlockedStaticImage = it.unlockedStaticImage.staticImageFields.let {
            StaticBadgeImage(
              url = it.url,
              name = it.name,
              thumbnailUrl = it.thumbnailUrl,
              id = it.id
            )
          },
          unlockedAt = it.unlockedAt as? String ?: "",
          hint = it.hint,
          interactiveAssets = it.interactiveAssets?.interactiveAssetsFields?.let {
            // Null when either the assets or their fields fragment is absent.
            InteractiveAssets(
              revealAnimation = RevealAnimation(
                url = it.revealAnimation.url,
                name = it.revealAnimation.name,
                thumbnailUrl = it.revealAnimation.thumbnailUrl
              ),
              interactiveBadge = InteractiveBadge(
                url = it.interactiveBadge.url,
                name = it.interactiveBadge.name,
                thumbnailUrl = it.interactiveBadge.thumbnailUrl,
                status = it.interactiveBadge.status
              )
            )
          },
        )
      }
    )
  }

  /**
   * Requests past streaks for one streak type since the chosen period. Unlike the other two
   * queries, no platform value is sent.
   */
  override suspend fun getPastStreaksReport(
    streakType: StreakType,
    selectedPeriod: StreakPeriod
  ): PastStreaksReport {
    val result = apolloNetworkService.fetchOperation(
      PastStreaksReportQuery(
        streakType = streakType,
        since = selectedPeriod
      )
    )
    // Uses the same unwrapping as the other methods, so a thrown exception propagates to the
    // caller before any mapping.
    val response = result.throwIfFailure().pastStreaksReport.throwExceptionIfNull()
    // The start and end dates of the report and of each streak become text via toString.
    // totalDaysLearned and each length are copied unchanged.
    return response.let { pastStreaksReport ->
      PastStreaksReport(
        startDate = pastStreaksReport.startDate.toString(),
        endDate = pastStreaksReport.endDate.toString(),
        totalDaysLearned = pastStreaksReport.totalDaysLearned,
        historicalStreaks = ArrayList(pastStreaksReport.historicalStreaks.map {
          // The mapped list is copied into a new ArrayList that keeps the server's order. An empty
          // history gives an empty ArrayList.
          HistoricalStreaks(
            startDate = it.startDate.toString(),
            endDate = it.endDate.toString(),
            length = it.length
          )
        })
      )
    }
  }
}
