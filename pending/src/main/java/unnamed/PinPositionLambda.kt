/*
 * One function object with two behaviours selected by mode, sharing untyped fields whose meaning
 * depends on which secondary constructor built it. Invoked with a QuickJS context in mode 0, it
 * builds rect JSON and placement literals, evaluates the global pinPositioning.position script and
 * hooks the returned promise to callbacks. In mode 1 it adds a new PinPositionBlock to the
 * registry and returns a DisposeHandle for it. The primary constructor is private, so only the two
 * secondary constructors create instances, and each fixes which casts in invoke succeed.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import com.amplitude.quickjs.wrapper.JSFunction
import com.amplitude.quickjs.wrapper.JSObject
import com.amplitude.quickjs.wrapper.QuickJSContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.encodeToString
import org.json.JSONObject

/**
 * Mode 0 asks the JS pin positioning engine where to place a tooltip;
 * mode 1 registers a positioning block for the lifetime of a DisposableEffect.
 */
class PinPositionLambda private constructor(
    val mode: Int,
    val host: Any,
    val source: Any,
    val step: NudgeStep,
    val anchor: Any,
    val sizeState: MutableState<*>,
    val extra: Any,
) : (Any) -> Any {

    /**
     * Mode 1 field mapping: registry goes to host, content to source, scope to anchor and key to
     * extra.
     */
    constructor(
        scope: CoroutineScope,
        content: NudgeContent,
        step: NudgeStep,
        registry: PinPositionRegistry,
        sizeState: MutableState<*>,
        key: String,
    ) : this(1, registry, content, step, scope, sizeState, key)

    /**
     * Mode 0 field mapping: context goes to host, theme to source, targetRect to anchor,
     * coachMarkRect to sizeState and toolTipRect to extra.
     */
    constructor(
        context: Context,
        theme: NudgeTheme,
        step: NudgeStep,
        targetRect: Rect,
        coachMarkRect: MutableState<IntSize>,
        toolTipRect: MutableState<*>,
    ) : this(0, context, theme, step, targetRect, coachMarkRect, toolTipRect)

    override fun invoke(p1: Any): Any {
        when (mode) {
            0 -> {
                val jsContext = p1 as QuickJSContext
                val targetRect = anchor as Rect
                val configuration = (host as Context).resources.configuration
                val width = configuration.screenWidthDp
                val height = configuration.screenHeightDp
                // A measured width above zero wins; an unmeasured 0 width falls back to the
                // theme's tooltipWidth.
                val defaultTooltipWidth: Number =
                    if ((sizeState.value as IntSize).width > 0) {
                        (sizeState.value as IntSize).width
                    } else {
                        (source as NudgeTheme).tooltipWidth
                    }
                // Height follows the same rule, with 144 as the fallback.
                val defaultTooltipHeight =
                    if ((sizeState.value as IntSize).height > 0) (sizeState.value as IntSize).height else 144
                val verticalAlignment = (step.formFactor as? TooltipFormFactor)?.verticalAlignment
                // Vertical placement is "auto" when the form factor is not a tooltip or has no
                // vertical alignment.
                val placement = if (verticalAlignment != null) verticalAlignment.value else "auto"
                val json =
                    try {
                        // Encoding a string gives a quoted JSON literal that can be spliced into
                        // the script; on failure the null is interpolated as the literal text
                        // null.
                        NudgeJson.json.encodeToString(placement)
                    } catch (e: Exception) {
                        NudgeViewManager.LOGGER.error("Failed to serialize to JSON string: ${e.message}")
                        null
                    }
                val alignment = (step.formFactor as? TooltipFormFactor)?.horizontalAlignment
                val horizontalPlacement =
                    try {
                        // Horizontal placement defaults to "center" and encodes the alignment
                        // object itself, whereas the vertical case encodes its value.
                        if (alignment != null) NudgeJson.json.encodeToString(alignment) else NudgeJson.json.encodeToString("center")
                    } catch (e: Exception) {
                        NudgeViewManager.LOGGER.error("Failed to serialize to JSON string: ${e.message}")
                        null
                    }

                // x and y are the rect's left and top edges; width and height come from the Rect's
                // own measurements.
                val targetRectJSON =
                    JSONObject()
                        .put("x", targetRect.left )
                        .put("y", targetRect.top )
                        .put("width", targetRect.width() )
                        .put("height", targetRect.height() )
                        .toString()

                val tooltipRectJSON =
                    JSONObject()
                        .put("width", defaultTooltipWidth)
                        .put("height", defaultTooltipHeight)
                        .put("x", 0)
                        .put("y", 0)
                        .toString()

                // Screen space starts at the origin and spans screenWidthDp by screenHeightDp from
                // the current configuration.
                val screenSpaceJSON =
                    JSONObject()
                        .put("x", 0)
                        .put("y", 0)
                        .put("width", width )
                        .put("height", height )
                        .toString()

                var jsObject: JSObject? = null
                var thenFun: JSFunction? = null
                var catchFun: JSFunction? = null
                // The JS handles are released even when wiring the promise fails.
                try {
                    // The script's result is cast to JSObject, and its then and catch properties
                    // are fetched and called with callback objects.
                    jsObject =
                        jsContext.evaluate(
                            "globalThis.pinPositioning.position($targetRectJSON, $tooltipRectJSON, $screenSpaceJSON, $json, $horizontalPlacement)",
                        ) as JSObject
                    thenFun = jsContext.getProperty(jsObject, "then") as JSFunction
                    // Resolved positions go to DynamicLayoutCallback, which is given the
                    // toolTipRect state.
                    thenFun.call(DynamicLayoutCallback(extra as MutableState<*>))
                    catchFun = jsContext.getProperty(jsObject, "catch") as JSFunction
                    catchFun.call(
                        PromiseCatchCallback(),
                    )
                } finally {
                    // Handles are released in the reverse order they were obtained; a null marks a
                    // handle that was never reached.
                    catchFun?.release()
                    thenFun?.release()
                    jsObject?.release()
                }
                return Unit
            }
            else -> {
                val registry = host as PinPositionRegistry
                val block =
                    PinPositionBlock(
                        anchor as CoroutineScope,
                        source as NudgeContent,
                        step,
                        registry,
                        sizeState,
                        extra as String,
                    )
                // The block is added before the handle is returned, and the DisposeHandle wraps
                // the registry and this block as a RegisteredBlock.
                registry.blocks.add(block)
                return DisposeHandle(RegisteredBlock(registry, block), 0)
            }
        }
    }
}
