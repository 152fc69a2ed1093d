/*
 * Turns post create and edit requests into Apollo GraphQL mutations and sends them through
 * ApolloNetworkService. A `when` picks the transport for each request: plain mutate when no local
 * media path is given, or mutateWithFile when one is. In the upload case the file is both attached
 * as a File and named in the mutation's upload entry by its base name. Every mutation turns
 * SelectedMention values into InputMention in the same way. The class keeps no state beyond the
 * service, so calls are independent.
 */
package com.obdavex.connections.features.community.create_post.main.data.datastore.remote

import com.apollographql.apollo3.api.Optional
import com.obdavex.connections.features.community.create_post.linkpreview.LinkPreviewModel
import com.obdavex.connections.features.community.create_post.linkpreview.mapToApolloModel
import com.obdavex.connections.features.community.mentions.domain.SelectedMention
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.network.NetworkResult
import com.obdavex.connections.network.toOptionalInput
import com.obdavex.mva.database.entities.cxn.entities.core.ImageModel
import com.obdavex.mva.database.entities.cxn.entities.core.VideoModel
import feed.CreatePostMutation
import feed.UpdatePostMutation
import feed.UpdatePostTopicMutation
import java.io.File
import type.InputMention
import type.UploadsCreate
import type.UploadsUpdate

/**
 * Holds only the network service, which every method delegates to.
 */
