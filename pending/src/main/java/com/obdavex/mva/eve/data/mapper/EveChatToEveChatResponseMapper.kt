package com.obdavex.mva.eve.data.mapper

import com.obdavex.mva.eve.data.model.Author
import com.obdavex.mva.eve.data.model.EveContentBlock
import com.obdavex.mva.eve.data.model.EveLesson
import com.obdavex.mva.eve.data.model.EveMessage
import com.obdavex.mva.eve.data.model.EveQuest
import com.obdavex.mva.eve.data.model.EveRecommendation
import com.obdavex.mva.eve.data.model.EveResource
import com.obdavex.mva.eve.data.model.FeedbackType
import com.obdavex.mva.eve.data.model.Message
import com.obdavex.mva.eve.data.model.SenderMessage
import com.obdavex.mva.eve.data.model.SenderType
import unnamed.ContentMessageFields
import unnamed.EveRecommendationFields
import unnamed.EveResourceContentMessage
import unnamed.OnEvePageContentReferenceMessage
import unnamed.OnEveQuestContentReferenceMessage

object EveChatToEveChatResponseMapper {

    /**
     * Checks page, then quest, then resource, and the first non-null one wins. Returns null when
     * all three are null.
     */
    fun toRecommendation(wg: EveRecommendationFields): EveRecommendation? {
        val plr = wg.pageRecommendation
        val qr  = wg.questRecommendation
        val rr  = wg.resourceRecommendation

        return when {
            plr != null -> {
                val p    = plr.page          // page
                val why  = plr.reason
                val tags = plr.keywords
                // Missing fields become "" or 0, and a missing duration becomes "" rather than
                // "0".
                val lesson = EveLesson(
                    id = p.id.orEmpty(),
                    title = p.title.orEmpty(),
                    duration = p.duration?.toInt()?.toString().orEmpty(),
                    position = p.position ?: 0,
                    coverAsset = p.coverAsset?.url.orEmpty(),
                    averageRating = p.averageRating.toFloat(), // Float
                    questId = p.quest?.id.orEmpty(),
                    format = p.format.orEmpty(),
                    questName = p.quest?.name.orEmpty()
                )
                EveRecommendation.LessonRecommendation(
                    reason = why,
                    lesson = lesson,
                    keywords = tags
                )
            }

            qr != null -> {
                val q    = qr.quest          // quest
                val why  = qr.reason
                val tags = qr.keywords
                val quest = EveQuest(
                    id = q.id.orEmpty(),
                    title = q.title.orEmpty(),
                    duration = q.duration?.toInt()?.toString().orEmpty(),
                    averageRating = q.averageRating?.toFloat() ?: 0f,
                    lessonsCount = q.lessonsCount ?: 0,
                    days = q.days ?: 0,
                    coverAsset = q.coverAsset?.url.orEmpty(),
                    authors = q.authors?.mapNotNull { au ->
                        au?.let { Author(name = it.name.orEmpty(), avatarAsset = it.avatar?.url.orEmpty()) }
                    } ?: emptyList()
                )
                EveRecommendation.QuestRecommendation(
                    reason = why,
                    quest = quest,
                    keywords = tags
                )
            }

            rr != null -> {
                val r    = rr.resource          // resource
                val why  = rr.reason
                val tags = rr.keywords
                // The resource author gets only a name, and the avatar is always "". Null tags and
                // tags with null names are dropped.
                val resource = EveResource(
                    id = r.id.orEmpty(),
                    title = r.title.orEmpty(),
                    duration = r.duration?.toInt()?.toString().orEmpty(),
                    subtype = r.type.orEmpty(),                // maps type -> subtype
                    averageRating = r.averageRating?.toFloat() ?: 0f,
                    coverAsset = r.coverAsset?.url.orEmpty(),
                    author = Author(
                        name = r.author?.name.orEmpty(),
                        avatarAsset = ""
                    ),
                    tags = r.tags?.filterNotNull()?.mapNotNull { it.name } ?: emptyList()
                )
                // The resource's type is stored as subtype.
                EveRecommendation.ResourceRecommendation(
                    reason = why,
                    resource = resource,
                    keywords = tags
                )
            }

            else -> null
        }
    }

