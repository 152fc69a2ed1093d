/*
 * Holds the topic picker's display state: the chosen topic id, or null, plus a paginated list of
 * topics.
 */
package com.obdavex.connections.features.community.create_post.topics.data.model

import com.obdavex.connections.utils.epoxy.EpoxyPaginationData

class TopicAudienceModel(
  val selectedTopicId: String?,
  val topicList: EpoxyPaginationData<TopicItemModel>
) {
  class TopicItemModel(
    val id: String,
    val name: String,
  ) {

  }
}
