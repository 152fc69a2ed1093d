/*
 * Converts one GraphQL topic fragment into the list item used by topic selection, taking the title
 * as its name.
 */
package com.obdavex.connections.features.community.create_post.topics.data.mapper

import com.obdavex.connections.features.community.create_post.topics.data.model.TopicAudienceModel

import fragment.TopicFragmentGQL

fun TopicFragmentGQL.mapToTopicAudience(): TopicAudienceModel.TopicItemModel {
  return TopicAudienceModel.TopicItemModel(
    id = this.id,
    name = this.title,
  )
}
