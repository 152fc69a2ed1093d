package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.obdavex.mva.forceupdate.domain.domain.AppVersionModel
import com.obdavex.mva.forceupdate.ui.AppUpdateBottomSheetFragment

/** Shows the app update sheet once per fragment manager (tagged "app_update"). */
fun showForceUpdateDialog(fragmentManager: FragmentManager, appVersionModel: AppVersionModel) {
    if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag("app_update") != null) return
    AppUpdateBottomSheetFragment().apply {
        arguments = bundleOf("APP_VERSION_MODEL" to appVersionModel)
    }.show(fragmentManager, "app_update")
}
