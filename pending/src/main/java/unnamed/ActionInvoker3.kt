/*
 * Callback that, when kind is 3, opens new-chat search with the String argument (null becomes
 * empty) and otherwise navigates back.
 */
package unnamed

class ActionInvoker3(
    private val owner: ChatNavigator,
    private val kind: Int
) : Function1<Any?,Unit> {
    override fun invoke(it: Any?) {
        when (kind) {
            3 -> (owner as ChatNavigatorImpl).navigateToNewChatSearch(it as String? ?: "")
            else -> (owner as ChatNavigatorImpl).navigateBack()
        }
    }
}
