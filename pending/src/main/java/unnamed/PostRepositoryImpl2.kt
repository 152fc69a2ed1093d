/*
 * Sends post create, post update and topic-change requests through a GraphQL client and writes the
 * returned posts to a local database. It also refreshes the topic list and paging for the selected
 * network. createPost and updatePost read one snapshot of the draft state held by the local data
 * source. Each picks one of three request shapes, depending on whether a new video or image file
 * path is set, and wraps the mapped result in a one-value Flow. Every method casts its data
 * sources to the Impl classes with `as`, so any other implementation throws ClassCastException.
 */
package unnamed

import com.obdavex.mva.database.entities.community.newsfeed.PostEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

public class PostRepositoryImpl2(
    public val localDataSource: AudienceLocalDataSource,
    public val remoteDataSource: PostRemoteDataSource,
    public val topicRemoteDataSource: TopicRemoteDataSource,
) : PostRepository {

    /**
     * The network call runs when this suspend function is called, not when the returned flow is
     * collected. The flow only emits the result that was already computed.
     */
    public override suspend fun createPost(text: String, title: String, shouldNotifyUsers: Boolean, mentions: ArrayList<IdRange>): Flow<ApiResult<PostEntity>> {
        val localSource = localDataSource as AudienceLocalDataSourceImpl
        // Reading .value captures the draft at call time, so later changes to createPostState do
        // not affect this request.
        val stateSnapshot = localSource.createPostState.value
        val networkId = stateSnapshot.selectedNetworkId
        val topicId = stateSnapshot.selectedTopicId
        // Any audienceType other than FRIENDS sends isFriendsOnly = false.
        val isFriendsOnly = stateSnapshot.audienceType == AudienceType.FRIENDS
        val updatedImageFilePath = stateSnapshot.updatedImageFilePath
        val updatedVideoFilePath = stateSnapshot.updatedVideoFilePath
        val linkPreview = stateSnapshot.linkPreview
        val apiClient = (remoteDataSource as PostRemoteDataSourceImpl).graphqlApiClient
        // Each IdRange maps one-to-one to an InputMention, passed in the order length, start,
        // userId.
        val inputMentions = toOptional(mentions.map { InputMention(it.length, it.start, it.userId) })
        // linkPreviewFromState runs only when a preview exists; otherwise null is handed to
        // toOptional.
        val linkPreviewInput = toOptional(if (linkPreview != null) linkPreviewFromState(linkPreview) else null)
        // A video path wins over an image path. For example, with an image "a.jpg" and a video
        // "b.mp4" both set, the video branch runs and the image is not sent. Neither upload branch
        // passes linkPreview.
        val response = if (updatedImageFilePath == null && updatedVideoFilePath == null) {
            apiClient.execute(
                CreatePostMutation(
                    text = toOptional(text),
                    title = toOptional(title),
                    isFriendsOnly = isFriendsOnly,
                    networkId = toOptional(networkId),
                    topicId = toOptional(topicId),
                    notifyUsers = shouldNotifyUsers,
                    linkPreview = linkPreviewInput,
                    mentions = inputMentions,
                ),
                null,
            )
        } else if (updatedVideoFilePath != null) {
            // A new video is sent together with the mutation as a file upload
            val file = File(updatedVideoFilePath)
            // The media entry has an absent id and a name from uploadFileName. The file itself
            // goes as the second argument of executeWithFile.
            val videos = listOf(PostMediaInput(AbsentOptional, toOptional(uploadFileName(file))))
            apiClient.executeWithFile(
                CreatePostMutation(
                    text = toOptional(text),
                    title = toOptional(title),
                    isFriendsOnly = isFriendsOnly,
                    networkId = toOptional(networkId),
                    topicId = toOptional(topicId),
                    notifyUsers = shouldNotifyUsers,
                    mentions = inputMentions,
                    videos = toOptional(videos),
                ),
                file,
            )
        } else {
            // The `!!` holds here because the first branch excluded both paths being null and the
            // second excluded a video path, so the image path is non-null.
            val file = File(updatedImageFilePath!!)
            val images = listOf(PostMediaInput(AbsentOptional, toOptional(uploadFileName(file))))
            apiClient.executeWithFile(
                CreatePostMutation(
                    text = toOptional(text),
                    title = toOptional(title),
                    isFriendsOnly = isFriendsOnly,
                    networkId = toOptional(networkId),
                    topicId = toOptional(topicId),
                    images = toOptional(images),
                    notifyUsers = shouldNotifyUsers,
                    mentions = inputMentions,
                ),
                file,
            )
        }
        // A non-null createPost payload is mapped and saved locally before the flow is returned.
        // Otherwise the entity is null and the mapper receives the result with no entity.
        val result = response.toApiResult()
        val mapper = PostMapper()
        val createdPost = result.data.createPost
        val entity: PostEntity?
        if (createdPost != null) {
            entity = PostMapper.toPostEntity(createdPost.postDataFragment)
            // createPost stores through savePost, while updatePost and refreshPost write through
            // postDao.insertOrUpdate.
            localSource.savePost(entity)
        } else {
            entity = null
        }
        return flow { emit(mapper.toPostResult(result, entity)) }
    }

    /**
     * Uses the same three-way branching as createPost but sends no network id or audience. The
     * existing image from imageModel is sent only when no new media file is set.
     */
    public override suspend fun updatePost(postId: String, text: String, title: String, shouldNotifyUsers: Boolean, mentions: ArrayList<IdRange>): Flow<ApiResult<PostEntity>> {
        val localSource = localDataSource as AudienceLocalDataSourceImpl
        val stateSnapshot = localSource.createPostState.value
        val updatedImageFilePath = stateSnapshot.updatedImageFilePath
        val imageModel = stateSnapshot.imageModel
        val topicId = stateSnapshot.selectedTopicId
        val linkPreview = stateSnapshot.linkPreview
        val updatedVideoFilePath = stateSnapshot.updatedVideoFilePath
        val apiClient = (remoteDataSource as PostRemoteDataSourceImpl).graphqlApiClient
        val inputMentions = toOptional(mentions.map { InputMention(it.length, it.start, it.userId) })
        val linkPreviewInput = toOptional(if (linkPreview != null) linkPreviewFromState(linkPreview) else null)
        // Keep the current image, or send an empty entry when the post has none
        val images = if (imageModel != null) {
            listOf(UpdatePostMediaInput(toOptional(imageModel.id), toOptional(imageModel.url)))
        } else {
            listOf(UpdatePostMediaInput(AbsentOptional, AbsentOptional))
        }
        // In the no-new-media branch, videos is always a single entry with both fields absent.
        val videos = listOf(UpdatePostMediaInput(AbsentOptional, AbsentOptional))
        val response = if (updatedImageFilePath == null && updatedVideoFilePath == null) {
            apiClient.execute(
                UpdatePostMutation(
                    postId = postId,
                    notifyUsers = toOptional(shouldNotifyUsers),
                    text = toOptional(text),
                    title = toOptional(title),
                    topicId = toOptional(topicId),
                    images = toOptional(images),
                    linkPreview = linkPreviewInput,
                    videos = toOptional(videos),
                    mentions = inputMentions,
                ),
                null,
            )
        } else if (updatedVideoFilePath != null) {
            // The video upload branch sends no images list and no link preview.
            val file = File(updatedVideoFilePath)
            val newVideos = listOf(UpdatePostMediaInput(AbsentOptional, toOptional(uploadFileName(file))))
            apiClient.executeWithFile(
                UpdatePostMutation(
                    postId = postId,
                    notifyUsers = toOptional(shouldNotifyUsers),
                    text = toOptional(text),
                    title = toOptional(title),
                    topicId = toOptional(topicId),
                    videos = toOptional(newVideos),
                    mentions = inputMentions,
                ),
                file,
            )
        } else {
            // The `!!` is non-null by the same branch reasoning as in createPost.
            val file = File(updatedImageFilePath!!)
            val newImages = listOf(UpdatePostMediaInput(AbsentOptional, toOptional(uploadFileName(file))))
            apiClient.executeWithFile(
                UpdatePostMutation(
                    postId = postId,
                    notifyUsers = toOptional(shouldNotifyUsers),
                    text = toOptional(text),
                    title = toOptional(title),
                    topicId = toOptional(topicId),
                    images = toOptional(newImages),
                    mentions = inputMentions,
                ),
                file,
            )
        }
        val result = response.toApiResult()
        val mapper = PostMapper()
        val updatedPost = result.data.updatePost
        val entity: PostEntity?
        if (updatedPost != null) {
            entity = PostMapper.toPostEntity(updatedPost.postDataFragment)
            // Only a non-null updatePost payload is written; a null payload leaves the database
            // untouched.
            localSource.postDao.insertOrUpdate(entity)
        } else {
            entity = null
        }
        return flow { emit(mapper.toPostResult(result, entity)) }
    }

    /**
     * Sends only topicId and postId. dataOrThrow turns a failed response into an exception instead
     * of an ApiResult.
     */
    public override suspend fun refreshPost(postId: String, topicId: String) {
        val response = (remoteDataSource as PostRemoteDataSourceImpl).graphqlApiClient.execute(
            UpdatePostTopicMutation(toOptional(topicId), postId),
            null,
        )
        val updatePost = response.dataOrThrow().updatePost
        if (updatePost != null) {
            val entity = PostMapper.toPostEntity(updatePost.postDataFragment)
            (localDataSource as AudienceLocalDataSourceImpl).postDao.insertOrUpdate(entity)
        }
    }

    public override suspend fun fetchAudiencePage() {
        val localSource = localDataSource as AudienceLocalDataSourceImpl
        // Returns without any request or write when no network is selected.
        val selectedNetworkId = localSource.createPostState.value.selectedNetworkId ?: return
        val data = topicRemoteDataSource.fetchPageInfo(selectedNetworkId, null).dataOrThrow()
        val network = data.network
        // pageInfo is null when the response has no network, which gives a null cursor and false
        // for hasNextPage below.
        val pageInfo = if (network != null) network.topics.pageInfo.pageInfoFragment else null
        // The id is a constant, so every network's topic paging is saved under the same page id.
        val pageEntity = PageEntity(
            id = "topics_audience_pagination",
            endCursor = pageInfo?.endCursor,
            hasNextPage = pageInfo?.hasNextPage ?: false,
        )
        // The page is saved before the topics are mapped, so a failure while mapping leaves the
        // new page saved but the topics unchanged.
        localSource.pagesDao.savePage(pageEntity)
        val edges = data.network?.topics?.edges
        val topics = if (edges != null) {
            // A null edge or node throws NullPointerException here, and setTopics is then not
            // reached.
            edges.map { it!!.node!!.topicDataFragment }
        } else {
            emptyList()
        }
        // setTopics receives the topics in edge order, or an empty list when the network or its
        // edges are missing.
        localSource.setTopics(topics)
    }
}
