/*
 * A single fetch operation in Kotlin suspend form, with a Continuation as its last parameter.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendFetcher {
  Object fetch(String url, ActionDispatchLambda onError, MultiStepSuspendLambda onSuccess, int targetId, Continuation continuation);
}
