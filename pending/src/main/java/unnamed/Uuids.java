/*
 * Holds one shared StringScalarType constant named UUID4, built once at class load.
 */
package unnamed;

public abstract class Uuids {
    public static final StringScalarType uuid4 = new StringScalarType("UUID4");
}
