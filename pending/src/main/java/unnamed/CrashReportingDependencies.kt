/*
 * Bundles the persistence holder and the crash configuration provider into one value.
 */
package unnamed

class CrashReportingDependencies(
    val persistence: LazyContextHolder,
    val crashConfigurationProvider: CrashConfigurationProvider
)
