package unnamed

// Generated Kotlin lambda class
// This class represents a lambda that captures 2 variables
// and takes 1 parameter
class EventForwarder2 : kotlin.jvm.functions.Function1<SelectableItem, kotlin.Unit>  {

    // Captured variables from enclosing scope
    val selectionState: SelectionState
    val indexState: IndexState
    val variant: Int

    // Constructor
    constructor(selectionState: SelectionState, indexState: IndexState, variant: Int) {
        this.selectionState = selectionState
        this.indexState = indexState
        this.variant = variant
    }

    // Lambda invoke method; every variant does the same work
    override fun invoke(it: SelectableItem): kotlin.Unit {
        return when (variant) {
            0 -> { forward(it) }
            1 -> { forward(it) }
            2 -> { forward(it) }
            else -> { forward(it) }
        }
    }

    // Stores the selected item and resets the index to 0
    private fun forward(item: SelectableItem) {
        // The selection is updated before the index is reset.
        selectionState.update(ItemSelection(item))
        // The index goes back to 0 for every item, including one that is already selected.
        indexState.update(0)
    }

}
