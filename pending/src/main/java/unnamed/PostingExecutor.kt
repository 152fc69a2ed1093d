/*
 * Runs every command by posting it to owner.handler; both branches of inline do the same.
 */
package unnamed

import java.util.concurrent.Executor

class PostingExecutor(
    private val owner: MediaQueue,
    private val inline: Int,
) : Executor {
    override fun execute(command: Runnable) {
        when (inline) {
            0 -> owner.handler.post(command)
            else -> owner.handler.post(command)
        }
    }
}
