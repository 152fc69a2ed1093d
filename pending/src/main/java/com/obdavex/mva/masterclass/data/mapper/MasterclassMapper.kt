/*
 * Converts network response objects into local database entities and domain models.
 * toMasterclassEntities turns a list response into ordered MasterclassEntity rows, and
 * toMasterclass builds a detailed Masterclass from a Webinar, including learning points parsed out
 * of the quest's HTML info tab. Both functions share one convention: missing strings become "",
 * missing lists become empty lists, and null list entries are dropped.
 */
package com.obdavex.mva.masterclass.data.mapper

import com.obdavex.mva.database.entities.assets.video.Rendition
import com.obdavex.mva.database.entities.masterclass.MasterclassEntity
import com.obdavex.mva.masterclass.domain.model.Masterclass
import unnamed.MasterClassCardType
import unnamed.MasterclassListResponse
import unnamed.Webinar

/**
 * When tryCast is null the result is an empty list rather than null.
 */
fun MasterclassListResponse.toMasterclassEntities(): List<MasterclassEntity> =
  this.tryCast?.mapIndexedNotNull { index, cardNode ->
    val node = cardNode?.node ?: return@mapIndexedNotNull null
    // Read once so that typicalLearningTime, scale and progress all use the same budget object.
    val timeBudget = node.timeBudgetV2?.timeBudget
    MasterclassEntity(
      id = node.nid,
      order = index,
      title = node.title,

      // Quest Info
      questId = node.quest?.questId,
      pathwayTitle = node.quest?.pathways?.firstOrNull()?.title,

      price = node.timeBudgetV2?.price?.toString(),
      typicalLearningTime = timeBudget?.upperTimeBudgetInMinutes?.toFloat(),
      scale = timeBudget?.lowerTimeBudgetInMinutes?.toFloat(),

      author = node.authors.mapNotNull { it?.name },
      coverUrl = node.coverAsset?.url ?: "",
      masterclassId = node.video?.assetId,
      progress = when {
        // Progress is the lower budget divided by the upper one, clamped to 0..1, and is only used
        // when the upper budget is positive. Otherwise it falls back to the video's user progress
        // divided by 100, and to 0 when that is also missing.
        timeBudget != null && timeBudget.upperTimeBudgetInMinutes > 0 ->
          (timeBudget.lowerTimeBudgetInMinutes / timeBudget.upperTimeBudgetInMinutes).toFloat()
            .coerceIn(0f, 1f)
        else ->
          node.video?.userProgress?.progress?.let { (it / 100).toFloat().coerceIn(0f, 1f) } ?: 0f
      },
      eventURL = node.eventUrl,
      watchStatus = when (node.viewType) {
        // Only these three view types get their own status; any other value, including null, maps
        // to AVAILABLE.
        MasterClassCardType.LATEST_SIGNUP -> MasterclassEntity.WatchStatus.LATEST_SIGNUP
        MasterClassCardType.CONTINUE_WATCHING -> MasterclassEntity.WatchStatus.CONTINUE_WATCHING
        MasterClassCardType.COMPLETED -> MasterclassEntity.WatchStatus.COMPLETED
        else -> MasterclassEntity.WatchStatus.AVAILABLE
      }
    )
  } ?: emptyList()

/**
 * A null id or title becomes "". Quest, mySignup and videoAsset stay null when their source object
 * is null.
 */
