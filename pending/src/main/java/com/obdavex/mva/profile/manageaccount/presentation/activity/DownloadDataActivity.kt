/*
 * Shows the download-data screen as a full activity. onCreate renders DownloadDataComposable with
 * this activity as its contract, then observes closeEvent so that a true value leaves through the
 * back dispatcher.
 */
package com.obdavex.mva.profile.manageaccount.presentation.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.showSnackBar
import dagger.hilt.android.AndroidEntryPoint
import manageaccountcontract.DownloadDataContract
import manageaccountui.DownloadDataComposable
import manageaccountviewmodel.DownloadDataViewModel

@AndroidEntryPoint
class DownloadDataActivity: AppCompatActivity(), DownloadDataContract {

    companion object

    override val viewModel: DownloadDataViewModel by viewModels()
    override val owner = this

    override fun context() = this

    override fun onClose() = onBackPressedDispatcher.onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DownloadDataComposable(contract = this).Content()
        }
        observeData()
    }

    fun observeData(){
        // The observer is tied to this activity's lifecycle and only reacts to true. A false value
        // keeps the screen open.
        viewModel.closeEvent.observe(owner, Observer {
            if(it) {
                onClose()
            }
        })
    }

    override fun showSnackBar(
        type: SnackBarType,
        duration: Int,
        @StringRes msg: Int
    ) {
        // getString turns the resource id into a String, so this call goes to the extension
        // overload and not back into this Int override.
        showSnackBar(type, duration, getString(msg))
    }
}
