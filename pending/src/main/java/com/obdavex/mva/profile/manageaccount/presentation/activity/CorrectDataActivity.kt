/*
 * Shows the correct-data screen as a full activity. onCreate renders CorrectDataComposable with
 * this activity as its contract, then watches the view model's closeEvent so that a true value
 * closes the screen through the back dispatcher.
 */
package com.obdavex.mva.profile.manageaccount.presentation.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.showSnackBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import manageaccountcontract.CorrectDataContract
import manageaccountui.CorrectDataComposable
import manageaccountviewmodel.CorrectDataViewModel

@AndroidEntryPoint
class CorrectDataActivity: AppCompatActivity(), CorrectDataContract {

    companion object

    override val viewModel: CorrectDataViewModel by viewModels()
    override val owner = this
    /**
     * Hilt fills this during onCreate, and because it is lateinit, reading it any earlier throws.
     */
    @Inject
    override lateinit var loginModule: LoginModule

    override fun context() = this

    override fun onClose() = onBackPressedDispatcher.onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CorrectDataComposable(contract = this).Content()
        }
        observeData()
    }

    fun observeData(){
        // The activity is the lifecycle owner, so events arrive only while it is started and the
        // observer is removed on destroy. A false value leaves the screen open.
        viewModel.closeEvent.observe(owner, Observer {
            if(it) {
                onClose()
            }
        })
    }

    override fun showSnackBar(type: SnackBarType, duration: Int, @StringRes msg: Int) {
        // The resolved text is a String, so this call matches the String extension overload and
        // not this Int member, which means it does not call itself again.
        showSnackBar(type, duration, getString(msg))
    }
}
