/*
 * Walks a file tree lazily, yielding one File per step from a stack of per-directory walk states.
 * The constructor seeds the stack from the walk's root: a directory gets a directory state, a
 * plain file gets a single-file state, and a root that is neither ends iteration at once.
 * computeNext asks the top state for its next file, pops states that are used up, and pushes a new
 * state for each subdirectory until it has a file to emit.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.AbstractIterator;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;

public final class FileTreeIterator extends AbstractIterator {
    public final FileTreeWalk walk;
    public final ArrayDeque stack = new ArrayDeque();

    public FileTreeIterator(FileTreeWalk fileTreeWalk) {
        this.walk = fileTreeWalk;
        File file = fileTreeWalk.a;
        if (file.isDirectory()) {
            this.stack.push(createWalkState(file));
        } else if (file.isFile()) {
            this.stack.push(new SingleFileState(file));
        } else {
            done();
        }
    }

    /**
     * The walk's direction picks which directory state class is used; any other enum constant
     * throws.
     */
    public final RootDirStorage createWalkState(File file) {
        FileWalkDirection direction = this.walk.b;
        switch (direction) {
            case TOP_DOWN:
                return new FileWalkIterator(this, file);
            case BOTTOM_UP:
                return new DirectoryIterator(this, file);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override // kotlin.collections.AbstractIterator
    public final void computeNext() {
        File file = null;
        // Descend into directories until a file to emit is found or the stack is empty.
        while (true) {
            ArrayDeque arrayDeque = this.stack;
            WalkState walkState = (WalkState) arrayDeque.peek();
            if (walkState == null) {
                break;
            }
            file = walkState.nextFile();
            if (file == null) {
                arrayDeque.pop();
            } else if (file.equals(walkState.root) || !file.isDirectory() || arrayDeque.size() >= this.walk.f) {
                break;
            } else {
                arrayDeque.push(createWalkState(file));
            }
        }
        // file is null only when the loop ended on an empty stack, which finishes the iterator.
        if (file != null) {
            setNext(file);
        } else {
            done();
        }
    }
}
