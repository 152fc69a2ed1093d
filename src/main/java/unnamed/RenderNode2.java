/*
 * Serializable tree node that carries size, visibility, offset, labels, a parent and children. Its
 * equality compares only the id.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class RenderNode2 implements Serializable {

    public int width;
    public int height;
    public ArrayList children;
    public boolean visible;
    public RenderNode2 parent;
    public int startOffset;
    public String label, name;
    public int id;

    public final ArrayList getChildren() {
    return children; }


    @Override
    public final boolean equals(Object overrideEquals) {
    boolean method = false;
    if (overrideEquals instanceof RenderNode2) {
        RenderNode2 als = (RenderNode2) overrideEquals;
        // Two nodes with the same id are equal even when every other field differs.
        method = (this.id == als.id);
    } else method = super.equals(overrideEquals);
    return method; }

    @Override
    public final int hashCode() {
        // Starts at 13 and folds in width, height, visible, startOffset and id with factor 31;
        // name and label join the hash only when they are non-null.
        int i = 0;
       i+=13;
       i*=31;
       i+=width; 
       i*=31;
       i+=height;
       i*=31;
       i+= visible ? 1 : 0;
       i*=31;
       i+=startOffset;
       i*=31;
       i+=id;        
       if (name != null) {
        i*=31;
        i+=name.hashCode(); }
      if (label != null) {
          i*=31;
          i+=label.hashCode(); }
      return i; } }
