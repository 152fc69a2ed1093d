/*
 * Red node of a persistent red-black tree; copyWith builds a new node rather than changing an
 * existing one.
 */
package unnamed;

public final class RedNode extends MutableTreeNode {
    
    public RedNode(Object key, Object value, TreeNode left, TreeNode right)  {
        super(key, value, left, right); }
    
   @Override
   public NodeColor getColor() {
        return NodeColor.RED; }
     @Override
     public  int  size() {
        // Counts this node plus both subtrees, so left and right must be non-null here or size
        // throws NullPointerException.
        int out = 1 ;
        out += this.left. size();
        out += this. right.size();
    return out;  } 
      @Override
      public boolean  isRed() { return true; }
     @Override
     public MutableTreeNode  copyWith (Object  k, Object  v, TreeNode l, TreeNode r) {
        // A null argument keeps the current value, so copyWith cannot set any field to null.
        Object key = (k == null) ? this.key: k; 
        Object value = (v== null) ? this.value: v; 
        TreeNode left = (l == null) ? this.left: l; 
        TreeNode right = (r == null) ? this.right: r;  
       return new RedNode(key, value, left, right); }
}
