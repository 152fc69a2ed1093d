/*
 * Bridges three sources for the pathways feature: a local store, a pathways remote source and a
 * discover remote source, turning their records into domain models. The two refresh methods fetch
 * remote data and write it into the local store. The flow properties and the pager then read that
 * stored data back and map it on every emission. The onboarding, offering and checkout calls map
 * remote responses straight to domain models without storing them. fetchPathway reads the local
 * copy first and goes to the remote source only when none is stored.
 */
package com.obdavex.mva.pathways.data.repository

import android.net.Uri
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.RemoteMediator
import androidx.paging.map
import com.obdavex.mva.database.entities.pathways.PathwayEntity
import com.obdavex.mva.database.entities.pathways.PathwayQuestEntity
import com.obdavex.mva.pathways.data.datasource.local.PathwaysLocalDataSource
import com.obdavex.mva.pathways.data.datasource.remote.PathwaysRemoteDataSource
import com.obdavex.mva.pathways.data.mapper.toPathway
import com.obdavex.mva.pathways.data.mediator.PathwayQuestsRemoteMediator
import com.obdavex.mva.pathways.domain.model.CheckoutPlan
import com.obdavex.mva.pathways.domain.model.OnboardingQuest
import com.obdavex.mva.pathways.domain.model.Pathway
import com.obdavex.mva.pathways.domain.model.PathwayOnboarding
import com.obdavex.mva.pathways.domain.model.PathwayQuest
import com.obdavex.mva.pathways.domain.model.ProductOffering
import com.obdavex.mva.programs.data.datasource.remote.DiscoverRemoteDataSource
import com.obdavex.mva.sales.domain.model.SalesProduct
import com.obdavex.mva.sales.domain.model.formatPrice
import unnamed.PathwayProgram
import unnamed.RecommendedQuestsGloballyWithFunnel
import java.math.BigDecimal
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.HtmlRegexHolder
import unnamed.OfferingStatus

