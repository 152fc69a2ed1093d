/*
 * Converts link previews in two directions: from a local LinkEntity into LinkPreviewModel, and
 * from LinkPreviewModel into the GraphQL LinkPreviewInput.
 */
@file:JvmName("LinkPreviewModelKt")

package com.obdavex.connections.features.community.create_post.linkpreview

import com.obdavex.connections.network.toOptionalInput
import com.obdavex.mva.database.entities.community.newsfeed.LinkEntity
import type.LinkPreviewInput

/**
 * Each field passes through toOptionalInput, so null fields are handled by that helper too.
 */
fun LinkPreviewModel.mapToApolloModel(): LinkPreviewInput {
  // Argument order: text, image, title, url
  return LinkPreviewInput(
      linkText.toOptionalInput(),
      image.toOptionalInput(),
      linkTitle.toOptionalInput(),
      linkUrl.toOptionalInput()
  )
}

/**
 * Field names differ: description becomes linkText and title becomes linkTitle, while image and
 * url copy across unchanged.
 */
fun LinkEntity.mapToLinkPreviewModel(): LinkPreviewModel {
  return LinkPreviewModel(
      image = image,
      linkText = description,
      linkTitle = title,
      linkUrl = url
  )
}
