/*
 * Saves the locals and state of a suspended runLayerSequence call; invokeSuspend stores the
 * incoming result and calls runLayerSequence again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.layer.GraphicsLayer
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Suspension state of [LayerOwner.runLayerSequence].
 */
class LayerSuspendContinuation(
    @JvmField val lop: LayerOwner,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField var layer: GraphicsLayer? = null
    @JvmField var text: String? = null
    @JvmField var layerState: LayerState? = null
    @JvmField var otherText: String? = null
    @JvmField var progress: Float = 0f
    @JvmField var firstInt: Int = 0
    @JvmField var secondInt: Int = 0
    @JvmField var thirdInt: Int = 0
    @JvmField var fourthInt: Int = 0
    @JvmField var fifthInt: Int = 0
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Only the sign bit is set and the other bits are kept; for example, label 2 becomes
        // -2147483646.
        this.label = label or Integer.MIN_VALUE
        return LayerOwner.runLayerSequence(
            lop,
            null,
            0f,
            this
        )
    }
}
