/*
 * Holds one process-wide set of app services. Each is built lazily from the application context on
 * first read, and all are closed together.
 */
package unnamed

import android.content.Context
import java.io.Closeable

internal class ServiceRegistry(
    private val context: Context
) : Closeable {

    // 服务容器 - 使用by lazy确保只在需要时初始化
    val memoryCache: MemoryCache by lazy { MemoryCache(context) }
    /**
     * Each property is declared with a broader type than the object it builds. close() casts two
     * of them back to their built classes.
     */
    val networkClient: ScopedCoroutineOwner by lazy { ScopedCoroutineOwner() }
    val databaseHelper: NetworkStateConstants by lazy { NetworkChangeMonitor(context) }
    val fileStore: AppStateTracker by lazy { AppStateTracker() }
    val preferenceStore: PreviousScreenTracker by lazy { ActivityLifecycleTracker(context) }

    companion object {
        private var INSTANCE: ServiceRegistry? = null

        /**
         * 获取服务注册表实例，使用双重检查锁定模式
         *
         * @param context 上下文，必须是Application Context或者不持有组件引用
         */
        fun getInstance(context: Context): ServiceRegistry {
            // The first read skips the lock. The second check inside synchronized stops two
            // threads that both saw null from building two registries.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: ServiceRegistry(context.applicationContext).also {
                    INSTANCE = it
                }
            }
        }
    }

    // 资源管理 - 关闭内部组件
    override fun close() {
        // Reading each lazy property here builds any service not yet created, and then closes it.
        memoryCache.close()
        networkClient.close()
        (databaseHelper as NetworkChangeMonitor).close()
        fileStore.close()
        (preferenceStore as ActivityLifecycleTracker).close()
    }
}
