package unnamed

/**
 * A provider of one binding in the dependency graph: the generated factories and the component's
 * switching providers implement it, and get() returns the instance they build or hold.
 */
interface DependencyProvider : dagger.internal.Provider<Any?>
