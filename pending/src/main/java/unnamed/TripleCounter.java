package unnamed;

public final class TripleCounter extends Address {
    public int countA;
    public int countB;
    public int countC;

    public TripleCounter(int i) {
        // Variant 1 passes 0 to the superclass, every other variant passes 1.
        super(i == 1 ? 0 : 1);
        // The counters start at zero for every variant; the argument only affects the superclass
        // value.
        countA = 0;
        countB = 0;
        countC = 0;
    }
}
