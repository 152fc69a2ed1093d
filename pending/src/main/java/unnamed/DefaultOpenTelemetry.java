/*
 * Singleton OpenTelemetry API whose b method always returns the no-op TextPropagators.
 */
package unnamed;

public final class DefaultOpenTelemetry implements OpenTelemetryApi {

  /**
   * Shared instance, created once when the class loads.
   */
  public static final DefaultOpenTelemetry h;

  static {
    PropagatorHolder propagators = PropagatorHolder.INSTANCE;
    h = new DefaultOpenTelemetry();
  }

  @Override
   public TextPropagators b() {
    return NoopTextPropagators.INSTANCE; }

  @Override
  public String toString() {
    return "DefaultOpenTelemetry{" + "propagators=" + PropagatorHolder.INSTANCE + '}'; }
  }
