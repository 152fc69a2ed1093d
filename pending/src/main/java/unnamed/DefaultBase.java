/*
 * Both constructors pass 0 to BaseModel; the int argument is not forwarded.
 */
package unnamed;

public class DefaultBase extends BaseModel {
    public DefaultBase() {
        super(0);
    }

    public DefaultBase(int i) {
        super(0);
    }

}