fun Webinar.toMasterclass(): Masterclass {
  return Masterclass(
    masterClassId = id ?: "",
    questInfo = quest?.let { questDto ->
      Masterclass.Quest(
        questId = questDto.id ?: "",
        title = questDto.title,
        questImageUrl = questDto.questImageUrl?.url,
        overview = questDto.description,
        enrollmentCount = questDto.enrollmentCount,
        typicalLearningTime = questDto.typicalLearningTime,
        averageRating = questDto.averageRating,
        ratingsCount = questDto.ratingsCount,
        completionPercentage = questDto.completionPercentage,
        questOutcomes = questDto.questOutcomes?.mapNotNull { outcomeDto ->
          outcomeDto?.let {
            // Null outcome entries are dropped by the surrounding mapNotNull.
            Masterclass.Quest.QuestOutcome(
              outcome = it.outcome
            )
          }
        } ?: emptyList(),
        whatYouWillLearn = questDto.renderTabs?.let { renderTabsDto ->
          // Get the info content from the rendered tabs
          val infoTab = renderTabsDto.firstOrNull { it?.tabId == "info" }
          // Joins the non-blank HTML texts of the first tab with id "info", with no separator
          // between them. A missing tab or missing content ends the let with an empty list.
          val infoContent = infoTab?.content
            ?.mapNotNull { it?.html?.text?.takeUnless { text -> text.isBlank() } }
            ?.joinToString("")
            ?: return@let emptyList()

          // Extract bullet points using regex
          val bulletPointsRegex = Regex("(?<=<strong>)[^<]+(?=</strong>)", RegexOption.IGNORE_CASE)
          // Each chunk ending at "</p>" becomes one item, but only if it contains non-blank
          // <strong> text. For example, "<p><strong>Design</strong><ul><li>x</li></ul>Learn
          // layout" gives bulletText "Design" and longDescription "Learn layout".
          infoContent.split("</p>").mapNotNull { paragraph ->
            val text = bulletPointsRegex.find(paragraph)?.value?.trim()?.takeIf { it.isNotEmpty() }
              ?: return@mapNotNull null
            // The description follows the closing list tag of the paragraph
            val listEnd = paragraph.indexOf("</ul>", ignoreCase = true)
            // Only text after the first "</ul>" counts as the description, with all tags stripped.
            // A paragraph without a list gets "".
            val description = if (listEnd >= 0) {
              paragraph.substring(listEnd + "</ul>".length)
                .replace(Regex("<[^>]+>"), "") // Remove HTML tags
                .trim()
            } else {
              ""
            }
            Masterclass.Quest.QuestLearnItem(
              bulletText = text,
              longDescription = description
            )
          }
        } ?: emptyList(),
        authors = questDto.authors?.mapNotNull {
          // Authors with a null entry or a null name are left out.
          Masterclass.Author(name = it?.name ?: return@mapNotNull null)
        } ?: emptyList()
      )
    },
    cardInfo = cardInfo?.label,
    authors = authors?.filterNotNull()?.map { authorDto ->
      Masterclass.Author(
        name = authorDto.name,
        title = authorDto.title,
        description = authorDto.description,
        authorImageUrl = authorDto.authorImageUrl?.url,
        signatureUrl = authorDto.signatureUrl?.url
      )
    } ?: emptyList(),
    mySignup = mySignup?.let { mySignupDto ->
      Masterclass.MySignup(
        eventId = mySignupDto.id?.toString() ?: return@let null,
        hasShowedUp = mySignupDto.hasShowedUp,
        hasSawDropdown = mySignupDto.hasSawDropdown,
        assetProgress = mySignupDto.assetProgress?.let { progressDto ->
          Masterclass.MySignup.AssetProgress(
            totalTime = progressDto.totalTime?.toFloat() ?: 0f,
            currentTime = progressDto.currentTime?.toFloat() ?: 0f
          )
        }
      )
    },
    videoAsset = coverAsset?.let { assetDto ->
      Masterclass.VideoAsset(
        assetID = assetDto.assetId ?: "",
        duration = assetDto.duration,
        userProgress = assetDto.userProgress?.let {
          // Progress and completed are both converted to Float and stay null when absent.
          Masterclass.VideoAsset.UserProgress(
            progress = it.progress?.toFloat(),
            completed = it.completed?.toFloat()
          )
        },
        renditions = assetDto.renditions?.mapNotNull { renditionDto ->
          renditionDto?.let {
            // Null rendition entries are dropped, and a missing id or url becomes "".
            Rendition(
              renditionId = it.renditionId ?: "",
              url = it.url ?: "",
              size = it.size
            )
          }
        } ?: emptyList()
      )
    },
    title = title ?: "",
  )
}
