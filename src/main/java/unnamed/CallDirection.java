package unnamed;

public enum CallDirection {
  INBOUND("inbound"),
  OUTBOUND("outbound"),
  NOT_AVAILABLE("not-available");

  CallDirection(final String direction) {
    value = direction;
  }

  public final String value;

  @Override
  public String toString() {
    return value;
  }
}
