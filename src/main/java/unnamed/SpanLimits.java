/*
 * Stateless value whose instances all compare equal and share one hash code. toString reports
 * limits of 128 for attributes, events, links and per-event and per-link attributes, and
 * Integer.MAX_VALUE for attribute value length.
 */
package unnamed;

public final class SpanLimits {

  public static final SpanLimits instance = new SpanLimits();

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof SpanLimits) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return -1523315930;
  }

  @Override
  public final String toString() {
    return "SpanLimitsValue{maxNumberOfAttributes=128, maxNumberOfEvents=128, maxNumberOfLinks=128, maxNumberOfAttributesPerEvent=128, maxNumberOfAttributesPerLink=128, maxAttributeValueLength=2147483647}";
  }
}
