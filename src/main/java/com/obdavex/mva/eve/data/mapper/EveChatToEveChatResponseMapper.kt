/*
 * Turns the *Fields query types into the app's recommendation, content block and message models.
 * toRecommendation and toContentBlock each pick one variant from several nullable branches. They
 * hand the nested object to the private toLesson, toQuest and toResource builders, which replace
 * missing values with empty strings, zeros or empty lists. toMessage then builds an EveMessage or
 * SenderMessage, taking its text from the sorted Text blocks.
 */
package com.obdavex.mva.eve.data.mapper

import com.obdavex.mva.eve.data.model.Author
import com.obdavex.mva.eve.data.model.EveContentBlock
import com.obdavex.mva.eve.data.model.EveLesson
import com.obdavex.mva.eve.data.model.EveMessage
import com.obdavex.mva.eve.data.model.EveQuest
import com.obdavex.mva.eve.data.model.EveRecommendation
import com.obdavex.mva.eve.data.model.EveResource
import com.obdavex.mva.eve.data.model.EveUrl
import com.obdavex.mva.eve.data.model.FeedbackType
import com.obdavex.mva.eve.data.model.Message
import com.obdavex.mva.eve.data.model.SenderMessage
import com.obdavex.mva.eve.data.model.SenderType
import unnamed.ContentMessageFields
import unnamed.EvePageFields
import unnamed.EveQuestFields
import unnamed.EveRecommendationFields
import unnamed.EveResourceContentMessage
import unnamed.EveResourceFields
import unnamed.OnEvePageContentReferenceMessage
import unnamed.OnEveQuestContentReferenceMessage

class EveChatToEveChatResponseMapper {

    /**
     * Checks the page, quest and resource branches in that order and builds from the first whose
     * nested object is non-null. A page therefore wins if several are set, and the result is null
     * when none is.
     */
    fun toRecommendation(wg: EveRecommendationFields): EveRecommendation? {
        val plr = wg.onEvePageRecommendation
        val qr  = wg.onEveQuestRecommendation
        val rr  = wg.onEveResourceRecommendation

        return when {
            plr?.page != null -> {
                val why  = plr.reason
                // A null tag list becomes empty and null entries are dropped, so ["a", null] gives
                // ["a"].
                val tags = plr.tags.orEmpty().filterNotNull()
                EveRecommendation.LessonRecommendation(
                    reason = why,
                    lesson = toLesson(plr.page),
                    tags = tags
                )
            }

            qr?.quest != null -> {
                val why  = qr.reason
                val tags = qr.tags.orEmpty().filterNotNull()
                EveRecommendation.QuestRecommendation(
                    reason = why,
                    quest = toQuest(qr.quest),
                    tags = tags
                )
            }

            rr?.resource != null -> {
                val why  = rr.reason
                val tags = rr.tags.orEmpty().filterNotNull()
                EveRecommendation.ResourceRecommendation(
                    reason = why,
                    resource = toResource(rr.resource),
                    tags = tags
                )
            }

            else -> null
        }
    }

    /**
     * Text wins whenever textContent is non-null, even if a reference is also set, and it stores
     * content rather than textContent. The result is null when no field matches.
     */
    fun toContentBlock(z: ContentMessageFields): EveContentBlock? {
        val order   = z.order
        val content = z.content
        val prc: OnEvePageContentReferenceMessage? = z.pageReference
        val qrc: OnEveQuestContentReferenceMessage? = z.questReference
        val rrc: EveResourceContentMessage? = z.resourceReference

        return when {
            z.textContent != null ->
                EveContentBlock.Text(order = order, content = content)

            prc != null ->
                EveContentBlock.PageReference(order = order, content = content, page = toLesson(prc.page))

            qrc != null ->
                EveContentBlock.QuestReference(order = order, content = content, quest = toQuest(qrc.quest))

            rrc != null ->
                EveContentBlock.ResourceReference(order = order, content = content, resource = toResource(rrc.resource))

            else -> null
        }
    }

