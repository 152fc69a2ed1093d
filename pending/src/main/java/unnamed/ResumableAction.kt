/*
 * Runs one deferred suspend call, chosen by an integer kind, against a view model, remote mediator
 * or API object, and hands each of fourteen private helpers the values it needs. The constructor
 * holds the kind and up to three untyped values. invoke casts those values to the types the chosen
 * helper expects and returns that helper's result, which is Unit in every case here. Most helpers
 * call a repository or use case and then publish the outcome through LiveData, state holders or
 * events on the receiver. Several of them catch Throwable and pass it to the receiver's postError.
 */
package unnamed

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.features.events.locationpicker.domain.model.EventLocationItemModel
import com.obdavex.connections.services.GooglePlacesService
import com.obdavex.mva.data.network.NetworkException
import java.net.URL
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * receiver, firstArg and secondArg have no fixed meaning; kind decides how each is cast, and a
 * value of the wrong type makes the cast in invoke throw ClassCastException. Kinds 7, 9 and 11,
 * and the fallback branch, ignore receiver and read their view model from secondArg.
 */
class ResumableAction(
    private val kind: Int,
    private val receiver: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?,
) {
    /** Runs the suspend call selected by [kind]. */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? {
        // Any kind outside 0 to 12, negatives included, falls to the else branch and runs
        // loadTopicsForPost, casting secondArg to CreatePostViewModel2.
        return when (kind) {
            // Casts to List<Nothing> are unchecked because of type erasure, so a list with the
            // wrong element type passes here and fails only where its elements are used.
            0 -> syncBlockedUsers(
                receiver = receiver as BlockedUserRemoteMediator,
                pair = firstArg as Pair<*, *>,
                list = secondArg as List<Nothing>,
            )

            1 -> collectMentions(
                receiver = receiver as CommentReactionViewModel,
                postId = firstArg as String,
                texts = secondArg as List<Nothing>,
            )

            // The argument order is swapped relative to the parameter order: secondArg becomes
            // userId and firstArg becomes reactionId.
            2 -> replaceMentionReaction(
                receiver = receiver as CommentReactionViewModel,
                userId = secondArg as String,
                reactionId = firstArg as String,
            )

            3 -> reactToComment(
                receiver = receiver as CommentReactionViewModel,
                type = secondArg as ReactionType?,
                commentId = firstArg as String,
            )

            4 -> loadNetworkDiscover(
                receiver = receiver as NetworksViewModel,
                networkId = secondArg as String,
                text = firstArg as String,
            )

            5 -> loadDiscoverNetworks(
                receiver = receiver as CombinedViewModel,
                networkId = secondArg as String,
                text = firstArg as String,
            )

            6 -> addInvitees(
                receiver = receiver as InviteViewModel,
                list = firstArg as ArrayList<Nothing>,
                ids = secondArg as List<Nothing>,
            )

            7 -> selectPlace(
                viewModel = secondArg as PlacesViewModel,
                placeId = firstArg as String,
            )

            8 -> syncPeopleNearby(
                receiver = receiver as PeopleNearbyRemoteMediator,
                list = secondArg as List<Nothing>,
                items = firstArg as List<Nothing>,
            )

            9 -> refreshPostFaq(
                viewModel = secondArg as PostFeedViewModel,
                networkId = firstArg as String,
            )

            10 -> recordPostEvent(
                api = receiver as PromotionApi,
                userId2 = secondArg as String,
                userId1 = firstArg as String,
            )

            11 -> updateFriendStatus(
                viewModel = secondArg as ReactionFriendViewModel,
                reactionId = firstArg as String,
            )

            12 -> searchNetworks(
                receiver = receiver as NetworkSearchViewModel,
                networkId = secondArg as String,
                text = firstArg as String,
            )

            else -> loadTopicsForPost(
                vm = secondArg as CreatePostViewModel2,
                postId = firstArg as String?,
            )
        }
    }

    private suspend fun syncBlockedUsers(
        receiver: BlockedUserRemoteMediator,
        pair: Pair<*, *>,
        list: List<Nothing>,
    ) {
        // Remote keys are written before the list items. Each call is skipped without error when
        // its dao is null. The items come from the pair's h member through an unchecked cast.
        receiver.localDataSource.remoteKeysDao?.addAll(list)
        (receiver.localDataSource.blockedUserDao)?.addListItems(pair.h as List<Nothing>)
    }

    private suspend fun collectMentions(
        receiver: CommentReactionViewModel,
        postId: String,
        texts: List<Nothing>,
    ) {
        // The view model's postId is sent as userId, and this method's postId is sent as postId.
        // collect suspends until the flow completes, and each emitted result goes to
        // handleCommentResult in order.
        receiver.commentsRepository.createComment(
            userId = receiver.postId,
            postId = postId,
            mentions = texts,
        ).collect { result ->
            receiver.handleCommentResult(result)
        }
    }

    private suspend fun replaceMentionReaction(
        receiver: CommentReactionViewModel,
        userId: String,
        reactionId: String,
    ) {
        // userId is sent as postId, reactionId as commentId and the view model's postId as
        // parentId. Whatever createReply returns is dropped.
        receiver.commentsRepository.createReply(
            postId = userId,
            commentId = reactionId,
            parentId = receiver.postId,
        )
    }

    private suspend fun reactToComment(
        receiver: CommentReactionViewModel,
        type: ReactionType?,
        commentId: String,
    ) {
        try {
            // A null reaction type refreshes the comment instead of reacting to it.
            if (type != null) {
                receiver.commentsRepository.reactToComment(commentId, type)
            } else {
                receiver.commentsRepository.refreshComment(commentId)
            }
        } catch (th: Throwable) {
            // Only a NetworkException whose error is a CommunityRestrictionCause changes state.
            // Every other failure is caught and ignored without any visible effect.
            val isCommunity = th is NetworkException && th.error is CommunityRestrictionCause
            if (isCommunity) {
                receiver.isLoadingState.value = true
                receiver.trackTooltipViewed()
            }
        }
    }

    private suspend fun loadNetworkDiscover(
        receiver: NetworksViewModel,
        networkId: String,
        text: String,
    ) {
        val mutableLiveData = receiver.networkQuests
        try {
            val result = receiver.joinNetworkUseCase.joinNetwork(
                circleId = networkId,
                screenName = text,
                source = "networks_discover_page",
            )
            // When the join result's i member is null, null is published and the quest lookup is
            // skipped. Otherwise the quest name passes through k(), and a missing quest or name
            // also publishes null.
            if (result.i == null) {
                mutableLiveData.postValue(null)
                return
            }

            val quest = receiver.getQuestByNetworkUseCase.fetch(networkId)
            mutableLiveData.postValue(quest?.name?.k())
        } catch (th: Throwable) {
            // Any failure in the join or the quest lookup goes to postError with false instead of
            // reaching the caller of invoke.
            receiver.postError(th, false)
        }
    }

    private suspend fun loadDiscoverNetworks(
        receiver: CombinedViewModel,
        networkId: String,
        text: String,
    ) {
        val mutableLiveData = receiver.networkQuests
        try {
            // Follows the same steps as loadNetworkDiscover on a different view model, passing the
            // same source label positionally.
            val joinCircleResult = receiver.joinNetworkUseCase.joinNetwork(networkId, text, "networks_discover_page")
            val data = joinCircleResult.i
            if (data == null) {
                mutableLiveData.postValue(null)
                return
            }

            val quest = receiver.getQuestByNetworkUseCase.fetch(networkId)
            mutableLiveData.postValue(quest?.name?.k())
        } catch (th: Throwable) {
            receiver.postError(th, false)
        }
    }

    private suspend fun addInvitees(
        receiver: InviteViewModel,
        list: ArrayList<Nothing>,
        ids: List<Nothing>,
    ) {
        try {
            // The repository is updated before the flags are computed. Each flag is true when
            // either the new list or the current one is non-empty; for example, an empty ids list
            // with one current invitee id still gives true.
            receiver.eventsRepository.updateInvitees(receiver.eventId, list, ids)
            receiver.updateInviteState(
                list.isNotEmpty() || receiver.currentInvitees.isNotEmpty(),
                ids.isNotEmpty() || receiver.currentInviteeIds.isNotEmpty(),
            )
            receiver.viewState.postValue(SuccessState(InviteesUpdated()))
        } catch (th: Throwable) {
            receiver.postError(th, false)
        }
        // Because the catch takes every Throwable, this line runs after both success and failure,
        // so the job reference is always cleared.
        receiver.inviteJob = null
    }

    private suspend fun selectPlace(
        viewModel: PlacesViewModel,
        placeId: String
    ) {
        val locationHelper = viewModel.locationHelper
        // Loading is posted before any network work. If the fetch fails, no other state is posted
        // from here.
        viewModel.viewState.postValue(BaseState.Loading())
        if (!Places.isInitialized()) {
            Places.initialize(locationHelper.context, locationHelper.apiKey)
        }

        // The deferred turns the task's success and failure listeners into a suspend point. await
        // returns the place or rethrows the listener's exception.
        val placeResult = CompletableDeferred<Place>()
        // Only ID, NAME, ADDRESS and LAT_LNG are requested. The id, name and address are later
        // forced with !!, so a place missing any of them throws NullPointerException.
        val request = FetchPlaceRequest.builder(
            placeId,
            listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG),
        ).setSessionToken(locationHelper.sessionToken).build()
        val placesClient: PlacesClient = locationHelper.placesClient.value
        placesClient.fetchPlace(request).addOnSuccessListener { response ->
            placeResult.complete(response.place)
        }.addOnFailureListener { e ->
            placeResult.completeExceptionally(e)
        }
        val p = placeResult.await()
        val lat = p.latLng?.latitude
        val lng = p.latLng?.longitude

        if (!Places.isInitialized()) {
            Places.initialize(locationHelper.context, locationHelper.apiKey)
        }
        // The time zone service is called only when both coordinates exist. Otherwise the device
        // zone id is used.
        val timeZone: String = if (lat != null && lng != null) {
            // A fresh deferred replaces the helper's previous one, so the await below reads the
            // value completed in this call.
            locationHelper.timeZoneResult = CompletableDeferred()
            // Milliseconds are divided to whole seconds before the Int conversion; for example,
            // 1,700,000,000,123 ms becomes 1,700,000,000.
            val timestamp = (Calendar.getInstance().timeInMillis / 1000).toInt()
            val url = URL(
                "https://maps.googleapis.com/maps/api/timezone/json?location=$lat,$lng" +
                    "&timestamp=$timestamp&key=${locationHelper.apiKey}"
            )
            // use closes the stream even if reading throws. The whole body is decoded as UTF-8
            // before Gson parses it.
            val bytes = FirebasePerfUrlConnection.openStream(url).use { it.readBytes() }
            val json = String(bytes, Charsets.UTF_8)
            // A response without a zone id falls back to the device zone.
            val timeZoneModel = Gson().fromJson(json, GooglePlacesService.TimeZoneModel::class.java)
            locationHelper.timeZoneResult.complete(timeZoneModel?.timeZoneId ?: TimeZone.getDefault().id)
            locationHelper.timeZoneResult.await()
        } else {
            TimeZone.getDefault().id
        }

        val model = EventLocationItemModel(
            locationId = p.id!!,
            name = p.name!!,
            address = p.address!!,
            lat = lat,
            lng = lng,
            timeZone = timeZone,
        )
        // The picked place is published wrapped as an EventLocationSelection.
        viewModel.selectedLocation.postValue(EventLocationSelection(model))
    }

    // Stores the remote keys, then the people nearby items.
    private suspend fun syncPeopleNearby(
        receiver: PeopleNearbyRemoteMediator,
        list: List<Nothing>,
        items: List<Nothing>
    ) {
        // Either write is skipped when its dao is null.
        receiver.localDataSource.remoteKeysDao?.addAll(list)
        receiver.localDataSource.peopleNearbyDao?.addListItems(items)
    }

    // Publishes true when the network FAQ lookup returns false.
    private suspend fun refreshPostFaq(viewModel: PostFeedViewModel, networkId: String) {
        try {
            val networkFaqResponse = viewModel.networkFaqUseCase.repository.fetchNetworkId(networkId)
            // A null response counts as not false, so it publishes false, just as true does.
            viewModel.faqState.publish(networkFaqResponse == false)
        } catch (th: Throwable) {
            // false is published before the error is reported, so observers leave the FAQ hidden
            // on failure.
            viewModel.faqState.publish(false)
            viewModel.postError(th, false)
        }
    }

    // Sends a promotion event with the base parameters and the headers.
    private suspend fun recordPostEvent(api: PromotionApi, userId2: String, userId1: String) {
        // userId1 goes only into the headers and userId2 only into sendEvent. There is no catch,
        // so failures reach the caller of invoke.
        val params = api.baseParameters()
        val headers = api.buildHeaders(userId1)
        api.eventService.sendEvent(params, userId2, headers)
    }

    // Fetches the friend status, stores it and publishes the change.
    private suspend fun updateFriendStatus(viewModel: ReactionFriendViewModel, reactionId: String) {
        // Failures are not caught here. A null primaryStatus is saved as null but shown to the
        // snackbar as an empty string.
        val friendStatus = viewModel.friendStatusUseCase.fetchFriendStatus(reactionId)
        viewModel.friendStatusStore.saveStatus(reactionId, friendStatus.primaryStatus)
        // The process-wide change event is posted after the status is saved, so listeners that
        // read the store see the new value.
        FriendStatusEvents.friendStatusChanged.postValue(Unit)
        viewModel.snackBarData.postValue(
            EventGuestSnackBarData(
                userId = reactionId,
                friendStatus = friendStatus.primaryStatus ?: "",
            )
        )
    }

    // Joins the network, then publishes the quest of that network.
    private suspend fun searchNetworks(
        receiver: NetworkSearchViewModel,
        networkId: String,
        text: String,
    ) {
        val mutableLiveData = receiver.networkQuests
        try {
            // Unlike the two discover helpers, this join passes an empty source string.
            val joinCircleResult = receiver.joinNetworkUseCase.joinNetwork(networkId, text, "")
            val data = joinCircleResult.i
            if (data == null) {
                mutableLiveData.postValue(null)
                return
            }

            val quest = receiver.getQuestByNetworkUseCase.fetch(networkId)
            mutableLiveData.postValue(quest?.name?.k())
        } catch (th: Throwable) {
            receiver.postError(th, false)
        }
    }

    private suspend fun loadTopicsForPost(
        vm: CreatePostViewModel2,
        postId: String?,
    ) {
        val repository = vm.postRepository
        // postId is stored even when it is null. The post is selected and editing is switched on
        // only for a non-null id.
        vm.postId = postId
        if (postId != null) {
            vm.postSelection.store.selectPost(postId)
            vm.isEditing = true
        }

        // loadPost is launched as a separate task and is not awaited before the topic state is
        // read.
        vm.launchTask { vm.loadPost() }

        // The first mapped store state sets selectedTopic before combining, so the first combined
        // value already carries that topic.
        val selection = repository.store.state.map { repository.toTopicSelection(it) }.first()
        vm.selectedTopic.value = selection.topicId

        // combine emits once every source has emitted and again whenever any of them changes.
        // collect suspends until the combined flow ends, so this helper occupies its coroutine for
        // as long as the sources keep emitting.
        combine(
            repository.store.state.map { repository.toTopicSelection(it) },
            vm.selectedTopic,
            vm.topicOptions,
        ) { topics, topic, options -> Triple(topics, topic, options) }
            .collect { vm.onTopicStateChanged(it) }
    }
}
