/*
 * Plays a Lottie animation loaded from a raw resource, repeating it the given number of times.
 */
package com.obdavex.mva.core.compose.view

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.obdavex.mva.core.R

@Composable
fun LottieAnimation(modifier: Modifier, @RawRes raw: Int, iterations: Int = 1) {
    // The composition stays null while the resource loads, so nothing is drawn until it is ready.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(raw))

    LottieAnimation(
        composition = composition,
        iterations = iterations,
        modifier = modifier,
    )
}
