/*
 * Turns a stream of User values into a stream of FilterObject values. Each user is passed to
 * messagingFilter on userFilterOverrides, and the result is forwarded to filterCollector.
 */
package unnamed

import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.models.User
import kotlinx.coroutines.flow.FlowCollector

class UserFilterCollector(
    @JvmField val filterCollector: FlowCollector<FilterObject>,
    @JvmField val userFilterOverrides: Filters,
    @JvmField val variant: Int,
) : FlowCollector<User> {

    /**
     * emit suspends until filterCollector.emit returns, so each user's filter is delivered before
     * the next user is taken.
     */
    override suspend fun emit(value: User) {
        when (variant) {
            0 -> userFilterOverrides.messagingFilter(value).let { filterCollector.emit(it) }
            else -> userFilterOverrides.messagingFilter(value).let { filterCollector.emit(it) }
        }
    }
}
