/*
 * Lazily splits a character sequence into string pieces, one per hasNext/next pair. The separator
 * is a single-character predicate for splitterType 0 and a literal token for any other type.
 * hasNext computes a piece once, caches it in nextValue and sets READY; next hands it out and
 * resets the state so the following hasNext searches on from searchPosition. Each piece is trimmed
 * at both ends with trimMatcher, empty pieces are kept, and remainingLimit caps the count by
 * letting the last piece run to the end of the input.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplitIterator implements Iterator {

    /**
     * Piece computed by hasNext and not yet returned; next clears it.
     */
    public String nextValue;
    public final int splitterType;
    public final SplitterConfig separatorMatcher;
    /**
     * Set to FAILED while a piece is computed, so an exception mid-search leaves the iterator
     * failed and every later hasNext fails its checkState.
     */
    public IteratorState state;
    /**
     * Index where the next separator search begins, or -1 once the final piece has been produced.
     */
    public int searchPosition;
    public final CharPredicate trimMatcher;
    /**
     * Pieces still allowed before the last one swallows the rest of the input; it is decremented
     * per piece and never reset.
     */
    public int remainingLimit;
    public final CharSequence sequence;

    public SplitIterator(SplitterConfig config, SplitterState splitterState, CharSequence sequence, int splitterType) {
        this.splitterType = splitterType;
        this.separatorMatcher = config;
        this.state = IteratorState.NOT_READY;
        this.searchPosition = 0;
        this.trimMatcher = splitterState.trimMatcher;
        this.remainingLimit = splitterState.limit;
        this.sequence = sequence;
    }

    @Override
    public final boolean hasNext() {
        IteratorState currentState = this.state;
        IteratorState failed = IteratorState.FAILED;
        Preconditions2.checkState(currentState != failed);
        // These tests depend on the enum order: ordinal 0 returns true without recomputing,
        // matching the READY set below, and ordinal 2 returns false once DONE.
        int ordinal = this.state.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                this.state = failed;
                // start stays fixed across loop turns, so a retry after an empty match still
                // begins the piece here.
                int start = this.searchPosition;
                String value;
                while (true) {
                    int matchIndex = this.searchPosition;
                    if (matchIndex == -1) {
                        this.state = IteratorState.DONE;
                        value = null;
                        break;
                    }

                    search:
                    switch (this.splitterType) {
                        case 0: {
                            // Yields the first index at or after matchIndex whose char matches the
                            // predicate, or -1 when none does.
                            SeparatorPredicate predicate = (SeparatorPredicate) ((ServiceDispatcher) this.separatorMatcher).delegate;
                            CharSequence sequence = this.sequence;
                            int length = sequence.length();
                            Preconditions2.checkPositionIndex(matchIndex, length);
                            while (matchIndex < length) {
                                if (predicate.matches(sequence.charAt(matchIndex))) {
                                    break search;
                                }
                                matchIndex++;
                            }
                            matchIndex = -1;
                            break;
                        }
                        default: {
                            DirectoryFileLister separator = (DirectoryFileLister) this.separatorMatcher;
                            int length = separator.token.length();
                            CharSequence sequence = this.sequence;
                            // Each candidate start up to lastStart is compared char by char with
                            // the token. An empty token matches at once at matchIndex.
                            int lastStart = sequence.length() - length;

                            scan:
                            while (matchIndex <= lastStart) {
                                int offset = 0;
                                while (true) {
                                    if (offset >= length) {
                                        break search;
                                    }
                                    if (sequence.charAt(offset + matchIndex) != separator.token.charAt(offset)) {
                                        ++matchIndex;
                                        continue scan;
                                    }
                                    ++offset;
                                }
                            }
                            matchIndex = -1;
                            break;
                        }
                    }

                    CharSequence sequence = this.sequence;
                    if (matchIndex == -1) {
                        // No separator remains, so this piece runs to the end and the -1 makes the
                        // next hasNext report DONE.
                        matchIndex = sequence.length();
                        this.searchPosition = -1;
                    } else {
                        int next;
                        switch (this.splitterType) {
                            case 0: {
                                next = matchIndex + 1;
                                break;
                            }
                            default: {
                                next = ((DirectoryFileLister) this.separatorMatcher).token.length() + matchIndex;
                                break;
                            }
                        }
                        this.searchPosition = next;
                    }

                    int nextPosition = this.searchPosition;
                    // Only a zero-length match at start lands here. Advancing by one and retrying
                    // splits "ab" with an empty token into "a" then "b" instead of looping
                    // forever.
                    if (nextPosition == start) {
                        nextPosition++;
                        this.searchPosition = nextPosition;
                        if (nextPosition > sequence.length()) {
                            this.searchPosition = -1;
                        }
                    } else {
                        CharPredicate trim;
                        while (true) {
                            trim = this.trimMatcher;
                            // Leading trim. Both trims stop where they meet, so an all-trimmable
                            // piece becomes empty.
                            if (start >= matchIndex || !trim.matches(sequence.charAt(start))) {
                                break;
                            }
                            ++start;
                        }

                        while (matchIndex > start && trim.matches(sequence.charAt(matchIndex - 1))) {
                            --matchIndex;
                        }

                        int limit = this.remainingLimit;
                        // On the last allowed piece the end moves to the sequence end and is
                        // trimmed again; a limit of 2 on "a,b,c" split on ',' gives "a", then
                        // "b,c".
                        if (limit == 1) {
                            matchIndex = sequence.length();
                            this.searchPosition = -1;
                            while (matchIndex > start && trim.matches(sequence.charAt(matchIndex - 1))) {
                                --matchIndex;
                            }
                        } else {
                            this.remainingLimit = limit - 1;
                        }

                        // Empty pieces are returned as they are: "a,,b" split on ',' yields "a",
                        // "", "b", and a trailing separator yields a final "".
                        value = sequence.subSequence(start, matchIndex).toString();
                        break;
                    }
                }

                this.nextValue = value;
                if (this.state != IteratorState.DONE) {
                    this.state = IteratorState.READY;
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            // Resetting to NOT_READY makes the next hasNext compute a fresh piece.
            this.state = IteratorState.NOT_READY;
            String value = this.nextValue;
            this.nextValue = null;
            return (Object) value;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
