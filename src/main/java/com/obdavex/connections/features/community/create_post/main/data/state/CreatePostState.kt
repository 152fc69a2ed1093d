package com.obdavex.connections.features.community.create_post.main.data.state

import com.obdavex.connections.features.community.create_post.audience.data.model.AudienceModel
import com.obdavex.connections.features.community.create_post.linkpreview.LinkPreviewModel
import com.obdavex.mva.database.entities.cxn.entities.core.ImageModel
import com.obdavex.mva.database.entities.cxn.entities.core.VideoModel
import fragment.TopicFragmentGQL

/**
 * Immutable snapshot of a post draft, holding the target network and topic, text and title,
 * notification flags, image, video and link attachments, and feature toggles. Every field has a
 * default, so CreatePostState() gives an empty draft.
 */
data class CreatePostState(
  val audienceType: AudienceModel.AudienceType? = null,
  val selectedNetworkId: String? = null,
  val selectedTopicId: String? = null,
  val text: String? = null,
  val shouldNotifyUsers: Boolean = true,
  val alreadyNotifiedUsers: Boolean = false,
  val updatedImageFilePath: String? = null,
  val topics: List<TopicFragmentGQL> = listOf(),
  val title: String? = null,
  val editModeOn: Boolean = false,
  val savedImage: ImageModel? = null,
  val linkPreview: LinkPreviewModel? = null,
  val linkParsingOn: Boolean = true,
  val linkFetchingOn: Boolean = true,
  val savedVideo: VideoModel? = null,
  val updatedVideoFilePath: String? = null,
  val videoCompressingOn: Boolean = false,
  val fixedNetworkTarget: Boolean = false,
  val fixedTopicTarget: Boolean = false,
)
