/*
 * Holds mutable flows for items, loading, refreshing, error and selection for one `parentId`, and
 * exposes each through a field captured at construction. `uiState` maps the items flow through
 * `FlowMapper` and `FlowTransform` and shares it in `scope`, starting as an empty list.
 */
package unnamed

class SharedStateHolder(
    val parentId: String,
    scope: TaskScope
) {
    var itemsState: ValueFlow? = StateFlowFactory.create(MapUtils.empty())
    var loadingState: ValueFlow? = StateFlowFactory.create(false)
    var refreshingState: ValueFlow? = StateFlowFactory.create(false)
    var errorState: ValueFlow? = StateFlowFactory.create(false)
    var selectedState: ValueFlow? = StateFlowFactory.create(null)

    /**
     * These fields are read once here, so setting the backing `var` to `null` later does not
     * affect them.
     */
    val itemsFlow: ValueFlow = itemsState!!

    val uiState: UiStateFlow = SharedUtils.stateIn(
        FlowTransform(FlowMapper(itemsFlow, 16), 6),
        scope,
        SdkCoreEvent.NONE,
        emptyList<Any?>()
    )

    val loadingFlow: ValueFlow = loadingState!!
    val refreshingFlow: ValueFlow = refreshingState!!
    val errorFlow: ValueFlow = errorState!!
    val selectedFlow: ValueFlow = selectedState!!
}
