package unnamed

/** Sent when the enable-notifications card is shown. */
class EnableNotificationShown

/** Sent when the enable-notifications dialog's positive action is tapped. */
class EnableNotificationClick
