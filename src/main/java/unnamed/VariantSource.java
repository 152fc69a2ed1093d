/*
 * Two sources a variant can come from: local storage or the initial variants.
 */
package unnamed;

public enum VariantSource {
   LOCAL_STORAGE,
   INITIAL_VARIANTS;

   private VariantSource() {
   }
}
