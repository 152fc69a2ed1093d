/*
 * Abstract AppUtils3 subclass that also takes on the Encodable contract.
 */
package unnamed;

public abstract class EncodableKeyBase extends AppUtils3 implements Encodable {
}
