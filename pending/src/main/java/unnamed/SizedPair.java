package unnamed;

/**
 * Adds nothing to TreatmentBase and passes the object and int straight through.
 */
public final class SizedPair extends TreatmentBase {
    public SizedPair(Object obj, int i) {
        super(obj, i);
    }
}
