/*
 * Turns a reaction request into a mapped call. It builds a ReactionPagingCoroutine that carries
 * the reaction, the user and the uniqueness flag, with this factory as its outer call. It then
 * wraps the original call with it inside the channel scope.
 */
package unnamed

import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.User

internal class ReactionCallFactory(
    private val scope: ChannelScope,
    private val clientState: ClientState,
) : ErrorHandler {
    override fun enqueueReaction(
        originalCall: Call<Unit>,
        reaction: Reaction,
        enforceUnique: Boolean,
        currentUser: User,
    ): MappedCall {
        val reactionCall = ReactionPagingCoroutine(
            outerCall = this,
            reaction = reaction,
            currentUser = currentUser,
            enforceUnique = enforceUnique,
            null,
        )

        return originalCall.wrapInScope(scope, reactionCall)
    }
}
