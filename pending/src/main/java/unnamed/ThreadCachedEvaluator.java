/*
 * Evaluator wrapper that caches boolean results per thread. Each element, compared by identity,
 * maps to its own grade-to-result map. A missing entry is computed once through a CacheLoader and
 * reused until reset, and reset clears only the calling thread's cache before resetting the
 * delegate.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

public abstract class ThreadCachedEvaluator extends Evaluator {

  public final Evaluator delegate;
  /**
   * Each thread gets its own map, so caching needs no locking and threads never see each other's
   * results.
   */
  public final ThreadLocal cache = ThreadLocal.withInitial(new ObjectFactory(8));
  public boolean cacheable;

  public ThreadCachedEvaluator(Evaluator evaluator) {
    delegate = evaluator;
    // Copied once at construction, so later changes in the delegate's cacheability are not
    // reflected.
    cacheable = evaluator.isCacheable();
  }

  public abstract boolean evaluate(EntityRepository elementOfComponents, Key3 grade);

  @Override
  public boolean compare(EntityRepository elementOfComponents, EntityRepository grade) {
    return evaluate(elementOfComponents, grade);
  }

  @Override
  public final boolean check(EntityRepository top, Target2 bottom) {
    return evaluate(top, bottom);
  }

  @Override
  public void reset() {
    IdentityHashMap cached = (IdentityHashMap) this.cache.get();
    // Clears only the calling thread's entries; other threads keep theirs.
    cached.clear();
    delegate.reset();
  }

  @Override
  public final boolean isCacheable() {
    return cacheable;
  }

  public final boolean evaluateCached(EntityRepository element, Key3 grade) {
    Map<Key3, Boolean> cached =
        (Map<Key3, Boolean>)
            ((Map) cache.get()).computeIfAbsent(element, DimensionResolver.sharedPoolFactory);
    // On a miss, the CacheLoader computes the value for this element and grade, and the result is
    // stored for later calls.
    return (Boolean)
        cached.computeIfAbsent(grade, new CacheLoader(this, element, 1));
  }

}
