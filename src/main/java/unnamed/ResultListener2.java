/*
 * A single callback method that receives a ResultData value through onResult.
 */
package unnamed;

public interface ResultListener2 {
    void onResult(ResultData rawResult);
}
