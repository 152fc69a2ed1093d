package factories

/**
 * A generated factory of one binding: get() builds a new instance from the factory's providers.
 */
interface DependencyFactory : dagger.internal.Factory<Any?>
