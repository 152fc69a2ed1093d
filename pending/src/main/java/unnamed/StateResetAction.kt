package unnamed

// Kind 0 shows the sheet; any other kind hides it and resets the tab and reason selections.
class StateResetAction(val state: WrittenFeedbackViewModel, val kind: Int): Function0<Any?> {

    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                this.state.updateSheetVisible(true)
            }
            else -> {
                this.state.updateSheetVisible(false)
                this.state.selectedTab.value = SelectedTab.Default
                // Clearing the reasons and the selected reasons together means no stale selection
                // survives into the next opening.
                this.state.reasons.value = emptyList()
                this.state.selectedReasons.value = emptyList()
            }
        }
        return Unit
    }
}
