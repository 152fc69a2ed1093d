package unnamed

public class DeleteAllThreadsMutation : xad {
  public override fun a(): u0e = mh.c(DeleteAllEveThreadsAdapter, false)

  public override fun b(): String = "mutation DeleteAllThreads { deleteAllEveThreads { successful } }"

  /**
   * The operation has no variables, so nothing is written.
   */
  public override fun c(writer: tla, customScalarAdapters: n94) {
  }

  /**
   * Equality depends only on the class, so all instances are equal, which matches the class-based
   * hashCode.
   */
  public override fun equals(other: Any?): Boolean = (other != null &&
      other::class == DeleteAllThreadsMutation::class)

  public override fun hashCode(): Int = DeleteAllThreadsMutation::class.hashCode()

  public override fun id(): String =
      "01bb90ebbf4d2f395ef8c2812cdb2ff947441d7abc799bb765fe45db8303a1e8"

  public override fun name(): String = "DeleteAllThreads"
}
