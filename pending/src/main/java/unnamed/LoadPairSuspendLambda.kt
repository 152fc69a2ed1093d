/*
 * Stores in result the first element of the pair loaded for the friend id after adding the Auth0
 * prefix.
 */
package unnamed

import kotlin.jvm.internal.Ref

suspend fun loadPairSuspendLambda(
  result: Ref.ObjectRef<Any?>,
  viewModel: ChatUserActionsViewModel,
  friendId: String
) {
  result.element = ((viewModel.getFriendStatusUseCase.repository as ValueHolder).value as ServiceHolder)
      .loadPair(AppHelpers.addAuth0Prefix(friendId)).first
}
