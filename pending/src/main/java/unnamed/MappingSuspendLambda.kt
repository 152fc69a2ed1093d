/*
 * Implements a two-argument suspend function whose behaviour is picked by the arity code given at
 * construction, so one class serves many mapping and callback roles. Each branch casts p0 and p1
 * to the types it expects, so callers must pair each arity with matching arguments. Some branches
 * read the captured object as a callback, repository or view model. No state is kept between
 * calls.
 */
package unnamed

import com.obdavex.connections.features.community.networks.networkliveclass.domain.LiveClassGroup
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworkEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.network.DiscoverNetworkEntity
import com.obdavex.mva.database.entities.cxn.entities.network.MyNetworkEntity
import com.obdavex.mva.database.entities.cxn.entities.network.MyNetworksDao
import com.obdavex.mva.database.entities.download.DownloadedQuest
import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import io.getstream.chat.android.models.ChannelData
import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/**
 * arity picks the branch, captured holds whatever object that branch needs, and messageId is read
 * only by branch 6, which requires it to be non-null.
 */
class MappingSuspendLambda(
    private val arity: Int,
    private val captured: Any? = null,
    private val messageId: String? = null
) : suspend (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p0: Any?, p1: Any?): Any? {
        // Arity values other than 0 to 12, negatives included, all fall into the final
        // download-merging branch.
        return when (arity) {
            0 -> {
                var firstValue = p0 as ChannelData
                val users = p1 as Map<String, User?>
                // The creator is replaced only when the map has its id; a key mapped to null keeps
                // the original creator through the elvis.
                if (users.containsKey(firstValue.createdBy.id)) {
                    val createdBy = users[firstValue.createdBy.id]
                    firstValue = firstValue.copy(createdBy = createdBy ?: firstValue.createdBy)
                }

                firstValue
            }
            1 -> {
                // Returns that user's read entry, or null when the user, its entry or the value is
                // missing.
                val reads = p0 as Map<String, ChannelUserRead?>
                (p1 as User?)?.id?.let { reads[it] }
            }
            2 -> {
                (captured as (Any?) -> Any?).invoke(ErrorState(p1 as Throwable))
                Unit
            }
            3 -> {
                val entity: PageEntity? = p1 as PageEntity?
                val itemIds = entity?.itemIds

                val networks = ArrayList<DiscoverNetworkEntity>()
                // Networks are gathered only when the page and its id list exist; ids with no
                // local network are skipped, so order follows itemIds.
                if (entity != null && itemIds != null) {
                    val repository = captured as DiscoverNetworksRepository
                    itemIds.forEach { id ->
                        val network = (repository.localSource as DiscoverNetworksLocalSourceImpl).getNetwork(id)
                        network?.let {
                            networks.add(it)
                        }
                    }
                }

                // With no page entity the model still gets an empty list, and both flags fall back
                // to false.
                val networkPagination = EpoxyPaginationData(
                    null,
                    networks.map { PagesRepository.toNetworkModel(it) },
                    entity?.isLoadingMore ?: false,
                    entity?.hasNextPage ?: false
                )

                DiscoverNetworkListModel(networkPagination)
            }
            4 -> {
                val state = p0 as InviteNetworksState?
                val invitees = p1 as InviteesState
                // A null state maps to null; otherwise a copied list is edited, leaving the
                // original items untouched.
                if (state != null) {
                    val networks = state.networks
                    val list = networks.items.toMutableList()
                    // Marks the first network matching each invitee as added
                    invitees.invitees.forEach { invitee ->
                        val index = list.indexOfFirst { it.id == invitee.id }
                        // indexOfFirst gives -1 when no network has the invitee's id, so such
                        // invitees change nothing.
                        if (index > -1) {
                            list[index] = NetworkModel.copyWithStatus(list[index], ContentType.ADDED)
                        }
                    }
                    InviteNetworksState(EpoxyPaginationData.copyWithList(networks, list))
                } else {
                    null
                }
            }
            5 -> {
                // Items are cast to NotificationItem inside the checks, so a non-null item of
                // another NotificationListItem type makes the cast fail.
                val previous = p0 as NotificationListItem?
                val next = p1 as NotificationListItem?

                // Section header before the first item and between today's and earlier items
                when {
                    (previous == null && next != null && BottomSheet.isNotificationToday((next as NotificationItem).item)) -> {
                        TitledItem("new")
                    }
                    (previous == null && next != null && !BottomSheet.isNotificationToday((next as NotificationItem).item)) -> {
                        TitledItem("earlier")
                    }
                    (previous != null && BottomSheet.isNotificationToday((previous as NotificationItem).item) && next != null && !BottomSheet.isNotificationToday((next as NotificationItem).item)) -> {
                        TitledItem("earlier")
                    }
                    else -> null
                }
            }
            6 -> {
                val viewModel = captured as ChatViewModel3
                val id = messageId as String
                // Nothing happens unless the message state is MessageListState2; a loaded message
                // is focused at once, otherwise it is fetched by channel id and message id and the
                // result goes to a callback built from the view model and id.
                if (viewModel.messageState.value is MessageListState2) {
                    val message: Message? = viewModel.findMessage(id)
                    if (message != null) {
                        viewModel.focusedMessage.value = message
                    } else {
                        PagesRepository.fetchMessage(viewModel.client, viewModel.cid, id)
                            .enqueue(ContentSource(MessageLambda(viewModel, 0), viewModel, id))
                    }
                }
                Unit
            }
            7 -> {
                val exception = p1 as Throwable
                // Only the cause's stack trace is printed, so an exception without a cause prints
                // nothing.
                exception.cause?.printStackTrace()
                val viewModel = captured as ChatViewModel3
                // One copy clears the items and turns refreshing off, keeping the other state
                // fields.
                viewModel.state.value = viewModel.state.value.copy(items = emptyList(), isRefreshing = false)
                Unit
            }
            8 -> Pair(p0 as ChatUiState?, p1 as MessageState?)
            9 -> Pair(p0 as OVMedia?, p1 as List<*>?)
            10 -> {
                val entity: PageEntity? = p1 as PageEntity?
                val itemIds = entity?.itemIds

                val networks = ArrayList<MyNetworkEntity>()
                if (entity != null && itemIds != null) {
                    val repository = captured as MyNetworksRepository
                    itemIds.forEach { id ->
                        val localSource = repository.localSource as MyNetworksLocalSourceImpl
                        // Unlike branch 3, each network is read through the local source's DAO and
                        // mapped with a different converter.
                        val network = (localSource.dao as MyNetworksDao).getNetwork(id)
                        network?.let {
                            networks.add(it)
                        }
                    }
                }

                val networkPagination = EpoxyPaginationData(
                    null,
                    networks.map { EventInviteeModel.toNetworkModel(it) },
                    entity?.isLoadingMore ?: false,
                    entity?.hasNextPage ?: false
                )

                MyNetworksModel(networkPagination)
            }
            11 -> {
                // A header precedes the first item of either group and marks the switch from
                // NEXT_7_DAYS to COMING_UP; any other pair, non-content items included, gives
                // null.
                val previous = p0 as LiveClassListItem?
                val next = p1 as LiveClassListItem?

                when {
                    (previous == null && next is LiveClassContentItem && next.liveClass.group == LiveClassGroup.NEXT_7_DAYS) -> LiveClassLoadingItem(
                        "NEXT_7_DAYS"
                    )
                    (previous == null && next is LiveClassContentItem && next.liveClass.group == LiveClassGroup.COMING_UP) -> LiveClassLoadingItem(
                        "COMING_UP"
                    )
                    (previous is LiveClassContentItem && next is LiveClassContentItem && previous.liveClass.group == LiveClassGroup.NEXT_7_DAYS && next.liveClass.group == LiveClassGroup.COMING_UP) -> LiveClassLoadingItem(
                        "COMING_UP"
                    )
                    else -> null
                }
            }
            12 -> {
                val networks = p0 as List<NetworkEntity>
                val selection = p1 as NetworkSelectionState

                // Each network is flagged selected when its id equals selectedNetworkId, so an id
                // not in the list selects none.
                NetworksHolder(networks.map { network ->
                    SelectableNetworkItem(
                        network.id,
                        network.name,
                        network.image,
                        network.id == selection.selectedNetworkId
                    )
                })
            }
            else -> {
                // Media with id -1 are dropped before conversion, and a null list becomes empty.
                val media = (p0 as List<DownloadedOVMedia>?)?.filter { it.id != -1L }?.map { AnnouncementSettings.fromMedia(it) }
                    ?: emptyList()
                val quests = (p1 as List<DownloadedQuest>?)?.map { AnnouncementSettings.fromQuest(it) } ?: emptyList()
                // Quests come first; e.g. two quests and three kept media give five items.
                quests + media
            }
        }
    }
}
