/*
 * Provides a value chosen by mode. Mode 0 looks up this app's own PackageInfo and returns null
 * after logging any failure. Any other mode builds a Configurator from the context and config.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build

internal class ContextDependentProvider(
    private val context: Context,
    private val config: ClientConfig2,
    private val mode: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                var packageInfo: PackageInfo?
                try {
                    // On API 33 and above, the overload that takes a flags object is used; below
                    // that, the int overload is called with 0.
                    packageInfo = if (Build.VERSION.SDK_INT >= 33) context.packageManager.getPackageInfo(
                        context.packageName,
                        CompatHelper.defaultPackageInfoFlags()
                    ) else context.packageManager.getPackageInfo(context.packageName, 0)
                } catch (e: Throwable) {
                    // Any Throwable is caught here, so callers get null rather than an exception.
                    PathBuilderHelpers.logError("Error getting package info: ", e, '.', config.logger)
                    packageInfo = null
                }
                packageInfo
            }

            else -> Configurator(context as Application, config)
        }

    }
}
