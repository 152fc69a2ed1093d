/*
 * Provides one Function1 object that runs one of nineteen unrelated single-argument operations,
 * chosen by the id given at construction. Each branch casts its argument to the type it expects,
 * so a wrong id and argument pairing fails with a ClassCastException. Branches 4 and 5 return
 * Unit, and the rest return whatever the called function returns.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.VectorConvertersKt
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.window.layout.WindowMetricsCalculator

/**
 * Ids 0–2 pass a Rect or animation vector to VectorConvertersKt. Ids 6–17 pass a
 * WindowInsetsHolder to WindowInsetsPadding_androidKt. Any id above 17 is treated as a
 * WindowMetricsCalculator.
 */
class ComposeFunctionRouter(private val id: Int) : Function1<Any?, Any?> {
    override fun invoke(
        p1: Any?
    ): Any? = when (id) {
        0 -> VectorConvertersKt.r(p1 as Rect)
        1 -> VectorConvertersKt.q(p1 as AnimationVector4D)
        2 -> VectorConvertersKt.j(p1 as AnimationVector1D)
        // A null argument becomes the text "null" instead of throwing, so id 3 accepts any input.
        3 -> (p1 ?: "null").toString()
        // Ids 4 and 5 differ only in the content description set on the semantics receiver, which
        // gives the login and signup buttons distinct labels.
        4 -> {
            (p1 as SemanticsPropertyReceiver).contentDescription = "cta_welcome_login"
            Unit
        }
        5 -> {
            (p1 as SemanticsPropertyReceiver).contentDescription = "cta_welcome_signup"
            Unit
        }
        6 -> WindowInsetsPadding_androidKt.j(p1 as WindowInsetsHolder)
        7 -> WindowInsetsPadding_androidKt.i(p1 as WindowInsetsHolder)
        8 -> WindowInsetsPadding_androidKt.a(p1 as WindowInsetsHolder)
        9 -> WindowInsetsPadding_androidKt.k(p1 as WindowInsetsHolder)
        10 -> WindowInsetsPadding_androidKt.e(p1 as WindowInsetsHolder)
        11 -> WindowInsetsPadding_androidKt.f(p1 as WindowInsetsHolder)
        12 -> WindowInsetsPadding_androidKt.g(p1 as WindowInsetsHolder)
        13 -> WindowInsetsPadding_androidKt.d(p1 as WindowInsetsHolder)
        14 -> WindowInsetsPadding_androidKt.b(p1 as WindowInsetsHolder)
        15 -> WindowInsetsPadding_androidKt.h(p1 as WindowInsetsHolder)
        16 -> WindowInsetsPadding_androidKt.c(p1 as WindowInsetsHolder)
        17 -> WindowInsetsPadding_androidKt.l(p1 as WindowInsetsHolder)

        else -> WindowMetricsCalculator.Companion.a(p1 as WindowMetricsCalculator)
    }
}
