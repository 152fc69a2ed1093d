/*
 * Holds a directory factory and a mutable, initially null directory.
 */
package unnamed

class DirectoryHolder(val directoryFactory: TypedSingleton) {
    var directory: Directory? = null
}
