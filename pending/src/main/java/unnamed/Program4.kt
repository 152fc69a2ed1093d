/*
 * Holds a program's cover asset, which is required and not nullable.
 */
package unnamed

data class Program(
  val coverAsset: CoverAsset19,
)
