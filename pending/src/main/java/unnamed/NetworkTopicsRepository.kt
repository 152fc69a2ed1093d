/*
 * Serves either a create-post screen or a network's topic list, depending on which constructor
 * built the instance. Each constructor puts different objects into the same six Any fields, and
 * each method casts them back to the types one constructor stored. A method therefore only works
 * on an instance built by the matching constructor; otherwise the cast throws. Create-post methods
 * rewrite a MutableStateFlow<CreatePostState> and read posts, pages and users through DAOs. Topic
 * methods fetch topics, save a PageEntity under cacheKey, then emit the topic list before the page
 * into two state flows.
 */
package unnamed

import com.google.android.gms.internal.firebase_auth_api.zzae
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.extensions.user
import com.obdavex.mva.database.entities.community.newsfeed.PostDao
import com.obdavex.mva.database.entities.community.newsfeed.PostEntity
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworksDao
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UserEntity
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UsersDao
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkTopicEntity
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

// The same fields serve several roles, depending on the constructor used.
class NetworkTopicsRepository : CreatePostRepository, TopicsRepository {

  /**
   * The only var field; the reCAPTCHA constructor never assigns it, so it stays null there and a
   * DAO cast on it would fail.
   */
  @JvmField
  var store: Any? = null

  @JvmField
  val storage: Any

  @JvmField
  val current: Any

  /**
   * In the reCAPTCHA constructor this is a bare object whose only use is as the lock in
   * getCachedTask.
   */
  @JvmField
  val source: Any

  /**
   * syncTopics and syncNetworkTopic cast this to TopicsRemoteDataSourceImpl to reach its client, a
   * narrower type than the one the paging methods cast to.
   */
  @JvmField
  val remote: Any

  @JvmField
  val items: Any

  constructor(
    createPostState: MutableStateFlow<CreatePostState>,
    networksDao: NetworksDao,
    usersDao: UsersDao,
    newsDao: PostDao,
    pageDao: PagesDao,
    loginModule: LoginModule,
  ) {
    source = createPostState
    remote = networksDao
    store = usersDao
    storage = newsDao
    current = pageDao
    items = loginModule
  }

  /**
   * Both state flows start at null, so observers see nothing until a load method emits.
   */
  constructor(
    networkDetailsLocalDataSource: NetworkDetailsLocalDataSource,
    topicsRemoteDataSource: TopicsRemoteDataSource,
    pagesDao: PagesDao,
    topicsListToTopicEntityListMapper: ListMapper,
    pageInfoToPageEntityMapper: PageInfoMapper,
    networkTopicEntityListToNetworkTopicPagingDataMapper: TopicPagingDataMapper,
    networkTopicEntityPageListToNetworkTopicPagingData: ListMapper,
  ) {
    source = networkDetailsLocalDataSource
    remote = topicsRemoteDataSource
    store = pagesDao
    storage = topicsListToTopicEntityListMapper
    current = MutableStateFlow<PageEntity?>(null)
    items = MutableStateFlow<List<NetworkTopicEntity>?>(null)
  }

  /**
   * The task cache in remote starts empty and store is left null.
   */
  constructor(config: RecaptchaConfig, auth: FirebaseAuth) {
    val support = RecaptchaSupport(2)
    source = Any()
    remote = HashMap<String?, Task<String?>>()
    storage = config
    current = auth
    items = support
  }

  /**
   * The insertion adapter receives this instance as well as the database.
   */
  constructor(database: ChatDatabase) {
    store = ChatTypeConverter(12)
    storage = ChatListConverter(1)
    current = ChatMapConverter(21)
    source = database
    remote = ChatInsertionAdapter(this, database, 1)
    items = ChatQueryStatement(database, 11)
  }

  /**
   * MutableStateFlow.update retries its lambda if another writer changes the value first, so the
   * other fields of a concurrent update are not lost.
   */
  override fun setNetworkId(networkId: String) =
    (source as MutableStateFlow<CreatePostState>).update {
      it.copy(
        audienceType = AudienceType.NETWORKS,
        selectedNetworkId = networkId
      )
    }

  override fun setTopicId(topicId: String?) =
    (source as MutableStateFlow<CreatePostState>).update { it.copy(selectedTopicId = topicId) }

