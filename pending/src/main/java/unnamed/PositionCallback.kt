package unnamed

/**
 * kind 1 reports a CHAT action with the adapter's current viewMode; every other kind, including 0
 * and 2, passes the item to cardClickHandler.
 */
class PositionCallback(val owner: CardListAdapter,

                       val kind: Int) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        when(kind) {
            0-> {
                // p1 is the adapter position handed to getItem.
                val item: Any = owner.getItem(p1)
                val listener = owner.cardClickHandler
                listener.invoke(item)
            }
            1-> {
                val item: Any = owner.getItem(p1)
                val listener = owner.actionClickHandler
                listener.invoke(item, ButtonActionType.CHAT, owner.viewMode)
            }
            2-> {
                val item: Any = owner.getItem(p1)
                val listener = owner.cardClickHandler
                listener.invoke(item)
            }
            else-> {
                val item: Any = owner.getItem(p1)
                val listener = owner.cardClickHandler
                listener.invoke(item)
            }
        }
    }
}
