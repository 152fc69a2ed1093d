/*
 * Holds one shared LazyValue built from ServiceLocator2's class and
 * SdkComponentFactory.FACTORY_17.
 */
package unnamed

object MomHolder {
    @JvmField
    val momProvider = LazyValue(
        ServiceLocator2::class.java, SdkComponentFactory.FACTORY_17
    )
}
