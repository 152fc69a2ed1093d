package unnamed;

/**
 * A source of a {@code double} value.
 */
public interface DoubleValueSource extends ValueSource {

  /**
   * Returns the current value as a primitive double.
   */
  double getValue();
}
