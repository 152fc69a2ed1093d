/*
 * Suspend function object that passes its captured values to saver.save and returns the result,
 * ignoring scope.
 */
package unnamed

import kotlin.jvm.internal.Ref

class UseCaseSuspendLambda(
    val saver: ProfileSaver,
    val requestRef: Ref.ObjectRef<FetchResult>,
    val settingsRef: Ref.ObjectRef<UserSettings>,
    val request: ActionParams,
    val input: Any?,
    val stateRef: Ref.ObjectRef<ProfileState>,
    val callback: SaveCallback,
) : suspend (TaskScope) -> Any? {

    override suspend fun invoke(scope: TaskScope): Any? {
        // Each Ref's element is read when invoked, not when built.
        return saver.save(
            requestRef.element,
            settingsRef.element,
            request,
            input,
            stateRef.element,
            callback,
        )
    }
}
