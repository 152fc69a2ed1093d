/*
 * Acts as a no-argument factory whose index, fixed at construction, picks the value each invoke
 * returns. Cases that call mutableStateOf or build an ArrayListSerializer create a new object on
 * every call, so two calls never share that state.
 */
package unnamed

import androidx.compose.foundation.gestures.DragGestureDetectorKt
import androidx.compose.material.ElevationOverlayKt
import androidx.compose.runtime.mutableStateOf
import com.bitmovin.player.base.internal.util.EnvironmentUtil
import com.obdavex.mva.eve.presentation.EveChatActivity
import kotlinx.serialization.builtins.serializer

class SwitchedDefaultsProvider(private val value: Int) : () -> Any? {
    override fun invoke(): Any?
    {
        // Indices 3 to 6, 12 and 25 give a false state; 18 and 26 give a null state; 9 to 11, 19,
        // 22 to 24 and 27 give Unit.
        when (value)
        {
            0 -> return DragGestureDetectorKt.e()
            1 -> return DragGestureDetectorKt.h()
            2 -> return DragGestureDetectorKt.a()
            3 -> return mutableStateOf(false)
            4 -> return mutableStateOf(false)
            5 -> return mutableStateOf(false)
            6 -> return mutableStateOf(false)
            7 -> return ElevationOverlayKt.b()
            8 -> return ElevationOverlayKt.a()
            9 -> return Unit
            10 -> return Unit
            11 -> return Unit
            12 -> return mutableStateOf(false)
            13 -> return EnvironmentUtil.b()
            // Indices 14 and 17 build the same enum descriptor for ErrorSeverity.
            14 -> return CommonUtils2.buildSimpleEnumDescriptor("com.bitmovin.analytics.api.error.ErrorSeverity", ErrorSeverity.values())
            15 -> return ArrayListSerializer(String.serializer())
            16 -> return ArrayListSerializer(ItemSerializer)
            17 -> return CommonUtils2.buildSimpleEnumDescriptor("com.bitmovin.analytics.api.error.ErrorSeverity", ErrorSeverity.values())
            18 -> return mutableStateOf(null)
            19 -> return Unit
            20 -> return EveChatActivity.createSelectedMessageState()
            21 -> return EveChatActivity.noOpAction()
            22 -> return Unit
            23 -> return Unit
            24 -> return Unit
            25 -> return mutableStateOf(false)
            26 -> return mutableStateOf(null)
            27 -> return Unit
        }
        // Any index above 27 or below 0 also yields Unit.
        return Unit // 28, default
    }
}
