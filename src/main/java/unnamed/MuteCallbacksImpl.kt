package unnamed

/** Carries the screen's view model to the muted trailer player, which updates its UI flags. */
class MuteCallbacksImpl(val viewModel: Any) : MuteCallbacks
