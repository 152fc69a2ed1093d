package unnamed

/**
 * Exposes Function3Lambda.INSTANCE typed as a star-projected three-argument function.
 */
object Function3Holder {
  val Instance: Function3<*, *, *, *> = Function3Lambda.INSTANCE as Function3<*, *, *, *>
}