  /**
   * New topics go in front of the existing ones and duplicates are kept, so [b] added to [a] gives
   * [b, a].
   */
  override fun setTopics(topics: List<TopicFragmentGql?>) =
    (source as MutableStateFlow<CreatePostState>).update { it.copy(topics = topics + it.topics) }

  override fun setLoading(isLoading: Boolean) =
    (source as MutableStateFlow<CreatePostState>).update { it.copy(isLoading = isLoading) }

  override fun setRefreshing(isRefreshing: Boolean) =
    (source as MutableStateFlow<CreatePostState>).update { it.copy(isRefreshing = isRefreshing) }

  // Resets everything except the chosen audience.
  override fun clearCreatePost() =
    (source as MutableStateFlow<CreatePostState>).update { CreatePostState(audienceType = it.audienceType) }

  /**
   * A null id returns at once; because setTopics never removes duplicates, the first matching
   * entry wins.
   */
  override fun findNetworkTopic(id: String?): TopicFragmentGql? {
    if (id == null) {
      return null
    }
    return (source as MutableStateFlow<CreatePostState>).value.topics.firstOrNull { it?.id == id }
  }

  /**
   * Saves the post first, then puts its id at the head of the news page, creating that page when
   * it is missing.
   */
  override fun addNewPost(newPost: PostEntity) {
    (storage as PostDao).savePost(newPost)
    val pagesDao = current as PagesDao
    val page = pagesDao.getPage("news_post_pagination") ?: PageEntity("news_post_pagination")
    // The newest post comes first, so p3 added to [p1, p2] gives [p3, p1, p2].
    val updatedItemIds = page.itemIds.toMutableList().apply { add(0, newPost.id) }
    val updatedPage = page.copy(itemIds = updatedItemIds)
    pagesDao.savePage(updatedPage)
  }

  /**
   * Replaces the whole state rather than merging; if no post is found, every field is null and the
   * audience falls back to FRIENDS.
   */
  override fun loadPostIntoState(postId: String) {
    val post = (storage as PostDao).getPost(postId)

    (source as MutableStateFlow<CreatePostState>).update {
      CreatePostState(
        selectedNetworkId = post?.network?.id,
        audienceType = if (post?.network?.id != null) AudienceType.NETWORKS else AudienceType.FRIENDS,
        selectedTopicId = post?.topic?.id,
        text = post?.text,
        title = post?.title,
        newImage = post?.images?.firstOrNull(),
        newVideo = post?.videos?.firstOrNull(),
        link = post?.link?.let {
          LinkPreview(
            it.url,
            it.image,
            it.title,
            it.description
          )
        },
      )
    }
  }

  override fun getCurrentUser(): UserEntity {
    val userId = (items as LoginModule).user?.uid.orEmpty()
    // A missing user row throws IllegalStateException rather than returning null.
    return (store as UsersDao).getUser(userId) ?: throw IllegalStateException("Didn't expect no current user")
  }

  /**
   * Marks the current page as loading, then fetches the topics that come after its endCursor.
   */
  override suspend fun loadNextPage(key: String) {
    val detailsSource = source as NetworkDetailsLocalDataSource
    val topicsState = items as MutableStateFlow<List<NetworkTopicEntity>?>
    val pageState = current as MutableStateFlow<PageEntity?>

    val currentPage = pageState.value?.copy(isLoading = true)
    pageState.emit(currentPage)
    val data = (remote as TopicsRemoteDataSource).apolloClient(
      endCursor = currentPage?.endCursor,
      networkId = key,
    ).requireData()
    // With no network data the method returns here, and the page already emitted keeps isLoading
    // true.
    val networkData = data.network ?: return
    val allTopics = topicsState.value?.toList() ?: emptyList()
    // The non-null assertions throw a NullPointerException if the edges list, an edge or its node
    // is null.
    val newTopics = networkData.topics.edges!!.map {
      it!!.node!!.topicFragment.toNetworkTopicEntity()
    }
    // Newly fetched topics go after the ones already loaded. For example, new [c] after
    // [a, b] gives [a, b, c], and itemIds follow the same order.
    val topics = allTopics + newTopics
    val pageInfo = networkData.topics.pageInfo.pageInfoFragment
    // Network details are rewritten only when a saved record for this key already exists.
    detailsSource.getNetworkDetails(key)?.let {
      detailsSource.saveNetworkDetails(it.copy(topics = topics))
    }
    val newPage = PageEntity(
      id = cacheKey(key),
      endCursor = pageInfo?.endCursor,
      hasNextPage = pageInfo?.hasNextPage == true,
      isLoading = false,
      itemIds = topics.map { it.id },
    )
    (store as PagesDao).savePage(newPage)
    // The topic list is emitted before the page that indexes it.
    topicsState.emit(topics)
    pageState.emit(newPage)
  }