internal class PathwaysRepositoryImpl(
    private val local: PathwaysLocalDataSource,
    private val remote: PathwaysRemoteDataSource,
    private val discoverRemote: DiscoverRemoteDataSource,
) : PathwaysRepository {

  /**
   * Quests are fetched one after another in input order, so the result lines up with the input
   * list. A failing fetch propagates and no plans are returned.
   */
  override suspend fun getCheckoutPlans(quests: List<String>): List<CheckoutPlan> =
    quests.map {
      val response = remote.fetchQuestDetails(it)
      val uri = Uri.parse(response.checkoutUrl)
      // Any billing period other than monthly, including an empty one, is treated as yearly.
      val frequency = when (
        response.billingPeriod.uppercase()
      ) {
        "MONTHLY" -> SalesProduct.Frequency.MONTHLY
        else -> SalesProduct.Frequency.YEARLY
      }

      // A missing parameter becomes an empty string, so the preview link is still built with an
      // empty value.
      val mvh = uri.getQueryParameter("mvh") ?: ""
      val chargePlanId = uri.getQueryParameter("charge_plan_id") ?: ""

      // Only two parameters survive from the checkout URL. For example, a query of
      // mvh=a&charge_plan_id=7 becomes charge_plan_ids=7&mvh=a on the preview link, and any other
      // parameters are dropped.
      val link = Uri.parse(
        "https://home.vendor.example/billing/purchase_preview"
      ).buildUpon().apply {
        appendQueryParameter("charge_plan_ids", chargePlanId)
        appendQueryParameter("mvh", mvh)
      }.build().toString()

      CheckoutPlan(
        frequency = frequency,
        checkoutUrl = link,
        priceFormatted = BigDecimal(response.price).formatPrice(response.currency)
      )
    }

  /**
   * A null emission from the local flow becomes an empty list. Each emission maps every stored
   * entity again.
   */
  override val currentPathwayQuests: Flow<List<PathwayQuest>>
    get() = local.getPathwayQuestsFlow().map { quests ->
      quests?.map {
        PathwayQuest(
          id = it.id.toInt(),
          rank = it.pos,
          lessons = it.lessons,
          type = it.type,
          name = it.name,
          enrollment = it.enrollment,
          coverUrl = it.coverUrl,
          language = it.language,
          enrolledAt = it.enrolledAt,
          completedLessons = it.completedLessons,
          completed = it.completed,
          backfilled = it.backfilled,
          authors = it.authors,
        )
      } ?: emptyList()

    }

  /**
   * As with the quests flow, a null emission becomes an empty list.
   */
  override val pathways: Flow<List<Pathway>>
    get() = local.getPathwaysFlow().map { pathways ->
      pathways?.map { it.toPathway() } ?: emptyList()
    }

  override suspend fun getOnboarding(
    lessonLimit: Int,
    language: String,
  ): PathwayOnboarding {
    // Only the first pathway of the page is used. A null or empty page leaves this null, which
    // fails the check below.
    val pathwaysResponse = remote.fetchPathwaysPage(lessonLimit, language)?.firstOrNull()

    // Funnel data counts only when the page has the funnel type and its withFunnelData flag is
    // set. Otherwise this is null, and the quests come from the pathway's programs instead.
    val questFunnelData = (discoverRemote.fetchQuestCategoriesPage(1) as? RecommendedQuestsGloballyWithFunnel)?.takeIf { it.withFunnelData }

    // Ranks come from the index before null edges are skipped. For example, edges [a, null, b]
    // give ranks 1 and 3. A non-null but empty edge list gives an empty list, which does not fall
    // back to programs.
    val OnboardingQuests = questFunnelData?.edges?.mapIndexedNotNull { index, edge ->
      edge?.let {
        val node = it.node.quest
        OnboardingQuest(
          id = node.id.toInt(),
          rank = index + 1, // 1-based position
          type = node.type,
          name = node.name,
          language = node.language,
          coverUrl = node.coverAsset.url,
          authors = node.authors.mapNotNull { it?.name }
        )
      }
    } ?: pathwaysResponse?.programs?.mapIndexedNotNull { index, program ->
      program?.let {
        // A program with no quests is skipped. The id comes from the program's first quest, while
        // the name, type, cover and authors come from the program itself.
        val quest = it.quests.firstOrNull() ?: return@let null

        OnboardingQuest(
          id = quest.id.toInt(),
          rank = index + 1, // 1-based position
          type = program.type,
          name = program.name,
          language = program.languages.firstOrNull() ?: "",
          coverUrl = program.coverAsset.url,
          authors = program.authors.mapNotNull { it?.name }
        )
      }
    }

    // A pathway response is required even when funnel quests exist. If the check fails, an
    // IllegalArgumentException is thrown, and passing it lets both values be used as non-null
    // below.
    require(pathwaysResponse != null && !OnboardingQuests.isNullOrEmpty()) {
      "Neither pathway nor funnel quests found"
    }

    val pathway = Pathway(
      id = pathwaysResponse.id,
      slug = pathwaysResponse.slug,
      title = pathwaysResponse.name,
      coverUrl = pathwaysResponse.coverAsset.url,
      description = pathwaysResponse.description,
      totalProgramsCount = pathwaysResponse.programsCount,
    )

    // fromFunnel reflects whether funnel data was present, not which list the quests were built
    // from.
    return PathwayOnboarding(
      fromFunnel = questFunnelData != null,
      pathway = pathway,
      quests = OnboardingQuests.toPersistentList()
    )
  }

  override suspend fun getOfferings(
    lessonLimit: Int,
    questId: String?,
    types: List<ProductOffering.Type>
  ): List<ProductOffering> {
    // lessonLimit is not sent to the remote call. It only caps how many quest covers each offering
    // keeps.
    val offeringsDetail = remote.fetchPathwayQuests(questId)

    return offeringsDetail.mapNotNull { offering ->
      val mappedType = when (offering.__typename) {
        "PathwayOffering" -> ProductOffering.Type.PATHWAY
        "MembershipOffering" -> ProductOffering.Type.MEMBERSHIP
        else -> ProductOffering.Type.OTHER
      }

      // Any other status maps to null, which drops the offering below.
      val mappedStatus = when (offering.status) {
        OfferingStatus.ACTIVE -> ProductOffering.Status.ACTIVE
        OfferingStatus.AVAILABLE -> ProductOffering.Status.AVAILABLE
        OfferingStatus.UNAVAILABLE -> ProductOffering.Status.UNAVAILABLE
        else -> null
      }

      // Get quests covers for the product offering.
      val questCovers = offering.onPathwayOffering?.programs?.take(lessonLimit)?.map {
        // Each cover is wrapped in a PathwayQuest that carries only the cover URL, with an empty
        // string when there is none. The cast throws if an element is not a PathwayProgram.
        PathwayQuest(coverUrl = (it as PathwayProgram?)?.coverAsset?.url ?: "")
      }.orEmpty().toPersistentList()

      // Don't add offerings if all conditions are not met:
      //   1. Offering type is included in the request.
      //   2. The status of the offering is not null.
      //   3. Limit is zero, offering contains quests or it is not a pathway offering.
      if (
        (mappedType !in types) ||
        (mappedStatus == null) ||
        (lessonLimit > 0 && questCovers.isEmpty() && mappedType == ProductOffering.Type.PATHWAY)
      ) {
        // With lessonLimit 0, take(0) always leaves the covers empty, which is why the
        // empty-covers rule applies only when the limit is positive. A negative limit makes take
        // throw before this point.
        return@mapNotNull null
      }
      val description = offering.description ?: ""
      val name = offering.name ?: ""
      val picture = offering.coverAsset?.url
      // An unrecognised or missing source is kept as null rather than dropping the offering.
      val platformSource = offering.source?.uppercase()
      val source =
        when (platformSource) {
          "ANDROID" -> ProductOffering.Source.ANDROID
          "IOS" -> ProductOffering.Source.IOS
          "WEB" -> ProductOffering.Source.WEB
          else -> null
        }

      // Without a slug, membership offerings use `full_membership` as trx id.
      val transactionId = offering.onPathwayOffering?.slug
        ?: (if (mappedType == ProductOffering.Type.MEMBERSHIP) "full_membership" else null)
        ?: ""

      // shortDescription and journeyDescription both hold the same description text. Offerings
      // that are not pathway offerings get no bundle, are not popular and have a course count of
      // 0.
      ProductOffering(
        type = mappedType,
        transactionId = transactionId,
        shortDescription = description,
        bundle = offering.onPathwayOffering?.bundle,
        source = source,
        status = mappedStatus,
        journeyDescription = offering.description ?: "",
        picture = picture,
        popular = offering.onPathwayOffering?.popular ?: false,
        coursesCount = offering.onPathwayOffering?.programsCount ?: 0,
        name = name,
        questCovers = questCovers,
        frequency = offering.billingCycle?.let {
          // A null billing cycle leaves the frequency null. Any non-null cycle other than monthly
          // counts as yearly.
          when (it.uppercase()) {
            "MONTHLY" -> SalesProduct.Frequency.MONTHLY
            else -> SalesProduct.Frequency.YEARLY
          }
        },
        variants = offering.variants.mapNotNull { variant ->
          val frequency = when (variant.name.uppercase()) {
            "MONTHLY" -> SalesProduct.Frequency.MONTHLY
            "YEARLY" -> SalesProduct.Frequency.YEARLY
            else -> return@mapNotNull null
          }

          // Variants named neither monthly nor yearly are skipped. The Play Store id has every
          // match of the shared regex removed, and a missing id becomes an empty string.
          ProductOffering.Variant(
            isTrial = variant.trial,
            frequency = frequency,
            productId = variant.playStoreId?.replace(HtmlRegexHolder.regex, "") ?: ""
          )
        }.toPersistentList(),
        checkoutLinks = offering.checkoutLinks?.run {
          // Only links that exist are added. An empty map becomes null, so the offering has either
          // no checkout links or at least one.
          buildMap {
            monthly?.let { set(SalesProduct.Frequency.MONTHLY, it) }
            yearly?.let { set(SalesProduct.Frequency.YEARLY, it) }
          }.takeIf { it.isNotEmpty() }
        }?.toPersistentMap()
      )
    }
  }

  /**
   * The remote call runs only when the local store has no such pathway, and its result is not
   * written back. Fields not set on that path take the Pathway constructor defaults.
   */
  override suspend fun fetchPathway(id: String): Pathway {
    return local.getPathway(pathwayId = id)?.toPathway() ?: run {
      val pathwayDetails = remote.fetchPathway(id = id)

      pathwayDetails.let {
        // The bundle is lowercased here, as refreshPathways does, so cached and remote values
        // compare alike.
        Pathway(
          id = it.id,
          slug = it.slug,
          title = it.name,
          description = it.description,
          bundle = it.bundle.lowercase(),
          wordmarkUrl = it.wordmarkAsset?.url ?: "",
          textlessCoverUrl = it.textlessCoverAsset?.url ?: "",
        )
      }
    }
  }

  /**
   * The mediator fetches pages into the local store, and the paging source reads them back for
   * this pathway. Data therefore reaches the UI only through the store, and each page holds
   * lessonLimit items.
   */
  @OptIn(ExperimentalPagingApi::class)
  @Suppress("UNCHECKED_CAST")
  override fun getPathwayQuests(
    lessonLimit: Int,
    lang: String,
    pathwayId: String
  ): Flow<PagingData<PathwayQuest>> {
    return Pager(
      config = PagingConfig(pageSize = lessonLimit),
      // PagingRemoteMediator is typed <Any, Any>; it reads the paging state's items as Any only.
      remoteMediator = PathwayQuestsRemoteMediator(lang, pathwayId, local, remote)
          as RemoteMediator<Int, PathwayQuestEntity>,
      pagingSourceFactory = { local.getPathwayQuests(pathwayId) }
    ).flow.map { paging ->
      paging.map {
        // The mapping matches currentPathwayQuests, so paged and current quests expose the same
        // fields.
        PathwayQuest(
          id = it.id.toInt(),
          rank = it.pos,
          lessons = it.lessons,
          type = it.type,
          name = it.name,
          enrollment = it.enrollment,
          coverUrl = it.coverUrl,
          language = it.language,
          enrolledAt = it.enrolledAt,
          completedLessons = it.completedLessons,
          completed = it.completed,
          backfilled = it.backfilled,
          authors = it.authors,
        )
      }
    }
  }

  override suspend fun refreshPathways(lessonLimit: Int) {
    // Every stored pathway is replaced. A null page replaces them with an empty list. Positions
    // are 1-based and assigned before nulls are filtered, so skipped items leave gaps.
    local.replaceAllPathways(
      remote.fetchPathwayPage(lessonLimit)?.edges?.mapIndexed { index, response ->
        response?.node?.let { pathway ->
          PathwayEntity(
            pos = index + 1,
            name = pathway.name,
            description = pathway.description,
            slug = pathway.slug,
            programs = pathway.programs?.mapNotNull { program ->
              program?.let {
                // Null programs are removed without affecting positions, because mapNotNull runs
                // on the inner list only.
                PathwayEntity.Program(
                  coverUrl = it.coverAsset?.url ?: ""
                )
              }
            } ?: emptyList(),
            id = pathway.id,
            wordmarkUrl = pathway.wordmarkAsset?.url ?: "",
            textlessCoverUrl = pathway.textlessCoverAsset?.url ?: "",
            bundle = pathway.bundle.lowercase(),
            coverUrl = pathway.coverAsset?.url ?: ""
          )
        }
      }?.filterNotNull() ?: emptyList<PathwayEntity>()
    )
  }

  /**
   * Stores at most one quest: one from the first program of the response. When the response,
   * program or quest is missing, or the quest is completed, an empty list is passed to the local
   * store.
   */
  override suspend fun refreshCurrentPathwayQuests() {
    local.addCurrentPathwayQuests(
      remote.fetchAllPathways()?.let { response ->
        response.programs?.firstOrNull()?.let { program ->
          val quest = program.quests.find {
            // The match is exactly "en"; otherwise the program's first quest is used.
            it?.language == "en"
          } ?: program.quests.firstOrNull()

          if (quest != null && !quest.userProgress.completed) {
            // Weekly quests count days (completed, total) instead of lessons.
            val (currentDayOrRepeat, cycle) = when (quest.type) {
              "weekly" -> {
                // For example, a weekly quest with 3 of 7 days done stores completedLessons 3 and
                // lessons 7.
                quest.userProgress.totalDaysCompleted to quest.userProgress.totalDays
              }
              else -> {
                // Non-weekly quests store completed lessons out of total lessons.
                quest.userProgress.totalLessonsCompleted to quest.userProgress.totalLessons
              }
            }

            // Wrapping the single entity gives a one-element list for the local store.
            listOfNotNull(
              PathwayQuestEntity(
                pos = 1,
                id = quest.id,
                type = quest.type,
                completedLessons = currentDayOrRepeat,
                name = quest.name,
                lessons = cycle,
                coverUrl = quest.coverAsset?.url ?: "",
                completed = quest.userProgress.completed,
                backfilled = false,
                authors = quest.authors.mapNotNull { it?.name },
                enrollment = quest.enrollmentsCount,
                language = quest.language,
                // addCurrentPathwayQuests stores every entry under the current-pathway cache id.
                pathwayId = "",
                pathwayName = response.name,
                enrolledAt = quest.userProgress.enrolledAt?.toString(),
                courseStartedAt = quest.courseStartedAt?.toString(),
                wordmarkUrl = quest.wordmarkAsset?.url,
                textlessCoverUrl = quest.textlessCoverAsset?.url?.ifBlank { null } ?: response.textlessCoverAsset?.url ?: "",
                pages = quest.pages.orEmpty().filter {
                  // Only pages at position 1 of type day or lesson are kept. A null page fails the
                  // position check, so the later null filter only narrows the type.
                  it?.position == 1 && it.type in listOf("day", "lesson")
                }.mapNotNull { page ->
                  page?.let {
                    // Page ids are converted to Int to fit the entity.
                    PathwayQuestEntity.Page(
                      id = page.id.toInt(),
                      name = page.name,
                      type = page.type,
                      pos = page.position,
                      coverUrl = page.coverAsset?.url ?: ""
                    )
                  }
                },
                averageRating = quest.averageRating?.toFloat() ?: 0f
              )
            )
          } else null
        }
      } ?: emptyList<PathwayQuestEntity>()
    )
  }
}
