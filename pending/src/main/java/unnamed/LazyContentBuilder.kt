/*
 * Packs up to four untyped values into one function whose invoke casts them according to mode and
 * the receiver it gets. Modes 0, 2 and any other value fill a LazyGridScope or LazyListScope from
 * LazyPagingItems. Mode 1 ignores the receiver and registers player event listeners. Mode 3 hands
 * a serializer and type map to RouteSerializerKt.c for a NavArgumentBuilder. Values whose runtime
 * types do not match the mode make invoke throw ClassCastException.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.serialization.RouteSerializerKt
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import com.bitmovin.player.api.event.PlayerEvent
import com.obdavex.mva.core.bitmovinplayer.presentation.state.PlayerUiState
import kotlinx.serialization.KSerializer

/**
 * Builds lazy grid and list content, player event effects or navigation arguments; [mode]
 * selects which one.
 */
@Suppress("UNCHECKED_CAST")
public class LazyContentBuilder private constructor(
  private val mode: Int,
  private val `data`: Any?,
  private val context: Any?,
  private val handler: Any?,
  private val index: Int,
) : (Any?) -> Any? {

  /**
   * Always selects mode 2 and stores placeholderConfig in handler.
   */
  public constructor(
    items: LazyPagingItems<*>,
    placeholderConfig: GridPlaceholderConfig,
    context: Context,
    index: Int
  ) : this(2, items, context, placeholderConfig, index)

  /**
   * This constructor and the next only reorder their arguments into the primary one. They differ
   * only in where index sits relative to context and handler.
   */
  public constructor(
    `data`: Any?,
    index: Int,
    context: Any?,
    handler: Any?,
    mode: Int
  ) : this(mode, data, context, handler, index)

  public constructor(
    `data`: Any?,
    context: Any?,
    handler: Any?,
    index: Int,
    mode: Int
  ) : this(mode, data, context, handler, index)

  override fun invoke(receiver: Any?): Any? {
    return when (mode) {
      0 -> {
        val items = data as LazyPagingItems<Any>
        val ctx = context as Context
        val onItemClick = handler as Function1<*, *>
        val scope = receiver as LazyGridScope
        // Keys are computed by ItemKeySelector through itemKey, and each cell is drawn by
        // PagingGridItemContent with the click handler.
        scope.items(
          count = items.itemCount,
          key = items.itemKey(ItemKeySelector(4)),
          itemContent = composableLambdaInstance(418147128, true,
              PagingGridItemContent(items, ctx, onItemClick, 2))
              as @Composable LazyGridItemScope.(Int) -> Unit
        )
        // One extra grid item follows the paged items; its span comes from a GridSpanProvider
        // built with index.
        scope.item(
          span = GridSpanProvider(index, 11),
          content = composableLambdaInstance(503473215, true, PagingFooterContent(items, 2))
              as @Composable LazyGridItemScope.() -> Unit
        )
        Unit
      }
      1 -> {
        val listener = data as PlayReadyListener?
        val uiState = context as State<PlayerUiState>
        val playingState = handler as MutableState<*>
        val player = uiState.value.player
        // Without a player nothing is registered and a no-op result is returned.
        if (player == null) {
          NoOpDisposableResult(0)
        } else {
          val onPlay = PlayEventListener(listener, 1)
          val onPlaying = PlayingEventListener(listener, playingState, 0)
          val onFinished = PlaybackFinishedListener(listener, index, playingState)
          player.on(PlayerEvent.Play::class.java, onPlay)
          player.on(PlayerEvent.Playing::class.java, onPlaying)
          player.on(PlayerEvent.PlaybackFinished::class.java, onFinished)
          // If the player is already playing when the listeners attach, readiness is reported here
          // as well; a null listener skips this.
          if (player.isPlaying && listener != null) {
            listener.onPlayReadyChange(true)
          }
          PlayerListenersDisposableResult(player, onPlay, onPlaying, onFinished, 0)
        }
      }
      2 -> {
        val items = data as LazyPagingItems<Any>
        val placeholderConfig = handler as GridPlaceholderConfig
        val ctx = context as Context
        val scope = receiver as LazyGridScope
        // There are three cases. Loaded items are drawn with their key and content type. A load
        // that PagingItemsStates.isLoadedEmpty reports as empty shows one empty-state cell.
        // Otherwise placeholderCount placeholder cells stand in; for example, itemCount 0 with
        // isLoadedEmpty false draws that many placeholders.
        if (items.itemCount > 0) {
          scope.items(
            count = items.itemCount,
            key = items.itemKey(PagingItemSelector(3)),
            contentType = items.itemContentType(PagingItemSelector(4)),
            itemContent = composableLambdaInstance(1308371099, true,
                PagingGridItemContent(items, placeholderConfig, ctx, 5))
                as @Composable LazyGridItemScope.(Int) -> Unit
          )
        } else if (PagingItemsStates.isLoadedEmpty(items, 0)) {
          scope.items(
            count = 1,
            span = EmptyStateSpan(index, 10),
            itemContent = GridComposableSingletons.emptyContent
          )
        } else {
          scope.items(
            count = placeholderConfig.placeholderCount,
            itemContent = GridComposableSingletons.placeholderContent
          )
        }
        // The loading cell is added after any of the three cases under the fixed key loading_key,
        // so each invocation adds at most one.
        if (PagingItemsStates.isLoadingMore(items)) {
          scope.item(
            key = "loading_key",
            span = GridSpanProvider(index, 21),
            content = GridComposableSingletons.loadingContent
          )
        }
        Unit
      }
      3 -> {
        val serializer = data as KSerializer<*>
        val typeMap = context as Map<*, *>
        val name = handler as String
        val builder = receiver as NavArgumentBuilder
        RouteSerializerKt.c(serializer, index, typeMap, name, builder)
      }
      else -> {
        val items = data as LazyPagingItems<Any>
        val listState = context as ListContentState
        val onItemClick = handler as Function1<*, *>
        val scope = receiver as LazyListScope
        // The list asks for one slot more than itemCount. With 20 items it asks for 21, and
        // PagingListItemContent receives every index from 0 to 20, including the one past the last
        // item.
        scope.items(
          count = items.itemCount + 1,
          itemContent = composableLambdaInstance(539894662, true,
              PagingListItemContent(index, items, listState, onItemClick))
              as @Composable LazyItemScope.(Int) -> Unit
        )
        Unit
      }
    }
  }
}
