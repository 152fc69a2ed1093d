package unnamed

/**
 * A navigation or dialog request a screen's view model posts for its fragment to carry out.
 */
abstract class DeeplinkAction
