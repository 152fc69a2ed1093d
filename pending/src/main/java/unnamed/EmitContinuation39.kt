/*
 * Resumes the owner's emit with a null value and returns whatever it yields.
 */
package unnamed

class EmitContinuation39(
    val owner: ChannelSearchMapper,
) {

    public final suspend fun invokeSuspend(): Any? {
        return owner.emit(null)
    }
}
