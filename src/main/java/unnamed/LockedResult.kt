package unnamed

/** What the member did on the locked meditation sheet. */
sealed interface LockedResult

/** The sheet's button: the member wants the membership that unlocks the meditation. */
object PurchaseRequested : LockedResult

/** The sheet was dismissed. */
object ClickEvent : LockedResult