class CreatePostRemoteDataSourceImpl(
  private val apolloNetworkService: ApolloNetworkService
) : CreatePostRemoteDataSource {

  override suspend fun createPost(
    text: String?,
    title: String?,
    networkId: String?,
    topicId: String?,
    isForFriends: Boolean,
    imagePath: String?,
    notifyUsers: Boolean,
    videoPath: String?,
    link: LinkPreviewModel?,
    mentions: List<SelectedMention>
  ): NetworkResult<CreatePostMutation.Data> {
    // Cases are tried in order, so a video path wins over an image path and the image is then not
    // sent. The else case is reached only when videoPath is null and imagePath is not, so
    // imagePath!! there never throws.
    return when {
      // A post with no media needs no file part, so plain mutate is used, and only this case maps
      // the link preview to its Apollo model.
      imagePath == null && videoPath == null -> apolloNetworkService.mutate(
        CreatePostMutation(
          text = text.toOptionalInput(),
          title = title.toOptionalInput(),
          isConnection = isForFriends,
          networkId = networkId.toOptionalInput(),
          topicId = topicId.toOptionalInput(),
          notifyUsers = notifyUsers,
          linkPreview = link?.mapToApolloModel().toOptionalInput(),
          mentions = mentions.map { InputMention(it.length, it.offset, it.id) }.toOptionalInput()
        )
      )

      // The upload entry leaves its first field absent and names the file by its base name, for
      // example "/storage/clip.mp4" gives "clip", while the same path is attached as the file.
      videoPath != null -> apolloNetworkService.mutateWithFile(
        mutation = CreatePostMutation(
          text = text.toOptionalInput(),
          title = title.toOptionalInput(),
          isConnection = isForFriends,
          networkId = networkId.toOptionalInput(),
          topicId = topicId.toOptionalInput(),
          notifyUsers = notifyUsers,
          mentions = mentions.map { InputMention(it.length, it.offset, it.id) }.toOptionalInput(),
          videos = listOf(
            UploadsCreate(
              Optional.absent(),
              file = File(videoPath).nameWithoutExtension.toOptionalInput()
            )
          ).toOptionalInput()
        ),
        file = File(videoPath)
      )

      else -> apolloNetworkService.mutateWithFile(
        mutation = CreatePostMutation(
          text = text.toOptionalInput(),
          title = title.toOptionalInput(),
          isConnection = isForFriends,
          networkId = networkId.toOptionalInput(),
          topicId = topicId.toOptionalInput(),
          images = listOf(
            UploadsCreate(
              Optional.absent(),
              file = File(imagePath!!).nameWithoutExtension.toOptionalInput()
            )
          ).toOptionalInput(),
          notifyUsers = notifyUsers,
          mentions = mentions.map { InputMention(it.length, it.offset, it.id) }.toOptionalInput()
        ),
        file = File(imagePath)
      )
    }
  }

  /**
   * The current image and video are re-sent only when nothing new is uploaded. An upload case
   * instead sends a one-entry list naming the new file.
   */
  override suspend fun updatePost(
    postId: String,
    imageUpdatePath: String?,
    attachedLink: String?,
    postMentions: String?,
    notifyUsers: Boolean,
    text: String?,
    title: String?,
    topicId: String?,
    videoPath: String?,
    currentImage: ImageModel?,
    link: LinkPreviewModel?,
    currentVideo: VideoModel?,
    videoUpdatePath: String?,
    mentions: List<SelectedMention>
  ): NetworkResult<UpdatePostMutation.Data> {
    // With no current image, a single entry with an absent first field and a null file is sent
    // rather than an empty list.
    val imageToSubmit = if (currentImage == null) {
      listOf(
        UploadsUpdate(
          Optional.absent(),
          file = null.toOptionalInput()
        )
      )
    } else {
      // An existing image is sent back by its id and url, with no file field.
      listOf(
        UploadsUpdate(
          id = currentImage.id.toOptionalInput(),
          url = currentImage.url.toOptionalInput()
        )
      )
    }

    // Built the same way as imageToSubmit, from the current video.
    val videoToSubmit = if (currentVideo == null) {
      listOf(
        UploadsUpdate(
          Optional.absent(),
          file = null.toOptionalInput()
        )
      )
    } else {
      listOf(
        UploadsUpdate(
          id = currentVideo.id.toOptionalInput(),
          url = currentVideo.url.toOptionalInput()
        )
      )
    }
    // The same order as in createPost. The else case is reached only when videoUpdatePath is null
    // and imageUpdatePath is not, so imageUpdatePath!! cannot throw.
    return when {
      // Only this case sends imageToSubmit, videoToSubmit and the mapped link preview together
      // with the text changes.
      imageUpdatePath == null && videoUpdatePath == null -> apolloNetworkService.mutate(
        UpdatePostMutation(
          id = postId,
          notifyUsers = notifyUsers.toOptionalInput(),
          text = text.toOptionalInput(),
          title = title.toOptionalInput(),
          topicId = topicId.toOptionalInput(),
          images = imageToSubmit.toOptionalInput(),
          linkPreview = link?.mapToApolloModel().toOptionalInput(),
          videos = videoToSubmit.toOptionalInput(),
          mentions = mentions.map {
            // Each mention becomes an InputMention from its length, offset and id, passed
            // positionally in that order.
            InputMention(it.length, it.offset, it.id)
          }.toOptionalInput()
        )
      )

      // Video takes priority over the image when both are set.
      videoUpdatePath != null -> apolloNetworkService.mutateWithFile(
        mutation = UpdatePostMutation(
          id = postId,
          notifyUsers = notifyUsers.toOptionalInput(),
          text = text.toOptionalInput(),
          title = title.toOptionalInput(),
          topicId = topicId.toOptionalInput(),
          videos = listOf(
            UploadsUpdate(
              Optional.absent(),
              file = File(videoUpdatePath).nameWithoutExtension.toOptionalInput()
            )
          ).toOptionalInput(),
          mentions = mentions.map {
            InputMention(it.length, it.offset, it.id)
          }.toOptionalInput()
        ),
        file = File(videoUpdatePath)
      )

      else -> apolloNetworkService.mutateWithFile(
        mutation = UpdatePostMutation(
          id = postId,
          notifyUsers = notifyUsers.toOptionalInput(),
          text = text.toOptionalInput(),
          title = title.toOptionalInput(),
          topicId = topicId.toOptionalInput(),
          images = listOf(
            UploadsUpdate(
              Optional.absent(),
              file = File(imageUpdatePath!!).nameWithoutExtension.toOptionalInput()
            )
          ).toOptionalInput(),
          mentions = mentions.map {
            InputMention(it.length, it.offset, it.id)
          }.toOptionalInput()
        ),
        file = File(imageUpdatePath)
      )
    }
  }

  /**
   * Sends just the post id and the topic, with no file, so it never needs mutateWithFile.
   */
  override suspend fun updatePostTopic(
    postId: String,
    topicId: String?
  ): NetworkResult<UpdatePostTopicMutation.Data> {
    return apolloNetworkService.mutate(
      mutation = UpdatePostTopicMutation(
        id = postId,
        topicId = topicId.toOptionalInput()
      )
    )
  }
}
