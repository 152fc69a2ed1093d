package unnamed

/** How a purchase screen is laid out: in the normal window or full screen (system bars hidden). */
sealed interface ViewMode {
    data object Default : ViewMode
    data object Fullscreen : ViewMode
}
