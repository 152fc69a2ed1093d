/*
 * Shows an animated network banner driven by the view model's status LiveData, and passes each
 * non-null status to networkState. A remembered last status skips repeated statuses, except
 * Offline. Offline always shows the banner; Online shows it only when shouldShowOnline is true. A
 * main-looper handler hides an Online banner after 3000 ms and then calls onBannerDismissed.
 */
package com.obdavex.mva.core.compose.view

import android.os.Handler
import android.os.Looper
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.obdavex.mva.core.networkmonitor.NetworkStatus
import com.obdavex.mva.core.networkmonitor.viewmodel.NetworkMonitoringViewModel
import kotlinx.coroutines.launch

@Composable
fun MVNetworkBannerToggle(
  modifier: Modifier = Modifier,
  model: NetworkMonitoringViewModel = hiltViewModel(),
  shouldShowOnline: Boolean = true,
  networkState: ((NetworkStatus) -> Unit)? = null,
  onBannerDismissed: (() -> Unit)? = null
) {
  val scope = rememberCoroutineScope()
  // Seeded from model.currentNetworkStatus, so a first emitted status equal to it that is not
  // Offline shows no banner.
  val lastNetworkStatus = remember {
    mutableStateOf(model.currentNetworkStatus)
  }
  val showBanner = remember {
    mutableStateOf(false)
  }
  val hideHandler = remember { Handler(Looper.getMainLooper()) }
  val status = model.networkStateLiveData.observeAsState()

  LaunchedEffect(status.value) {
    status.value?.let { networkState?.invoke(it) }
    scope.launch {
      if (lastNetworkStatus.value == status.value && lastNetworkStatus.value != NetworkStatus.Offline) return@launch

      status.value?.let { lastNetworkStatus.value = it }
      if (status.value == NetworkStatus.Offline || shouldShowOnline) {
        // Clears any pending hide first, so an earlier Online timer cannot hide a newly shown
        // Offline banner.
        hideHandler.removeCallbacksAndMessages(null)
        showBanner.value = true
        if (status.value == NetworkStatus.Online) {
          // Hide the online banner again after a short delay
          hideHandler.postDelayed(
            {
              showBanner.value = false
              onBannerDismissed?.invoke()
            },
            3000
          )
        }
      }
    }
  }

  AnimatedVisibility(
    visible = showBanner.value,
    modifier = modifier
  ) {
    // Reads status.value directly, so a null status renders as not online.
    MVNetworkBanner(
      isOnline = status.value is NetworkStatus.Online
    )
  }
}