  /**
   * Reloads from the first page: no cursor is sent, and both flows are cleared so observers drop
   * the old list.
   */
  override suspend fun requestByKey(key: String) {
    val detailsSource = source as NetworkDetailsLocalDataSource
    val topicsState = items as MutableStateFlow<List<NetworkTopicEntity>?>
    val pageState = current as MutableStateFlow<PageEntity?>

    pageState.emit(null)
    topicsState.emit(null)
    val data = (remote as TopicsRemoteDataSource).apolloClient(
      networkId = key,
    ).requireData()
    // If the response has no network, both flows stay null.
    val networkData = data.network ?: return
    val topics = networkData.topics.edges!!.map {
      it!!.node!!.topicFragment.toNetworkTopicEntity()
    }
    val topicIds = topics.map { it.id }
    val pageInfo = data.network?.topics?.pageInfo?.pageInfoFragment
    detailsSource.getNetworkDetails(key)?.let {
      detailsSource.saveNetworkDetails(it.copy(topics = topics))
    }
    val newPage = PageEntity(
      id = cacheKey(key),
      endCursor = pageInfo?.endCursor,
      hasNextPage = pageInfo?.hasNextPage == true,
      itemIds = topicIds,
    )
    (store as PagesDao).savePage(newPage)
    topicsState.emit(topics)
    pageState.emit(newPage)
  }

  override suspend fun syncTopics(networkId: String, topicId: String) {
    (remote as TopicsRemoteDataSourceImpl).client.execute(TopicSyncRequest(networkId, topicId), null).requireData()
  }

  /**
   * Rebuilds the list from local storage only, with no network call.
   */
  override suspend fun loadSavedPageTopics(networkId: String) {
    val topicsState = items as MutableStateFlow<List<NetworkTopicEntity>?>
    val pageState = current as MutableStateFlow<PageEntity?>

    pageState.emit(null)
    topicsState.emit(null)
    val networkTopicPage = (store as PagesDao).getPage(cacheKey(networkId))
    val topics = (source as NetworkDetailsLocalDataSource).getNetworkDetails(networkId)?.topics
    // If the page or the saved topics are missing, both flows stay null.
    if (networkTopicPage == null || topics.isNullOrEmpty()) return
    val topicsModels = mutableListOf<NetworkTopicEntity>()
    // The saved page's itemIds set the order, and ids with no saved topic are skipped; itemIds
    // [t2, t1] with topics [t1, t2, t3] gives [t2, t1].
    networkTopicPage.itemIds.forEach { id ->
      topics.firstOrNull { it.id == id }?.let {
        topicsModels.add(it)
      }
    }
    topicsState.emit(topicsModels)
    pageState.emit(networkTopicPage)
  }

  override suspend fun removeTopicFromPage(networkId: String, networkTopicEntity: NetworkTopicEntity) {
    val pageState = current as MutableStateFlow<PageEntity?>
    val pagesDao = store as PagesDao

    // Drops the id from the in-memory page and clears its loading flag.
    val currentPage = pageState.value?.let { it.copy(isLoading = false, itemIds = it.itemIds.filterNot { id -> id == networkTopicEntity.id }) }
    pageState.emit(currentPage)
    (items as MutableStateFlow<List<NetworkTopicEntity>?>).update { topics -> topics?.filterNot { it.id == networkTopicEntity.id } }
    // The saved listing page is updated on its own, so a search page is never saved under its key.
    pagesDao.getPage(cacheKey(networkId))?.let {
      pagesDao.savePage(it.copy(itemIds = it.itemIds.filterNot { id -> id == networkTopicEntity.id }))
    }
  }

  /**
   * Fetches one topic; if the response has none, the method stops before touching any page.
   */
  override suspend fun syncNetworkTopic(networkId: String, topicId: String) {
    val currentTopicResponse = (remote as TopicsRemoteDataSourceImpl).client.execute(TopicQuery(topicId), null)
    val updatedTopic = currentTopicResponse.requireData().topic?.let {
      it.topicFragment.toNetworkTopicEntity()
    } ?: return
    // The fetched topic is removed from both the shown page and the saved listing page.
    removeTopicFromPage(networkId, updatedTopic)
  }