    /**
     * Duration is kept only if it is a Number and is truncated to an integer string: 12.7 becomes
     * "12", while a null or non-numeric value becomes "". Position and rating default to 0.
     */
    private fun toLesson(p: EvePageFields) = EveLesson(
        id = p.id,
        name = p.name.orEmpty(),
        duration = (p.duration as? Number)?.toInt()?.toString().orEmpty(),
        position = p.position ?: 0,
        coverAsset = p.coverAsset?.url.orEmpty(),
        averageRating = p.averageRating?.toFloat() ?: 0f,
        questId = p.quest?.id.orEmpty(),
        type = p.type.orEmpty(),
        questName = p.quest?.name.orEmpty()
    )

    /**
     * Uses the same defaults as toLesson. Null author entries are skipped, and an author missing a
     * name or avatar gets empty strings.
     */
    private fun toQuest(q: EveQuestFields) = EveQuest(
        id = q.id,
        name = q.name.orEmpty(),
        duration = (q.duration as? Number)?.toInt()?.toString().orEmpty(),
        averageRating = q.averageRating?.toFloat() ?: 0f,
        lessonsCount = q.lessonsCount ?: 0,
        daysCount = q.daysCount ?: 0,
        coverAsset = q.coverAsset?.url.orEmpty(),
        authors = q.authors?.mapNotNull { au ->
            au?.let { Author(name = it.name.orEmpty(), avatarAsset = it.avatarAsset?.url.orEmpty()) }
        } ?: emptyList()
    )

    /**
     * The author is always built: its name is empty when r.author is null, and its avatar is empty
     * in every case. Tags drop null entries and entries whose name is null.
     */
    private fun toResource(r: EveResourceFields) = EveResource(
        id = r.id,
        title = r.title.orEmpty(),
        totalDuration = (r.totalDuration as? Number)?.toInt()?.toString().orEmpty(),
        subtype = r.subtype.orEmpty(),
        averageRating = r.averageRating?.toFloat() ?: 0f,
        coverAsset = r.coverAsset?.url.orEmpty(),
        author = Author(
            name = r.author?.name.orEmpty(),
            avatarAsset = ""
        ),
        tags = r.tags?.filterNotNull()?.mapNotNull { it.name } ?: emptyList()
    )

    /**
     * The text comes from the content blocks when there are any and otherwise from
     * fallbackMessage; a null fallback becomes "".
     */
    fun toMessage(
        type: SenderType,
        threadId: String,
        timestamp: Long,
        footnote: String,
        id: String,
        fallbackMessage: String?,
        contentBlocks: List<EveContentBlock>?,
        threadTitle: String?,
        suggestedPrompts: List<String>,
        rankOrder: Int,
        responseType: String,
        urls: List<EveUrl>,
        recommendations: List<EveRecommendation>,
    ): Message {
        val (messageText, sorted) =
            if (!contentBlocks.isNullOrEmpty()) {
                // sortedBy is stable, so blocks with equal order keep their input order.
                val sorted = contentBlocks.sortedBy { it.order }
                // Only Text blocks form the text, joined by a blank line. Text "B" at order 2,
                // Text "A" at order 1 and a page reference at order 3 give "A\n\nB". An empty
                // join, as with no Text blocks or one empty Text block, falls back to
                // fallbackMessage. Two empty Text blocks still join to "\n\n" and skip the
                // fallback.
                val combined = sorted
                    .filterIsInstance<EveContentBlock.Text>()
                    .joinToString("\n\n") { it.content }
                    .takeIf { it.isNotEmpty() } ?: fallbackMessage.orEmpty()
                // The whole sorted list, references included, is kept for
                // EveMessage.contentBlocks.
                combined to sorted
            } else {
                (fallbackMessage.orEmpty()) to null
            }

        // Only eve messages carry footnote, prompts, recommendations and URLs. Other senders keep
        // only id, thread, text, timestamp and type.
        return if (type == SenderType.eve) {
            // Every mapped eve message starts with Neutral feedback, and a null threadTitle
            // becomes "".
            EveMessage(
                id = id,
                threadId = threadId,
                message = messageText,
                sentAt = timestamp,
                senderType = type,
                threadTitle = threadTitle.orEmpty(),
                footnote = footnote,
                rankOrder = rankOrder,
                responseType = responseType,
                feedbackType = FeedbackType.Neutral,
                suggestedPrompts = suggestedPrompts,
                recommendations = recommendations,
                urls = urls,
                contentBlocks = sorted
            )
        } else {
            SenderMessage(
                id = id,
                threadId = threadId,
                message = messageText,
                sentAt = timestamp,
                senderType = type,
            )
        }
    }
}
