/*
 * Holds four instances, each built by its factory only on first access, plus an accessor that
 * returns the shared DatabaseHelper instance.
 */
package unnamed

object LazyHolder4 {
    val lazyFirst: Lazy<DatabaseHelper> = lazy(SdkComponentFactory.FACTORY_13)
    val lazySecond: Lazy<CrashlyticsAdapter> = lazy(DependencyFactory.FACTORY_5)
    val lazyThird: Lazy<PrimaryKey> = lazy(SdkComponentFactory.FACTORY_27)
    val lazyFourth: Lazy<AnalyticsEventParams> = lazy(DependencyFactory.FACTORY_2)

    fun getInstance(): DatabaseHelper {
        return DatabaseHelper.getInstance()
    }
}
