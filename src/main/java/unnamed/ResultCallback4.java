package unnamed;

/**
 * A single-method callback that receives a result of any type through onResult.
 */
public interface ResultCallback4 {
    void onResult(Object obj);
}
