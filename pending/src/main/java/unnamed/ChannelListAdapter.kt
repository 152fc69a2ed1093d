/*
 * Shows channel rows and a loading-more row in a RecyclerView, and diffs items with
 * ChannelListItemDiffCallback. View holders are built from the configuration held by
 * viewHolderFactory. Its missing containers and style are filled with defaults the first time a
 * channel row is created. Each bind passes a channel row a ChannelItemPayload that marks which of
 * its eight parts changed. A full bind marks all eight, and a partial bind merges the queued
 * payloads. Loading-more rows are created here but never bound.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter

public class ChannelListAdapter(
    private val viewHolderFactory: ListenerContainerHolder,
) : ListAdapter<ChannelListItem, BaseChannelListItemViewHolder>(ChannelListItemDiffCallback) {

    private companion object {
        /**
         * All-true flags drive full rebinds, and the all-false flags are the starting value of the
         * payload merge.
         */
        private val allChanged = ChannelItemPayload(true, true, true, true, true, true, true, true)
        private val noneChanged = ChannelItemPayload(false, false, false, false, false, false, false, false)
    }

    /**
     * ChannelItem maps to 1001 and LoadingMoreItem to 1002. onCreateViewHolder switches on these
     * same numbers, so the two must stay in step. Any other item class throws.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if (item !is ChannelItem) {
            if (item is LoadingMoreItem) {
                return 1002
            }
            throw NoWhenBranchMatchedException()
        }
        return 1001
    }

    public override fun onBindViewHolder(holder: BaseChannelListItemViewHolder, position: Int) {
        val item = getItem(position)
        if (item !is ChannelItem) {
            return
        }
        // Without payloads, the whole row is treated as changed.
        holder.bind(item, allChanged)
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseChannelListItemViewHolder {
        val factory = this.viewHolderFactory
        // The loading-more holder needs only the style and skips the defaults below. Creating one
        // before any channel row, while no style is set, throws.
        if (viewType != 1001) {
            if (viewType != 1002) {
                throw IllegalArgumentException("Unhandled ChannelList view type: $viewType")
            }
            val style = factory.style
                ?: throw UninitializedPropertyAccessException("lateinit property style has not been initialized")
            val view = parent.streamThemeInflater.inflate(style.loadingMoreView, parent, false)
            return LoadingMoreViewHolder(view)
        }
        val context = parent.context
        // Fall back to the default containers and style for anything not configured yet
        if (factory.listenerContainer == null) {
            factory.listenerContainer = ListenerContainerImpl()
        }
        if (factory.visibilityContainer == null) {
            factory.visibilityContainer = VisibilityContainerImpl()
        }
        if (factory.iconProviderContainer == null) {
            factory.iconProviderContainer = IconProviderContainerImpl()
        }
        if (factory.style == null) {
            factory.style = ChannelListStyleFactory.create(context, null)
        }
        // These casts require the Impl classes, whether the defaults above or values set by the
        // caller. Any other implementation throws ClassCastException.
        val channelClickListener =
            (factory.requireListenerContainer() as ListenerContainerImpl).channelClickListener
        val channelLongClickListener =
            (factory.requireListenerContainer() as ListenerContainerImpl).channelLongClickListener
        val deleteClickListener =
            (factory.requireListenerContainer() as ListenerContainerImpl).deleteClickListener
        val moreOptionsClickListener =
            (factory.requireListenerContainer() as ListenerContainerImpl).moreOptionsClickListener
        val userClickListener =
            (factory.requireListenerContainer() as ListenerContainerImpl).userClickListener
        val swipeListener =
            (factory.requireListenerContainer() as ListenerContainerImpl).swipeListener
        val style = factory.style
            ?: throw UninitializedPropertyAccessException("lateinit property style has not been initialized")
        val visibilityContainer = factory.visibilityContainer
            ?: throw UninitializedPropertyAccessException("lateinit property visibilityContainer has not been initialized")
        val isMoreOptionsVisible = (visibilityContainer as VisibilityContainerImpl).isMoreOptionsVisible
        val visibilityContainer2 = factory.visibilityContainer
            ?: throw UninitializedPropertyAccessException("lateinit property visibilityContainer has not been initialized")
        val isDeleteOptionVisible = (visibilityContainer2 as VisibilityContainerImpl).isDeleteOptionVisible
        val iconProviderContainer = factory.iconProviderContainer
            ?: throw UninitializedPropertyAccessException("lateinit property iconProviderContainer has not been initialized")
        val moreOptionsIcon = (iconProviderContainer as IconProviderContainerImpl).moreOptionsIcon
        val iconProviderContainer2 = factory.iconProviderContainer
            ?: throw UninitializedPropertyAccessException("lateinit property iconProviderContainer has not been initialized")
        val deleteOptionIcon = (iconProviderContainer2 as IconProviderContainerImpl).deleteOptionIcon
        // Each channel holder gets the listeners, style, flags and icons as they stand at
        // creation. Later changes to the factory's containers are not passed to holders that
        // already exist.
        return ChannelViewHolder(
            parent,
            channelClickListener,
            channelLongClickListener,
            deleteClickListener,
            moreOptionsClickListener,
            userClickListener,
            swipeListener,
            style,
            isMoreOptionsVisible,
            isDeleteOptionVisible,
            moreOptionsIcon,
            deleteOptionIcon
        )
    }

    public override fun onBindViewHolder(
        holder: BaseChannelListItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads of any other type are ignored. If none is a ChannelItemPayload, for example
        // after a plain notifyItemChanged, the row is fully rebound.
        val payloadsWithType = payloads.filterIsInstance<ChannelItemPayload>()

        val payloadsList: List<ChannelItemPayload> = if (payloadsWithType.isEmpty()) {
            listOf(allChanged)
        } else {
            payloadsWithType
        }

        // Merge all payloads: a part counts as changed if any payload marks it
        val result = payloadsList.fold(noneChanged) { acc, payload ->
            ChannelItemPayload(
                acc.component1() || payload.component1(),
                acc.component2() || payload.component2(),
                acc.component3() || payload.component3(),
                acc.component4() || payload.component4(),
                acc.component5() || payload.component5(),
                acc.component6() || payload.component6(),
                acc.component7() || payload.component7(),
                acc.component8() || payload.component8()
            )
        }
        // For example, one payload marking only part 1 and another marking only part 2 merge into
        // one payload marking parts 1 and 2, and the holder refreshes both in a single bind.
        val item = getItem(position)
        if (item !is ChannelItem) {
            return
        }
        holder.bind(item, result)
    }
}
