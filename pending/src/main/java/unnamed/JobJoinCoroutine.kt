/*
 * Suspends until outputId has joined and uiState has been awaited, after attaching a
 * JoinCompletionCallback holding the sink, instructorTeam, callback and both refs to the calling
 * scope's job.
 */
package unnamed

import kotlin.jvm.internal.Ref

suspend fun ContextOwner.JobJoinCoroutine(
    outputId: ErrorSink,
    uiState: CourseUiState,
    instructorTeam: Long,
    editedContent: FailureCallback,
    editedContent2: Ref.ObjectRef<Any?>,
    editedContent3: Ref.ObjectRef<Any?>
) {
    // Register the callback on this scope's job before waiting
    AvailabilityDefaults.jobOf(this.coroutineContext).invokeOnCompletion(
        true, true,
        JoinCompletionCallback(outputId, instructorTeam, editedContent, editedContent2, editedContent3)
    )

    outputId.join()
    AvailabilityDefaults.awaitState(uiState)
}
