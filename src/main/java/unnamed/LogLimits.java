/*
 * Stateless value whose instances all compare equal and share one hash code; toString reports
 * fixed limits of 128 attributes and an attribute value length of Integer.MAX_VALUE.
 */
package unnamed;

public final class LogLimits {

  public static final LogLimits instance = new LogLimits();

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof LogLimits) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return -1554104074;
  }

  @Override
  public final String toString() {
    return "LogLimits{maxNumberOfAttributes=128, maxAttributeValueLength=2147483647}";
  }
}
