package unnamed

/** What a muted trailer player reports to: its screen's view model (see MuteCallbacksImpl). */
interface MuteCallbacks
