/*
 * The three document rendering modes defined by the HTML standard: no-quirks, quirks and
 * limited-quirks.
 */
package unnamed;

public enum QuirksMode {
    noQuirks,
    quirks,
    limitedQuirks
}
