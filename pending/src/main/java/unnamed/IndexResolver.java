/*
 * Maps one index to another, while also being a Disposable4 and a Holder.
 */
package unnamed;

public interface IndexResolver extends Disposable4, Holder {
  int resolveIndex(final int index);
}
