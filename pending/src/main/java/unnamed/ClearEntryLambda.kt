/*
 * Suspending function object that, when invoked, clears owner's entry stored under key.
 */
package unnamed

public class ClearEntryLambda(
    public val owner: StoreOwner,
    public val key: String,
) : suspend (at3) -> Unit {
  public override suspend fun invoke(scope: at3) {
    owner.entries.clearEntry(key)
  }
}
