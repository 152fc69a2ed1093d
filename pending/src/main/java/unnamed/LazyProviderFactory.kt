/*
 * Returns one value per switchIndex each time invoke runs. Most indices forward to a static
 * no-argument call, some return Unit or a new false state, and any index past 28 builds an fkg
 * whose size comes from the volume holding its directory. Nothing is cached, so each invoke
 * repeats the call or creates a new object.
 */
package unnamed

import android.os.StatFs
import androidx.compose.material.c
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.adaptive.layout.g
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.a
import androidx.compose.ui.test.b
import androidx.room.TriggerBasedInvalidationTracker
import com.braze.storage.TriggerDataStoreProvider
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.UriAction
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function0

class LazyProviderFactory(private val switchIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (switchIndex) {
            0 -> b()
            1 -> a()
            2 -> c()
            3 -> g()
            4 -> TopAppBarDefaults.d()
            5 -> TopAppBarDefaults.a()
            6 -> TopAppBarDefaults.c()
            7 -> TopAppBarDefaults.b()
            8 -> TriggerBasedInvalidationTracker.e()
            9 -> TriggerBasedInvalidationTracker.b()
            10 -> TriggerBasedInvalidationTracker.a()
            11 -> TriggerBasedInvalidationTracker.f()
            12 -> TriggerDataStoreProvider.e()
            13 -> TriggerDataStoreProvider.i()
            14 -> TriggerDataStoreProvider.h()
            15 -> TriggerDataStoreProvider.g()
            16 -> TriggerDataStoreProvider.d()
            17 -> TriggerDataStoreProvider.c()
            18 -> TriggerDataStoreProvider.j()
            19 -> Unit
            20 -> Unit
            21 -> Unit
            22 -> Unit
            23 -> UriAction.b()
            24 -> UriAction.h()
            25 -> UriAction.m()
            26 -> UriAction.l()
            // Each invoke creates a new MutableState holding false, so two calls never share it.
            27 -> mutableStateOf(false)
            28 -> UserJavascriptInterfaceBase.b()
            else -> {
                val fileSystem = wc7.h
                val cleanupContext = EmptyCoroutineContext
                val targetDir = wc7.i.f("coil3_disk_cache")
                // Disk cache takes 2% of the volume, kept between 10 MB and 250 MB
                var maxSize = 10485760L
                // If anything in this block throws, for example StatFs rejecting the path, maxSize
                // keeps the 10485760 floor.
                try {
                    val file = targetDir.toFile()
                    // mkdir returning false for a directory that already exists is ignored.
                    file.mkdir()
                    val absolutePath = file.absolutePath
                    val stats = StatFs(absolutePath)
                    val blockCount = stats.blockCountLong
                    // Total bytes are blockSizeLong times blockCount; a 64 GiB volume gives 0.02 ×
                    // 68719476736 ≈ 1374389534, which is clamped down to 262144000, and a 100 MiB
                    // volume gives 2097152, which is raised to 10485760.
                    maxSize = (0.02 * (stats.blockSizeLong * blockCount)).toLong().coerceIn(10485760L, 262144000L)
                } catch (e: Exception) {
                }
                fkg(maxSize, targetDir, fileSystem, cleanupContext)
            }
        }
    }
}
