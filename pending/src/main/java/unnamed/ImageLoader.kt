/*
 * Image loader that runs requests on coroutines through a component registry and an interceptor
 * chain. The init block builds the registry from the given one plus type mappers, keyers, fetcher
 * factories and a decoder factory. It then places a ResultMapper after all registry interceptors.
 * `enqueue` and the suspending `execute` both go through `execute(request, index)`. That method
 * attaches a request delegate and applies the loader's options. It shows the placeholder and runs
 * the chain on the request's interceptor dispatcher. It then sends the success or error result to
 * the target and listener.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import coil.request.NullRequestDataException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Lazy
import kotlin.coroutines.coroutineContext

class ImageLoader(
    val context: Context,
    val options: ImageOptions,
    val memoryCacheLazy: Lazy<ImageMemoryCache?>,
    val diskCacheLazy: Lazy<DiskCache?>,
    val callFactoryLazy: Lazy<ConnectivityObserver?>,
    registry: ComponentRegistry,
    val defaults: ImageRequestOptions,
) : ImageLoader4 {
    /**
     * SupervisorJob keeps one failed request from cancelling the others. Main.immediate skips a
     * redispatch when the caller is already on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + LoaderScopeElement(this))
    val immutableBitmapFactory: TargetDelegate
    val components: ComponentRegistry
    val interceptors: List<Interceptor>

    init {
        val callbacks = LoaderCallbacks(this)
        immutableBitmapFactory = TargetDelegate(8, this, false, callbacks)
        // The builder is seeded from the given registry, and the entries below are added to it.
        val builder = ComponentRegistry.Builder(registry).apply {
            this.addMapper(TypeMapper(2), HttpUrl::class.java)
            this.addMapper(TypeMapper(5), String::class.java)
            this.addMapper(TypeMapper(1), Uri::class.java)
            this.addMapper(TypeMapper(4), Uri::class.java)
            this.addMapper(TypeMapper(3), Int::class.javaObjectType)
            this.addMapper(TypeMapper(0), ByteArray::class.java)
            this.keyers.add(Pair(AndroidResourceUriKeyer(), Uri::class.java))
            this.keyers.add(Pair(FileKeyer(defaults.context), File::class.java))
            this.addFetcher(HttpFetcherFactory(callFactoryLazy, diskCacheLazy, defaults.useCache), Uri::class.java)
            this.addFetcher(FetcherFactory(5), File::class.java)
            this.addFetcher(FetcherFactory(0), Uri::class.java)
            this.addFetcher(FetcherFactory(3), Uri::class.java)
            this.addFetcher(FetcherFactory(6), Uri::class.java)
            this.addFetcher(FetcherFactory(4), Drawable::class.java)
            this.addFetcher(FetcherFactory(1), Bitmap::class.java)
            this.addFetcher(FetcherFactory(2), ByteBuffer::class.java)
            this.decoderFactories.add(TransformerImpl(defaults.decoderDispatcher, defaults.transformationDispatcher))
        }
        // The interceptor list is captured before ResultMapper is appended, so the registry's own
        // interceptor list never contains it.
        val interceptorList = builder.interceptors.toImmutableList()
        this.components = ComponentRegistry(
            interceptorList,
            builder.mappers.toImmutableList(),
            builder.keyers.toImmutableList(),
            builder.fetcherFactories.toImmutableList(),
            builder.decoderFactories.toImmutableList(),
        )
        this.interceptors = interceptorList + ResultMapper(this, callbacks, immutableBitmapFactory)
        AtomicBoolean(false)
    }

    /**
     * The job starts at once with index 0, so it waits for the request's lifecycle to start. View
     * targets return the disposable held by the view's request manager instead of one wrapping
     * this job.
     */
    override fun enqueue(request: ImageRequest2): DefaultRequestData {
        val job = scope.async { execute(request, 0) }
        val target = request.target
        if (target is ViewTarget) {
            return viewRequestManager((target as ImageViewTarget).view).getDisposable()
        }
        return DefaultRequestData(job, 0)
    }

    /**
     * Index 1 skips the lifecycle wait. View targets stay in the caller's context, while other
     * targets are switched to Main.immediate.
     */
    override suspend fun execute(request: ImageRequest2): ImageResult {
        if (request.target is ViewTarget) {
            return coroutineScope { execute(request, 1) }
        }
        return withContext(Dispatchers.Main.immediate) { execute(request, 1) }
    }

    /**
     * The index selects the entry point: 0 comes from `enqueue`, 1 from the suspending `execute`.
     */
    suspend fun execute(request: ImageRequest2, index: Int): ImageResult {
        val job = coroutineContext.job
        val lifecycle = request.lifecycle
        val target = request.target
        val requestDelegate: RequestDelegate = if (target is ViewTarget) {
            ViewTargetRequestDelegate(immutableBitmapFactory.loader as ImageLoader, request, target, lifecycle, job)
        } else {
            BaseRequestDelegate(lifecycle, job)
        }
        // Checking that the delegate is active happens before any request work starts.
        requestDelegate.assertActive()
        val imageRequestBuilder = request.newBuilder()
        imageRequestBuilder.defaults = options
        imageRequestBuilder.resolvedValue = null
        val newRequest = imageRequestBuilder.build()
        val eventListener = RequestEventListener.NONE
        return try {
            // Throwing here routes null data through the catch below, so it becomes an error
            // result and the target is notified.
            if (newRequest.data === NullRequestData.VALUE) {
                throw NullRequestDataException()
            }
            requestDelegate.start()
            // Index 0 waits until the request's lifecycle has started.
            if (index == 0) {
                newRequest.lifecycle.awaitStarted()
            }
            // Resolves the memory cache before the placeholder is shown.
            memoryCacheLazy.value
            val placeholder = getDrawableCompat(newRequest, newRequest.placeholder, newRequest.placeholderResId)
            newRequest.target?.onStart(placeholder)
            newRequest.listener?.onStart()
            val size = newRequest.sizeResolver.size()
            val placeholderBitmap: Bitmap? = null
            // Only the chain runs on the interceptor dispatcher. Target and listener callbacks
            // below run back in the calling context.
            val executeResult: ImageResult = withContext(newRequest.interceptorDispatcher) {
                InterceptorChain(newRequest, interceptors, size, eventListener, placeholderBitmap).proceed()
            }
            when (executeResult) {
                is SuccessResult -> {
                    val resultTarget = newRequest.target
                    val successRequest = executeResult.request
                    val drawable = executeResult.drawable
                    // Non-drawable targets get the drawable directly. Drawable targets get the
                    // transition, unless the factory yields NoneTransition.
                    if (resultTarget !is DrawableTarget) {
                        resultTarget?.onSuccess(drawable)
                    } else {
                        val transition = successRequest.transitionFactory.create(resultTarget, executeResult)
                        if (transition !is NoneTransition) {
                            transition.transition()
                        } else {
                            resultTarget.onSuccess(drawable)
                        }
                    }
                    successRequest.listener?.onSuccess(executeResult)
                }
                is ImageResult.Error -> notifyError(executeResult, newRequest.target, eventListener)
            }
            executeResult
        } catch (throwable: Throwable) {
            // Cancellation calls onCancel and is rethrown, so it propagates instead of turning
            // into an error result.
            if (throwable is CancellationException) {
                newRequest.listener?.onCancel()
                throw throwable
            }
            val errorResult = immutableBitmapFactory.createErrorResult(newRequest, throwable)
            notifyError(errorResult, newRequest.target, eventListener)
            errorResult
        } finally {
            // The delegate is completed on success, error and cancellation alike.
            requestDelegate.complete()
        }
    }

    /**
     * Sends an error result to the target the same way success is sent, using the transition and
     * listener from the error result's own request.
     */
    fun notifyError(errorResult: ImageResult.Error, target: RequestTarget?, eventListener: RequestEventListener) {
        val request = errorResult.request
        val drawable = errorResult.drawable
        if (target is DrawableTarget) {
            val transition = request.transitionFactory.create(target, errorResult)
            if (transition !is NoneTransition) {
                transition.transition()
            } else {
                target.onError(drawable)
            }
        } else {
            target?.onError(drawable)
        }
        request.listener?.onError()
    }
}
