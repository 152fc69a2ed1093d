/*
 * Holds shared animation defaults: a Float spring with stiffness 400 and a preset easing.
 */
package unnamed

import androidx.compose.animation.core.spring

internal object AnimationConstants {
    val defaultSpring =
        spring<Float>(
            stiffness = 400f,
        )

    val defaultEasing = AnimationPreset.DEFAULT
}
