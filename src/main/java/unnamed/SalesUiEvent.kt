package unnamed

sealed class SalesUiEvent {
    object OnBackPress : SalesUiEvent()
    object ShowInitiateSalesFailure : SalesUiEvent()
}
