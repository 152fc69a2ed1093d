/*
 * Reports whether an int is a known number of one of four proto enums. Four shared instances each
 * pick an enum by variant, and a number counts as in range when that enum's forNumber returns
 * non-null.
 */
package unnamed;

public final class EnumRangeValidator implements RangeVerifier {
    public static final EnumRangeValidator kindVerifier = new EnumRangeValidator(0);
    public static final EnumRangeValidator statusVerifier = new EnumRangeValidator(1);
    public static final EnumRangeValidator stateVerifier = new EnumRangeValidator(2);
    public static final EnumRangeValidator typeVerifier = new EnumRangeValidator(3);
    public final int variant;

    public EnumRangeValidator(int i) {
        this.variant = i;
    }

    @Override
    public final boolean isInRange(int i) {
        switch (this.variant) {
            case 0:
                return ProtoKindEnum.forNumber(i) != null;
            case 1:
                return ProtoStatusEnum.forNumber(i) != null;
            case 2:
                return ProtoStateEnum.forNumber(i) != null;
            // Any variant other than 0, 1 or 2 checks ProtoTypeEnum.
            default:
                return ProtoTypeEnum.forNumber(i) != null;
        }
    }
}
