/*
 * Callback interface that receives one untyped result object.
 */
package unnamed;

public interface ResultConsumer {

      public void accept(Object object);
  }
