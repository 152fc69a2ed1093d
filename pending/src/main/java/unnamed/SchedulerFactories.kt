/*
 * Creates four factory caches, each wrapping an entry factory built with a fixed integer argument.
 * FeatureFlags.enabled picks the wrapper type for all four.
 */
package unnamed

object SchedulerFactories {
  /**
   * The flag is read only when this object is first initialized, so later flag changes do not swap
   * the wrappers.
   */
  val primaryFactory: FactoryCache =
    if (FeatureFlags.enabled) BackendRegistry(PrimaryEntryFactory(29))
    else SlotActionWrapper(PrimaryEntryFactory(29))

  val secondaryFactory: FactoryCache =
    if (FeatureFlags.enabled) BackendRegistry(SecondaryEntryFactory(0))
    else SlotActionWrapper(SecondaryEntryFactory(0))

  val tertiaryFactory: ParameterizedFactoryCache =
    if (FeatureFlags.enabled) FeaturesFetcher(ParameterizedEntryFactory(21))
    else TaskDispatcher(ParameterizedEntryFactory(21))

  val quaternaryFactory: ParameterizedFactoryCache =
    if (FeatureFlags.enabled) FeaturesFetcher(ParameterizedEntryFactory(22))
    else TaskDispatcher(ParameterizedEntryFactory(22))
}
