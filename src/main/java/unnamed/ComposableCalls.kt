package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] in this composer, so that a body written in compiled shape (explicit composer and
 * changed flags) can call a @Composable function by its Kotlin name. A @Composable lambda is a
 * (Composer, Int) function once compiled; 1 forces it to run.
 */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
fun <T> Composer.callComposable(content: @Composable () -> T): T =
    (content as (Composer, Int) -> T)(this, 1)
