/*
 * Implements a suspend lambda over ExoPlayer as a hand-written state machine, with variant
 * choosing the body. invoke builds a fresh copy through create and runs it with a successful Unit
 * result. In variants 0 and 2, seekPosition serves as the resume label: the first pass sets it to
 * 1 before starting a suspend function with this object as continuation, and a later resume
 * re-enters at label 1. Any other label in those variants throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Variant 1 seeks the player to [seekPosition] and starts playback. Variants 0 and 2 suspend on a
 * player call and use [seekPosition] as their resume label.
 */
class PlayerSeekSuspendLambda private constructor(
    private val variant: Int,
    private val player: ExoPlayer,
    private var seekPosition: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    constructor(
        player: ExoPlayer, seekPosition: Int,
        completion: Continuation<Any?>?
    ) : this(1, player, seekPosition, completion)

    /**
     * Builds variant 0 or 2 with seekPosition 0, the label that starts the state machine.
     */
    constructor(
        player: ExoPlayer,
        completion: Continuation<Any?>?,
        variant: Int
    ) : this(variant, player, 0, completion)

    /**
     * The incoming value is ignored, and only variant 1 carries its seekPosition into the copy.
     * Any variant other than 0 or 1 is recreated as variant 2.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val next = completion as Continuation<Any?>
        return when (variant) {
            0 -> PlayerSeekSuspendLambda(player, next, 0)
            1 -> PlayerSeekSuspendLambda(player, seekPosition, next)
            else -> PlayerSeekSuspendLambda(player, next, 2)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as PlayerSeekSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                when (seekPosition) {
                    0 -> {
                        result.getOrThrow()
                        seekPosition = 1
                        // If awaitPlayer finishes without suspending, control falls through and
                        // returns Unit at once. If it suspends, the label already set to 1 routes
                        // the resumption to the branch below.
                        if (PlayerAwaits::awaitPlayer.startCoroutineUninterceptedOrReturn(player, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // getOrThrow rethrows any failure the awaited call resumed with.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            1 -> {
                result.getOrThrow()
                // Player.seekTo with an int and a long takes a media item index and a position in
                // milliseconds, so this jumps to the start of item number seekPosition before
                // play.
                player.seekTo(
                    seekPosition,
                    0L
                )
                player.play()
                return Unit
            }

            else -> {
                when (seekPosition) {
                    0 -> {
                        result.getOrThrow()
                        seekPosition = 1
                        if (PlayerTasks::runPlayerTask.startCoroutineUninterceptedOrReturn(player, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
