/*
 * Walks every element of every collection stored as a value in a ReadOnlyMultimap's map, as one
 * flat sequence.
 */
package unnamed;

public final class NestedIterator extends ReadOnlyIterator {
  public final ReadOnlyIterator outerIterator;
  public ReadOnlyIterator currentIterator;

  public NestedIterator(ReadOnlyMultimap multimap) {
    this.outerIterator = multimap.map.values().iterator();
    // Starts with an empty iterator, so the first call to next moves straight to the first
    // collection.
    this.currentIterator = IteratorSupport.EMPTY_ITERATOR;
  }

  @Override public final boolean hasNext() { return currentIterator.hasNext() || outerIterator.hasNext(); }

  @Override public final Object next() {
    if (!currentIterator.hasNext()) {
      // Moves to the next collection only when the current one is used up; the cast expects every
      // map value to be a ReadOnlyCollection.
      currentIterator =  ((ReadOnlyCollection) outerIterator.next()).iterator();
    }
    return currentIterator.next();
  }
}