    /**
     * Checks text first, so a block with text content becomes Text even if references are set.
     * Every kind copies order and content, and the Text block uses content, not textContent.
     * Returns null when nothing matches.
     */
    fun toContentBlock(z: ContentMessageFields): EveContentBlock? {
        val order   = z.order
        val content = z.content
        val prc: OnEvePageContentReferenceMessage? = z.pageReference
        val qrc: OnEveQuestContentReferenceMessage? = z.questReference
        val rrc: EveResourceContentMessage? = z.resourceReference

        // The reference branches build the same shapes as toRecommendation, so changes to either
        // mapping must be made in both places.
        return when {
            z.textContent != null ->
                EveContentBlock.Text(order = order, content = content)

            prc != null -> {
                val p = prc.page
                val lesson = EveLesson(
                    id = p.id.orEmpty(),
                    title = p.title.orEmpty(),
                    duration = p.duration?.toInt()?.toString().orEmpty(),
                    position = p.position ?: 0,
                    coverAsset = p.coverAsset?.url.orEmpty(),
                    averageRating = p.averageRating.toFloat(),
                    questId = p.quest?.id.orEmpty(),
                    format = p.format.orEmpty(),
                    questName = p.quest?.name.orEmpty()
                )
                EveContentBlock.PageReference(order = order, content = content, lesson = lesson)
            }

            qrc != null -> {
                val q = qrc.quest
                val quest = EveQuest(
                    id = q.id.orEmpty(),
                    title = q.title.orEmpty(),
                    duration = q.duration?.toInt()?.toString().orEmpty(),
                    averageRating = q.averageRating?.toFloat() ?: 0f,
                    lessonsCount = q.lessonsCount ?: 0,
                    days = q.days ?: 0,
                    coverAsset = q.coverAsset?.url.orEmpty(),
                    authors = q.authors?.mapNotNull { au ->
                        au?.let { Author(name = it.name.orEmpty(), avatarAsset = it.avatar?.url.orEmpty()) }
                    } ?: emptyList()
                )
                EveContentBlock.QuestReference(order = order, content = content, quest = quest)
            }

            rrc != null -> {
                val r = rrc.resource
                val resource = EveResource(
                    id = r.id.orEmpty(),
                    title = r.title.orEmpty(),
                    duration = r.duration?.toInt()?.toString().orEmpty(),
                    subtype = r.type.orEmpty(),
                    averageRating = r.averageRating?.toFloat() ?: 0f,
                    coverAsset = r.coverAsset?.url.orEmpty(),
                    author = Author(
                        name = r.author?.name.orEmpty(),
                        avatarAsset = ""
                    ),
                    tags = r.tags?.filterNotNull()?.mapNotNull { it.name } ?: emptyList()
                )
                EveContentBlock.ResourceReference(order = order, content = content, resource = resource)
            }

            else -> null
        }
    }

    fun toMessage(
        type: SenderType,
        threadId: String,
        timestamp: Long,
        threadTitle: String?,
        id: String,
        fallbackMessage: String?,
        contentBlocks: ArrayList<EveContentBlock>?,
        footnote: String,
        recommendations: List<EveRecommendation>?,
        quizData: Int,
        summaryData: String,
        urls: List<String>?,
        summaryItems: List<String>?,
    ): Message {
        // For blocks at order 2 "B", order 1 "A" and order 3 a page reference, the text is
        // "A\n\nB". If no text results, fallbackMessage is used, or "" when it is null.
        val (messageText, sorted) =
            if (!contentBlocks.isNullOrEmpty()) {
                // sortedBy returns a new list and keeps the input order for equal orders.
                val sorted = contentBlocks.sortedBy { it.order }
                val combined = sorted
                    .filterIsInstance<EveContentBlock.Text>()
                    .joinToString("\n\n") { it.content }
                    .takeIf { it.isNotEmpty() } ?: fallbackMessage.orEmpty()
                // The sorted list includes the non-text blocks, so references survive next to the
                // joined text.
                combined to sorted
            } else {
                (fallbackMessage.orEmpty()) to null
            }

        // Only eve messages carry footnote, quiz, summary, recommendations and URLs. Other senders
        // keep only id, thread, text, timestamp and type.
        return if (type == SenderType.eve) {
            EveMessage(
                id = id,
                threadId = threadId,
                message = messageText,
                type = type,
                threadTitle = threadTitle,
                footNote = footnote,
                timestamp = timestamp,
                quiz = quizData,
                summary = summaryData,
                feedbackType = FeedbackType.Neutral,
                recommendations = recommendations,
                summaryItemList = summaryItems,
                products = urls,
                contentMessageFields = sorted
            )
        } else {
            SenderMessage(
                id = id,
                threadId,
                message = messageText,
                timestamp = timestamp,
                type = type,
            )
        }
    }
}
