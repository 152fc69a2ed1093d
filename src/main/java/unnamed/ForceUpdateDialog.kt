package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.obdavex.mva.databinding.ForceUpdateDialogBinding
import com.obdavex.mva.forceupdate.domain.domain.AppVersionModel

/** Shows the update prompt once per fragment manager (tagged "force_update"). */
fun showForceUpdateDialog(fragmentManager: FragmentManager, appVersionModel: AppVersionModel) {
    if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag("force_update") != null) return
    ForceUpdateDialog().apply {
        arguments = bundleOf("APP_VERSION_MODEL" to appVersionModel)
    }.show(fragmentManager, "force_update")
}

/**
 * Tells the user a newer version is required: the message comes from the app version settings, the
 * button opens the store page of this app.
 */
class ForceUpdateDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ForceUpdateDialogBinding.inflate(inflater, container, false)
        val model: AppVersionModel? =
            if (Build.VERSION.SDK_INT >= 33) arguments?.getParcelable("APP_VERSION_MODEL", AppVersionModel::class.java)
            else @Suppress("DEPRECATION") arguments?.getParcelable("APP_VERSION_MODEL")
        if (!model?.updateMessage.isNullOrEmpty()) binding.descriptionTextView.text = model?.updateMessage
        binding.updateBtn.setOnClickListener {
            val packageName = requireContext().packageName
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
        binding.closeButtonImageView.setOnClickListener { dismiss() }
        return binding.root
    }
}
