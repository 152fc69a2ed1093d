package com.obdavex.mva.profile.manageaccount.presentation.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.obdavex.mva.R
import com.obdavex.mva.core.utils.Event
import contract.CorrectDataContract
import contract.DownloadDataContract
import unnamed.CorrectDataEvent
import unnamed.CorrectDataScreen
import unnamed.DownloadDataEvent
import unnamed.DownloadDataScreen
import unnamed.SnackbarStyle

/** The correct-data screen in a dialog: closing goes to the contract, errors show as its snackbar. */
@Composable
fun CorrectDataScreen(contract: CorrectDataContract) {
    DisposableEffect(contract) {
        val observer = Observer<Event<CorrectDataEvent>> { event ->
            if (event.ifNotHandled == CorrectDataEvent.ON_ERROR) {
                contract.showSnackBar(SnackbarStyle.ERROR, Snackbar.LENGTH_SHORT, R.string.something_went_wrong_message)
            }
        }
        contract.viewModel.liveState.observe(contract.owner, observer)
        onDispose { contract.viewModel.liveState.removeObserver(observer) }
    }
    CorrectDataScreen(viewModel = contract.viewModel, onBackButtonClick = contract::onClose)
}

/** The download-data screen in a dialog: closing goes to the contract, errors show as its snackbar. */
@Composable
fun DownloadDataScreen(contract: DownloadDataContract) {
    DisposableEffect(contract) {
        val observer = Observer<Event<DownloadDataEvent>> { event ->
            if (event.ifNotHandled == DownloadDataEvent.ON_ERROR) {
                contract.showSnackBar(SnackbarStyle.ERROR, Snackbar.LENGTH_SHORT, R.string.error_something_went_wrong)
            }
        }
        contract.viewModel.uiEvents.observe(contract.owner, observer)
        onDispose { contract.viewModel.uiEvents.removeObserver(observer) }
    }
    DownloadDataScreen(viewModel = contract.viewModel, onUpClick = contract::onClose)
}
