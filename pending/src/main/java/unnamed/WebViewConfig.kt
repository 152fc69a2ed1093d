/*
 * Groups the WebView setup's dependencies; only repository and the two executors become
 * properties, and the other parameters are accepted but not stored.
 */
package unnamed

import java.util.concurrent.Executor

public class WebViewConfig(
    timeoutMillis: Long,
    public val repository: FeaturesFetcher,
    sizeEventResolver: SizeEventResolver,
    javaScriptInterface: WebViewJavaScriptInterface,
    vitalsListenerFactory: IdMapper,
    public val webViewExecutor: KeyedExecutorService,
    public val mainThreadExecutor: Executor,
    urlSanitizer: ByteStringFactory,
)
