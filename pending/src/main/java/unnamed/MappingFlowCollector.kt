/*
 * Sits between an upstream flow and a downstream collector, handling each value according to the
 * integer mode fixed at construction. Every branch casts the incoming value to the type its mode
 * expects, so an instance must only receive that type, or the cast throws. Some modes transform
 * and always emit, while others drop values that fail a check, so downstream may see fewer values
 * than upstream sent.
 */
package unnamed

import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkDetailsEntity
import com.obdavex.mva.onboarding.domain.model.OnboardingModel
import com.obdavex.mva.search.data.api.SearchInput
import com.obdavex.mva.today.domain.model.Quote
import fragment.NetworkDetailsFragmentGQL
import io.getstream.chat.android.models.Message
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps or filters each value before passing it on to [downstream]; [mode] selects the mapping.
 */
class MappingFlowCollector(
  val downstream: FlowCollector<Any?>,
  val mode: Int
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    when (mode) {
      // Modes 0 and 2 share this branch: the state is re-emitted with its items reversed, so [a,
      // b, c] becomes [c, b, a].
      0, 2 -> {
        val state = value as MessageListState
        downstream.emit(state.copy(messageItems = state.messageItems.reversed()))
      }
      1 -> {
        // Emits the message of the focused item, or an empty message when there is none.
        val item = (value as MessageListState).messageItems.firstOrNull {
          it is MessageItem && it.focusState == MessageFocused
        } as? MessageItem
        downstream.emit(item?.message ?: Message())
      }
      3 -> {
        downstream.emit(UiStateEvent(value as UiState))
      }
      4 -> {
        // A null entity passes through as null; otherwise each entity field is copied by position
        // into the fragment constructor.
        val entity = value as NetworkDetailsEntity?
        val details = if (entity != null) {
          NetworkDetailsFragmentGQL(
            entity.id, entity.title, entity.networkTypeCode,
            entity.networkTypeName, entity.networkImage, entity.contentUpdateAt,
            entity.description, entity.userAvatars, entity.userCount,
            entity.available, entity.isMember, entity.community
          )
        } else {
          null
        }
        downstream.emit(details)
      }
      5 -> {
        if ((value as List<*>).isNotEmpty()) {
          downstream.emit(value)
        }
      }
      6 -> {
        downstream.emit((value as List<OnboardingModel>).map { it.toUiModel() })
      }
      7 -> {
        // Only false is forwarded; true is dropped.
        if (!(value as Boolean)) {
          downstream.emit(value)
        }
      }
      8 -> {
        val state = value as ItemCountState
        // A null item or a count of 0 drops the state, so only a present item with a positive
        // count gets through.
        if (state.item != null && state.count > 0) {
          downstream.emit(value)
        }
      }
      9 -> {
        // Unlike mode 10, a null search input is still emitted.
        val searchInput: SearchInput? = (value as SearchState).searchInput
        downstream.emit(searchInput)
      }
      10 -> {
        val route: MVTopLevelRoute? = (value as SearchState).topLevelRoute
        if (route != null) {
          downstream.emit(route)
        }
      }
      11 -> {
        downstream.emit((value as Map<*, *>).values)
      }
      12 -> {
        downstream.emit((value as Collection<Any?>).sortedWith(ItemComparator(23)))
      }
      else -> {
        // Every other mode wraps a nullable quote in a list, so null becomes an empty list rather
        // than a null emission.
        downstream.emit(listOfNotNull(value as Quote?))
      }
    }
  }
}
