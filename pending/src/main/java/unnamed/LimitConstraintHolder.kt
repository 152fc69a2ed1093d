/*
 * Wraps one NetworkDetailsLocalDao instance, exposed read-only as limitConstraintApplier.
 */
package unnamed

public class LimitConstraintHolder(
  public val limitConstraintApplier: NetworkDetailsLocalDao,
)
