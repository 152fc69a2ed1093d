/*
 * Single-method contract that turns a BitmapContinuation into a result object.
 */
package unnamed;

public interface ResultMapper {
    Object map(BitmapContinuation bitmapContinuation);
}
