/*
 * Styled SVG node whose type name is mask, with start and end bounds and two nullable flags.
 */
package unnamed;

public final class MaskModel extends SvgStyledNode implements PatternProvider {
    @Override
    public final String typeName() {
        return "mask";
    }

    public MaskBound maskStart;
    public MaskBound maskEnd;
    public Boolean maskEnabled;
    public Boolean maskVisible;
}
