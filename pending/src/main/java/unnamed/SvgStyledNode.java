/*
 * Base for SVG nodes that hold children and conditional-processing data: child nodes, a name, and
 * sets of required features, extensions and languages. Each of these is read and written through
 * the interface methods.
 */
package unnamed;

import com.caverock.androidsvg.SVGParseException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class SvgStyledNode extends SvgNodeBase implements ElementParent, SvgContainer {
    /**
     * Children are kept in insertion order; addChild appends without checking for duplicates.
     */
    public List childNodes = new ArrayList<>();
    /**
     * The three sets start as null and are stored and returned by reference, so a caller that
     * modifies a returned set modifies the node's own set.
     */
    public HashSet requiredFeatures = null;
    public String name = null;
    public HashSet requiredExtensions = null;
    public HashSet requiredLanguages = null;

    @Override
    public void addChild(SvgNode svgNode) throws SVGParseException {
        this.childNodes.add(svgNode);
    }

    @Override
    public final List getChildren() {
        return this.childNodes;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Set getRequiredFeatures() {
        return this.requiredFeatures;
    }

    // Not tracked by this node.
    @Override
    public final Set getIgnoredConditions() {
        return null;
    }

    @Override
    public final Set getRequiredExtensions() {
        return this.requiredExtensions;
    }

    @Override
    public final Set getRequiredLanguages() {
        return this.requiredLanguages;
    }

    @Override
    public final void setRequiredFeatures(HashSet set) {
        this.requiredFeatures = set;
    }

    /**
     * The given set is discarded, in keeping with getIgnoredConditions returning null.
     */
    @Override
    public final void setIgnoredConditions(HashSet set) {
    }

    @Override
    public final void setRequiredExtensions(HashSet set) {
        this.requiredExtensions = set;
    }

    @Override
    public final void setRequiredLanguages(HashSet set) {
        this.requiredLanguages = set;
    }

    @Override
    public final void setName(String str) {
        this.name = str;
    }
}
