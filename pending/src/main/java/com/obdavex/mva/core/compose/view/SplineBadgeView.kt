/*
 * Shows an animated badge by hosting a SplineView inside Compose, loading the given URL and
 * calling onLoaded once when the asset loads; getSplineAssetSize gives 260 on compact widths and
 * 350 otherwise. The view is created in the AndroidView factory, which records it in splineView,
 * and it is detached and cleaned up when the composable leaves composition.
 */
package com.obdavex.mva.core.compose.view

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import unnamed.isCompactWidth

/**
 * Size of the Spline animated badge assets.
 */
@Composable
fun getSplineAssetSize(): Int {
    return if (isCompactWidth()) 260 else 350
}

/**
 * Spline animated badge view.
 */
@Composable
fun SplineBadgeView(
    animatedBadgeUrl: String,
    onLoaded: () -> Unit
) {
    var splineView: SplineView? = remember { null }
    // Saved with rememberSaveable, so after state is restored the guard below still sees true and
    // onLoaded is not called a second time.
    val assetLoaded = rememberSaveable { mutableStateOf(false) }
    val isNoInternet = remember { mutableStateOf(false) }
    val somethingWentWrong = remember { mutableStateOf(false) }

    AndroidView(
        factory = { context ->
            SplineView(context).also { view ->
                splineView = view
                view.setOnAssetLoadedCallback {
                    // Report the first successful load only once
                    if (!isNoInternet.value && !assetLoaded.value && !somethingWentWrong.value) {
                        assetLoaded.value = true
                        onLoaded()
                    }
                }
                view.loadUrl(animatedBadgeUrl)
            }
        },
        modifier = Modifier.fillMaxSize()
    )

    // Keyed on Unit, so onDispose runs only once, when the badge leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            splineView?.let { view ->
                (view.parent as? ViewGroup)?.removeView(view)
                splineView?.cleanup()
                splineView = null
            }
        }
    }
}
