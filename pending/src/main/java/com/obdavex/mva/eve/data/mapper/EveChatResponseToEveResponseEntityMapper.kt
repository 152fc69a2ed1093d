/*
 * Turns an EveChatResponse from the chat model into an EveResponseEntity for the database layer,
 * tagging it with a thread id that the caller supplies. Plain fields are copied as they are, and
 * feedbackType is stored by its enum name. Each URL becomes an EveUrlEntity. Each recommendation
 * becomes an EveRecommendationEntity; its type string and its data subtype depend on which
 * EveRecommendation subtype it is. The mapper keeps no state, so calls do not depend on each other
 * or on their order.
 */
package com.obdavex.mva.eve.data.mapper

import com.obdavex.mva.database.entities.eve.AuthorEntity
import com.obdavex.mva.database.entities.eve.EveRecommendationDataEntity
import com.obdavex.mva.database.entities.eve.EveRecommendationEntity
import com.obdavex.mva.database.entities.eve.EveResponseEntity
import com.obdavex.mva.database.entities.eve.EveUrlEntity
import com.obdavex.mva.eve.data.model.EveChatResponse
import com.obdavex.mva.eve.data.model.EveRecommendation
import com.obdavex.mva.eve.data.model.RecommendationType

object EveChatResponseToEveResponseEntityMapper {
  /**
   * threadId does not come from the response, so the caller decides which thread the row belongs
   * to. Both lists keep the response's order, and an empty list maps to an empty list.
   */
  fun toResponseEntity(threadId: String, response: EveChatResponse): EveResponseEntity {
    // Because feedbackType is written as its constant name, renaming a FeedbackType constant
    // changes the string stored for new rows.
    return EveResponseEntity(
      id = response.id,
      threadId = threadId,
      prompt = response.prompt,
      message = response.message,
      footnote = response.footnote,
      rankOrder = response.rankOrder,
      responseType = response.responseType,
      feedbackType = response.feedbackType.name,
      suggestedPrompts = response.suggestedPrompts,
      urls =
        response.urls.map { eveUrl ->
          EveUrlEntity(
            title = eveUrl.title,
            url = eveUrl.url,
          )
        },
      recommendations =
        response.recommendations.map { eveRecommendation ->
          when (eveRecommendation) {
            is EveRecommendation.LessonRecommendation -> {
              // The when has no else branch, so the compiler rejects it until every
              // EveRecommendation subtype has a branch. Any new subtype therefore needs its own
              // case here. Lesson fields are copied one to one under the LESSON type string.
              EveRecommendationEntity(
                id = eveRecommendation.id,
                type = RecommendationType.LESSON.type,
                value =
                  EveRecommendationDataEntity.Lesson(
                    slug = eveRecommendation.lesson.slug,
                    title = eveRecommendation.lesson.title,
                    subtitle = eveRecommendation.lesson.subtitle,
                    imageUrl = eveRecommendation.lesson.imageUrl,
                    duration = eveRecommendation.lesson.duration,
                    progress = eveRecommendation.lesson.progress,
                    description = eveRecommendation.lesson.description,
                    category = eveRecommendation.lesson.category,
                    thumbnail = eveRecommendation.lesson.thumbnail,
                  ),
              )
            }

            is EveRecommendation.QuestRecommendation -> {
              // The model's lessonCount goes into the entity's lessons field. Each quest author
              // becomes an AuthorEntity, in the same order.
              EveRecommendationEntity(
                id = eveRecommendation.id,
                type = RecommendationType.QUEST.type,
                value =
                  EveRecommendationDataEntity.Quest(
                    slug = eveRecommendation.quest.slug,
                    title = eveRecommendation.quest.title,
                    imageUrl = eveRecommendation.quest.imageUrl,
                    score = eveRecommendation.quest.score,
                    lessons = eveRecommendation.quest.lessonCount,
                    level = eveRecommendation.quest.level,
                    description = eveRecommendation.quest.description,
                    authors =
                      eveRecommendation.quest.authors.map { author ->
                        AuthorEntity(author.name, author.avatarUrl)
                      },
                  ),
              )
            }

            is EveRecommendation.ResourceRecommendation -> {
              // A resource has exactly one author, so it is wrapped in a single AuthorEntity
              // rather than a list.
              EveRecommendationEntity(
                id = eveRecommendation.id,
                type = RecommendationType.RESOURCE.type,
                value =
                  EveRecommendationDataEntity.Resource(
                    slug = eveRecommendation.resource.slug,
                    title = eveRecommendation.resource.title,
                    imageUrl = eveRecommendation.resource.imageUrl,
                    description = eveRecommendation.resource.description,
                    rating = eveRecommendation.resource.rating,
                    category = eveRecommendation.resource.category,
                    author =
                      AuthorEntity(
                        name = eveRecommendation.resource.author.name,
                        avatarUrl = eveRecommendation.resource.author.avatarUrl,
                      ),
                  ),
              )
            }
          }
        },
    )
  }
}
