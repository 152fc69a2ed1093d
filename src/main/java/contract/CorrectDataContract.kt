package contract

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.extensions.SnackBarType
import unnamed.CorrectDataViewModel

/** What the correct-data dialog gives its screen: the view model, closing and messages. */
interface CorrectDataContract {
    var loginModule: LoginModule
    val viewModel: CorrectDataViewModel
    val owner: LifecycleOwner

    fun getView(verticalPadding: Int, horizontalPadding: Int): View

    fun onClose()

    fun showSnackBar(type: SnackBarType, duration: Int, msg: Int)

    fun context(): Context
}
