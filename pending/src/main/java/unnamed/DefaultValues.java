/*
 * Builds four shared TypedDelegate defaults once, at class load: integer 4, the EmptyDefault
 * marker, Boolean true and double 1.0. All four are paired with the same value 15.
 */
package unnamed;

public abstract class DefaultValues {
  public static final TypedDelegate INT_DEFAULT;
  
  public static final TypedDelegate STRING_DEFAULT;
  
  public static final TypedDelegate BOOLEAN_DEFAULT;

  public static final TypedDelegate DOUBLE_DEFAULT;
  
  static {
    Integer integer = Integer.valueOf(4);
    INT_DEFAULT = new TypedDelegate(integer, 15);
    STRING_DEFAULT = new TypedDelegate(EmptyDefault.INSTANCE, 15);

    Boolean bool = Boolean.TRUE;
    BOOLEAN_DEFAULT = new TypedDelegate(bool, 15);

    Double double_value = Double.valueOf(1);
    DOUBLE_DEFAULT = new TypedDelegate(double_value, 15);
  }
}
