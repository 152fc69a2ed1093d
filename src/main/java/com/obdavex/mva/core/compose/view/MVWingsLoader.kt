/*
 * Shows a Lottie loader animation from a raw resource that loops forever, centered across the full
 * width below a fixed top padding. Every layer is recolored with the given color resource. The
 * loaded composition and the tint property are both held in remember calls, so recomposition
 * reuses them rather than rebuilding them.
 */
package com.obdavex.mva.core.compose.view

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.annotation.ColorRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.obdavex.mva.core.R
import com.obdavex.mva.core.utils.ColorUtils

@Composable
fun MVWingsLoader(
    modifier: Modifier = Modifier,
    @ColorRes wingsColor: Int = R.color.dim,
) {
    // The context is read here, in composable scope, because the color-filter callback below is a
    // plain lambda that cannot read LocalContext itself.
    val context = LocalContext.current
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(id = R.dimen.padding_80)),
        contentAlignment = Alignment.Center
    ) {
        // The composition loads asynchronously, so its value starts as null and LottieAnimation
        // draws nothing until it arrives.
        val compositionFrame = rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.loader_animation)
        )
        // Tints every layer of the animation with the requested color
        val dynamicProperties = rememberLottieDynamicProperties(
            rememberLottieDynamicProperty(
                LottieProperty.COLOR_FILTER,
                keyPath = arrayOf("**")
            ) { PorterDuffColorFilter(ColorUtils.getColor(context, wingsColor), PorterDuff.Mode.SRC_ATOP) }
        )
        // IterateForever keeps the loop running until this composable leaves composition.
        LottieAnimation(
            compositionFrame.value,
            iterations = LottieConstants.IterateForever,
            dynamicProperties = dynamicProperties
        )
    }
}
