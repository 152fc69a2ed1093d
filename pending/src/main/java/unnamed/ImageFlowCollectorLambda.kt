/*
 * Hand-writes the state machine of a suspend lambda that takes a coroutine scope: one body
 * collects a view model's UI events, the other runs an image request chain. Each constructor
 * stores its body's captured values in the same shared fields. create copies them into a fresh
 * instance, invoke runs that copy from label 0, and invokeSuspend either finishes or suspends with
 * label 1 and is resumed there.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.asFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

// Two suspend lambdas sharing one class; [variant] selects which body runs.
class ImageFlowCollectorLambda : SuspendLambda, Function2<CoroutineScope2, Continuation<Any?>, Any?> {
    /**
     * 0 means not yet started and 1 means waiting on the inner suspend call; any other value makes
     * invokeSuspend throw.
     */
    var label: Int = 0
    /**
     * Fixed by the constructor used: 0 for the UI event collector, 1 for the image request.
     */
    val variant: Int
    /**
     * Holds the scope argument in variant 0, where create sets it, and the request builder in
     * variant 1. It is mutable so variant 0 can clear it before suspending.
     */
    var scopeOrRequest: Any?
    val viewModelOrLoader: Any?
    val contextOrSize: Any?
    val onRsvpOrOptions: Any?
    val onNavigateOrBitmap: Any?

    constructor(
        request: ImageRequest2.Builder,
        imageLoader: ImageLoader2,
        size: Size3,
        options: ImageOptions,
        bitmap: Bitmap?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        this.variant = 1
        this.scopeOrRequest = request
        this.viewModelOrLoader = imageLoader
        this.contextOrSize = size
        this.onRsvpOrOptions = options
        this.onNavigateOrBitmap = bitmap
    }

    constructor(
        viewModel: DiscoverViewModel,
        context: Context,
        onRsvp: (Any?, Any?) -> Unit,
        onNavigate: (Any?) -> Unit,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        this.variant = 0
        this.scopeOrRequest = null
        this.viewModelOrLoader = viewModel
        this.contextOrSize = context
        this.onRsvpOrOptions = onRsvp
        this.onNavigateOrBitmap = onNavigate
    }

    /**
     * Variant 0 keeps value, the coroutine scope, in the copy; variant 1 ignores value and reuses
     * its captured request.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (variant) {
            0 -> {
                val lambda = ImageFlowCollectorLambda(
                    viewModelOrLoader as DiscoverViewModel,
                    contextOrSize as Context,
                    onRsvpOrOptions as (Any?, Any?) -> Unit,
                    onNavigateOrBitmap as (Any?) -> Unit,
                    continuation
                )
                lambda.scopeOrRequest = value
                lambda
            }
            else -> ImageFlowCollectorLambda(
                scopeOrRequest as ImageRequest2.Builder,
                viewModelOrLoader as ImageLoader2,
                contextOrSize as Size3,
                onRsvpOrOptions as ImageOptions,
                onNavigateOrBitmap as Bitmap?,
                continuation
            )
        }
    }

    override fun invoke(p1: CoroutineScope2, p2: Continuation<Any?>): Any? {
        return when (variant) {
            // Every call runs on a new instance, so invoke never advances this receiver's label or
            // fields.
            0 -> (create(p1, p2) as ImageFlowCollectorLambda).invokeSuspend(Result.success(Unit))
            else -> (create(p1, p2) as ImageFlowCollectorLambda).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = scopeOrRequest as CoroutineScope2
                        val viewModel = viewModelOrLoader as DiscoverViewModel
                        // The uiEvents LiveData is collected as a Flow. Each event goes through
                        // MappingCollector into a UiEventCollector that holds the context, scope,
                        // both callbacks and the view model.
                        val flow = viewModel.uiEvents.asFlow()
                        val collector = UiEventCollector(
                            contextOrSize as Context,
                            scope,
                            onRsvpOrOptions as (Any?, Any?) -> Unit,
                            onNavigateOrBitmap as (Any?) -> Unit,
                            viewModel
                        )
                        scopeOrRequest = null
                        // label is set before the call so that a later resume lands in the branch
                        // that only checks the result.
                        label = 1
                        val collected = suspend { flow.collect(MappingCollector(collector, 7)) }
                            .startCoroutineUninterceptedOrReturn(this)
                        // If collection finished without suspending, control falls through and
                        // returns Unit at once.
                        if (collected === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                return when (label) {
                    0 -> {
                        result.getOrThrow()
                        val request = scopeOrRequest as ImageRequest2.Builder
                        // The chain receives the request twice, the loader's dispatcher, 0, the
                        // size and options, and true only when a bitmap was captured.
                        val chain = FlowOwner<ImageResult3>(
                            request,
                            (viewModelOrLoader as ImageLoader2).dispatcher,
                            0,
                            request,
                            contextOrSize as Size3,
                            onRsvpOrOptions as ImageOptions,
                            onNavigateOrBitmap as Bitmap? != null
                        )
                        label = 1
                        // Returns either the chain's result directly or COROUTINE_SUSPENDED; in
                        // the latter case the result arrives later through label 1.
                        suspend { chain.execute(request) }.startCoroutineUninterceptedOrReturn(this)
                    }
                    // On resume, the result value becomes the lambda's own result, or its failure
                    // is rethrown.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
