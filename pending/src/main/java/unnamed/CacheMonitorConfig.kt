/*
 * Bundles four dependencies into one immutable value, and only the listener may be null.
 */
package unnamed

internal class CacheMonitorConfig(
    val cacheModel: InteractionEvent,
    val listener: WebViewConfig?,
    val powerManagementCallback: PowerManagementCallback,
    val uiHangsHandler: ApmScreenTracker,
)
