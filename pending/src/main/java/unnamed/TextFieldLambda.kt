/*
 * Puts two different callbacks behind the single (Any?) -> Any? type. The constructor that is
 * called picks the kind and stores its six arguments in shared untyped fields. invoke then casts
 * those fields back according to the kind. Kind 0 expects LayoutCoordinates as its argument, and
 * kind 1 expects a LazyListScope.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.LayoutBoundsHolder
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Callback shared by the text field positioning handler (kind 0)
 * and the lazy list content builder (kind 1).
 */
class TextFieldLambda : (Any?) -> Any? {
    /**
     * This is 0 or 1 and is fixed by the constructor. invoke treats any value other than 0 as kind
     * 1, so the casts there throw ClassCastException if the stored fields or the argument do not
     * fit that kind.
     */
    private val kind: Int
    /**
     * The type of this field and of the other shared fields below depends on kind. Each name gives
     * both possible roles, and only the role set by the matching constructor is valid to cast.
     */
    private val stateOrItems: Any?
    private val flag: Boolean
    private val windowInfoOrHandler: Any?
    private val managerOrBoundsHolder: Any?
    private val valueOrState: Any?
    private val offsetMappingOrState: Any?

    constructor(
        state: LegacyTextFieldState,
        flag: Boolean,
        windowInfo: WindowInfo,
        manager: TextFieldSelectionManager,
        value: TextFieldValue,
        offsetMapping: OffsetMapping,
    ) {
        kind = 0
        stateOrItems = state
        this.flag = flag
        windowInfoOrHandler = windowInfo
        managerOrBoundsHolder = manager
        valueOrState = value
        offsetMappingOrState = offsetMapping
    }

    constructor(
        items: List<*>,
        handler: ItemHandler,
        flag: Boolean,
        boundsHolder: LayoutBoundsHolder,
        firstState: State<*>,
        secondState: State<*>,
    ) {
        kind = 1
        stateOrItems = items
        windowInfoOrHandler = handler
        this.flag = flag
        managerOrBoundsHolder = boundsHolder
        valueOrState = firstState
        offsetMappingOrState = secondState
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = stateOrItems as LegacyTextFieldState
                val windowInfo = windowInfoOrHandler as WindowInfo
                val manager = managerOrBoundsHolder as TextFieldSelectionManager
                val value = valueOrState as TextFieldValue
                val offsetMapping = offsetMappingOrState as OffsetMapping
                // p1 must be LayoutCoordinates here. Whatever CoreTextFieldKt.f returns becomes
                // the result of the callback.
                val coordinates = p1 as LayoutCoordinates
                CoreTextFieldKt.f(state, flag, windowInfo, manager, value, offsetMapping, coordinates)
            }
            else -> {
                val items = stateOrItems as List<*>
                val handler = windowInfoOrHandler as ItemHandler
                val boundsHolder = managerOrBoundsHolder as LayoutBoundsHolder
                val firstState = valueOrState as State<*>
                val secondState = offsetMappingOrState as State<*>
                // This adds one lazy item per list element. The key, the content type and the item
                // content are all built from the same list, so the count given by items.size
                // matches the indices each builder receives.
                val scope = p1 as LazyListScope
                val keySelector = ItemKeySelector(15)
                scope.items(
                    items.size,
                    IndexedItemKey(keySelector, items, 1),
                    IndexedItemContentType(items, 19),
                    composableLambdaInstance(
                        802480018,
                        true,
                        ListItemContent(items, handler, flag, boundsHolder, firstState, secondState),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
                // Kind 1 returns Unit because registering the items has no result to pass back.
                Unit
            }
        }
    }
}
