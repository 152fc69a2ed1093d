/*
 * Converts learning-assistant chat payloads into the app's message models. toMessage builds one
 * assistant reply from a single chat payload, while toMessages turns a paged edge list into user
 * or assistant messages. In both, the nested summary and quiz blocks are copied field by field,
 * null lessons are dropped, and a missing lesson list becomes an empty list. The methods share no
 * state, so they can be called in any order.
 */
package com.obdavex.mva.eve.data.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.obdavex.mva.eve.data.model.EveLearningAssistantLessonSummary
import com.obdavex.mva.eve.data.model.EveMessage
import com.obdavex.mva.eve.data.model.Message
import com.obdavex.mva.eve.data.model.SenderMessage
import com.obdavex.mva.eve.data.model.SenderType
import com.obdavex.mva.eve.data.model.SummaryData
import com.obdavex.mva.eve.presentation.assistant.models.QuizData
import unnamed.LearningAssistantChatMessage
import unnamed.MessagesResponse

@StabilityInferred(parameters = 1)
class EveLearningAssistantDtoToDomainMapper {
    fun toMessage(
        chatFields: LearningAssistantChatMessage,
        threadId: String?,
        threadTitle: String
    ): EveMessage {
        // The summary is null when the payload has none; mapNotNull removes null lesson entries,
        // so a list of [l1, null, l2] yields two lessons.
        val data =
            chatFields.summaryData?.let {
                SummaryData(
                    overviewTitle = it.overviewTitle,
                    overviewLessonNumber = it.overviewLessonNumber,
                    lessonsSummaryData = it.lessonsSummaryData?.mapNotNull { lesson ->
                        lesson?.let {
                            EveLearningAssistantLessonSummary(
                                number = lesson.number,
                                title = lesson.title,
                                content = lesson.content
                            )
                        }
                    } ?: emptyList()
                )
            }
        // The quiz stays null when absent; otherwise each of its seven fields is copied across as
        // is.
        val quizData =
            chatFields.quizData?.let {
                QuizData(
                    id = it.id,
                    title = it.title,
                    isCompleted = it.isCompleted,
                    answerScore = it.answerScore,
                    retakeCount = it.retakeCount,
                    retakeLimit = it.retakeLimit,
                    header = it.header
                )
            }

        // The id is left empty and sentAt comes from the local clock at mapping time; a null
        // thread id becomes an empty string, and the response type is the enum name in lower case.
        return EveMessage(
            id = "",
            message = chatFields.text.orEmpty(),
            footnote = chatFields.footnote,
            sentAt = System.currentTimeMillis(),
            senderType = SenderType.eve,
            threadId = threadId.orEmpty(),
            threadTitle = threadTitle,
            responseType = chatFields.type.name.lowercase(),
            summaryData = data,
            quizData = quizData
        )
    }

    /**
     * A null messages or edges value gives an empty list through orEmpty, and edges that are null
     * or have a null node are dropped by mapNotNull.
     */
    fun toMessages(messagesResponse: MessagesResponse): List<Message> {
        return messagesResponse.messages?.edges?.mapNotNull { edge ->
             val node = edge?.node
             if (edge != null && node != null) {
                 // Only a sender type equal to "user", ignoring case, makes a user message; any
                 // other value, unknown ones included, is treated as Eve.
                 val senderType = if (node.senderType.lowercase() == "user") SenderType.user else SenderType.eve
                 // Falls back to the current time when the timestamp is not a Long
                 val timestamp = node.timestamp as? Long ?: System.currentTimeMillis()
                 // User messages keep only id, text and time; assistant messages also carry
                 // footnote, response type, summary and quiz, with thread id and title left empty.
                 if(senderType == SenderType.user) {
                     SenderMessage(
                         id = node.id,
                         message = node.message.orEmpty(),
                         sentAt = timestamp,
                     )
                 } else {
                     EveMessage(
                         id = node.id,
                         message = node.message.orEmpty(),
                         footnote = node.chatFields.footnote,
                         sentAt = timestamp,
                         senderType = SenderType.eve,
                         threadId = "",
                         threadTitle = "",
                         responseType = node.chatFields.type.name.lowercase(),
                         summaryData = node.chatFields.summaryData?.let {
                             // Here the summary is read from title, lessonNumber and lessons, not
                             // from the overview-named fields that toMessage uses.
                             SummaryData(
                                 overviewTitle = it.title,
                                 overviewLessonNumber = it.lessonNumber,
                                 lessonsSummaryData = it.lessons?.mapNotNull { lesson ->
                                     lesson?.let { lesson ->
                                         EveLearningAssistantLessonSummary(
                                             number = lesson.number,
                                             title = lesson.title,
                                             content = lesson.content
                                         )
                                     }
                                 } ?: emptyList()
                             )
                         },
                         quizData = node.chatFields.quizData?.let {
                             QuizData(
                                 id = it.id,
                                 title = it.title,
                                 isCompleted = it.isCompleted,
                                 answerScore = it.answerScore,
                                 retakeCount = it.retakeCount,
                                 retakeLimit = it.retakeLimit,
                                 header = it.header
                             )
                         }
                     )
                 }

             } else {
                 null
             }
        }.orEmpty()
    }
}