  /**
   * Search results are emitted but never saved, although the page still carries the listing's
   * cacheKey id.
   */
  override suspend fun loadTopicsPage(networkId: String, topicId: String?) {
    val topicsState = items as MutableStateFlow<List<NetworkTopicEntity>?>
    val pageState = current as MutableStateFlow<PageEntity?>

    pageState.emit(null)
    topicsState.emit(null)
    val data = (remote as TopicsRemoteDataSource).searchTopics(networkId, topicId).requireData()
    val networkData = data.network ?: return
    val topics = networkData.topics.edges!!.map {
      it!!.node!!.topicFragment.toNetworkTopicEntity()
    }
    val topicIds = topics.map { it.id }
    val pageInfo = data.network?.topics?.pageInfo?.pageInfoFragment
    val newPage = PageEntity(
      id = cacheKey(networkId),
      endCursor = pageInfo?.endCursor,
      hasNextPage = pageInfo?.hasNextPage == true,
      itemIds = topicIds,
    )
    topicsState.emit(topics)
    pageState.emit(newPage)
  }

  override suspend fun loadMorePageTopics(networkId: String, topicId: String?) {
    val topicsState = items as MutableStateFlow<List<NetworkTopicEntity>?>
    val pageState = current as MutableStateFlow<PageEntity?>

    val currentPage = pageState.value?.copy(isLoading = true)
    pageState.emit(currentPage)
    val data = (remote as TopicsRemoteDataSource).searchTopics(
      networkId,
      topicId,
      endCursor = currentPage?.endCursor,
    ).requireData()

    // On a missing network, the loading flag is cleared before returning, so the page does not
    // stay in a loading state.
    val networkData = data.network ?: return pageState.emit(currentPage?.copy(isLoading = false))
    val allTopics = topicsState.value?.toList() ?: emptyList()
    val newTopics = networkData.topics.edges!!.map {
      it!!.node!!.topicFragment.toNetworkTopicEntity()
    }
    // Appends after the loaded results, so [a, b] followed by [c] gives [a, b, c].
    val topics = allTopics + newTopics
    val pageInfo = data.network?.topics?.pageInfo?.pageInfoFragment

    val newPage = PageEntity(
      id = cacheKey(networkId),
      endCursor = pageInfo?.endCursor,
      hasNextPage = pageInfo?.hasNextPage == true,
      isLoading = false,
      itemIds = topics.map { it.id },
    )

    topicsState.emit(topics)
    pageState.emit(newPage)
  }

  /**
   * Looks up a cached task under siteKey first and then under cacheKey. A new config task is
   * requested only on refresh or when both lookups miss. Whichever task results is chained through
   * the action continuation. A null isRefresh throws at the !! check.
   */
  fun verifyRecaptchaToken(action: String?, isRefresh: Boolean?, recaptchaAction: RecaptchaAction): Task<String?> {
    var siteKey = action
    var cacheKey: String? = "*"
    if (zzae.zzc(siteKey)) {
      siteKey = "*"
    }

    // siteKey is the caller's action, or "*" when zzae.zzc accepts it.
    var task: Task<String?>? = getCachedTask(siteKey)

    if (isRefresh!! || task == null) {
      if (!zzae.zzc(siteKey)) {
        // cacheKey keeps "*" unless zzae.zzc rejects siteKey.
        cacheKey = siteKey
      }
      if (!isRefresh) {
        task = getCachedTask(cacheKey)
      }
      if (isRefresh || task == null) {
        val auth = current as FirebaseAuth
        // The new task is chained to a continuation that receives this instance and cacheKey.
        task = auth.e.zza(auth.i, "RECAPTCHA_ENTERPRISE")
          .continueWithTask(RecaptchaConfigContinuation(this, cacheKey, 12))
      }
    }

    return task!!.continueWithTask(RecaptchaActionContinuation(recaptchaAction, 14))
  }

  /**
   * Reads the map while holding the lock on source, so the read is serialized with any other code
   * that locks the same object.
   */
  fun getCachedTask(key: String?): Task<String?>? {
    synchronized(source) {
      return (remote as HashMap<String?, Task<String?>>)[key]
    }
  }

  companion object {
    @JvmStatic
    fun cacheKey(id: String) = "network_details_saved_topic_listing_$id"
  }
}
