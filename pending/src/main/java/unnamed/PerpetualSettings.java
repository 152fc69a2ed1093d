/*
 * Immutable holder of one boolean whose equality, hash and text all derive from that flag alone.
 */
package unnamed;

public final class PerpetualSettings {
  public final boolean perpetual;

  public PerpetualSettings(boolean perpetual) {
    this.perpetual = perpetual;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    boolean result = false;
    if (other instanceof PerpetualSettings) {
      PerpetualSettings that =  (PerpetualSettings) other;

      result = perpetual == that.perpetual;
    }

    return result;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(perpetual);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("Settings(");
    // The text begins with Settings( rather than the class name, then perpetual= and the flag.
    return StringUtils4.appendAndClose(builder.append("perpetual="), perpetual, ')');
  }
}
