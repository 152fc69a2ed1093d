/*
 * Holds a scope holder, a transaction block and a lazily created logger tagged for chat.
 */
package unnamed

class ChatCallPostponer(
    val userScope: CoroutineScopeHolder,
    val awaitConnection: TransactionBlock
) {

    val log: Lazy<Any?> = CardSizeHelper.lazyLogger(this, "Chat:CallPostponeHelper")
}
