/*
 * Iterator over two collection kinds, chosen by classId: 0 walks an ArrayMapStorage's keys by
 * index, and 1 walks a ModCountList. The fields cursor, nextIndex and modCount mean different
 * things for each kind, and each kind throws ConcurrentModificationException when the collection
 * changes outside this iterator.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class CollectionItr implements Iterator {

	public final int classId;
	public final AbstractCollection collection;
	public int modCount;
	public int cursor;
	public int nextIndex;

	/**
	 * List kind: cursor is the next index, nextIndex is the index last returned or -1, and
	 * modCount is the list's expected modification count.
	 */
	public CollectionItr(ModCountList list) {
		classId = 1;
		this.collection = list;
		nextIndex = -1;
		modCount = ModCountList.getModCount(list);
	}

	/**
	 * Map kind: cursor is the map's expected modCount, nextIndex is the next key index or -1 when
	 * done, and modCount is the index last returned or -1.
	 */
	public CollectionItr(ArrayMapStorage arrayMap) {
		classId = 0;
		this.collection = arrayMap;
		cursor = arrayMap.modCount;
		nextIndex = arrayMap.isEmpty() ? -1 : 0;
		modCount = -1;
	}

	public void checkForComodification() {
		if (ModCountList.getModCountForCheck((ModCountList) this.collection) != modCount) {
			throw new ConcurrentModificationException();
		}
	}

	@Override
	public final boolean hasNext() {
		switch (classId) {
			case 0: {
				return this.nextIndex >= 0;
			}
			default: {
				return this.cursor != ((ModCountList) this.collection).size();
			}
		}
	}

	@Override
	public final Object next() {
		switch (this.classId) {
			case 0:
				ArrayMapStorage arrayMap = (ArrayMapStorage) this.collection;
				if (arrayMap.modCount != this.cursor) {
					throw new ConcurrentModificationException();
				}
				if (hasNext()) {
					int i = this.nextIndex;
					this.modCount = i;
					Object obj = arrayMap.keys()[i];
					this.nextIndex = i + 1 < arrayMap.size ? i + 1 : -1;
					return obj;
				}
				throw new NoSuchElementException();
			default:
				checkForComodification();
				int i2 = this.cursor;
				this.cursor = i2 + 1;
				int i3 = i2;
				this.nextIndex = i3;
				return (EpoxyModelBase) ((ModCountList) this.collection).get(i3);
		}
	}

	@Override
	public final void remove() {
		switch (this.classId) {
			case 0:
				ArrayMapStorage arrayMap = (ArrayMapStorage) this.collection;
				if (arrayMap.modCount != this.cursor) {
					throw new ConcurrentModificationException();
				}
				AnnotatedStrings.require(this.modCount >= 0, "no calls to next() since the last call to remove()");
				// The expected count is raised by 32 before removing, so the map's own removal
				// must move its modCount by the same amount or the next call here throws.
				this.cursor += 32;
				arrayMap.remove(arrayMap.keys()[this.modCount]);
				// Steps back one so the key after the removed one is not skipped; if the removed
				// key was the last, -1 becomes -2 and hasNext stays false.
				this.nextIndex--;
				this.modCount = -1;
				return;
			default:
				ModCountList modCountList = (ModCountList) this.collection;
				if (this.nextIndex < 0) {
					throw new IllegalStateException();
				}
				checkForComodification();
				try {
					modCountList.remove(this.nextIndex);
					this.cursor = this.nextIndex;
					this.nextIndex = -1;
					this.modCount = ModCountList.getModCountAfterRemove(modCountList);
					return;
				} catch (IndexOutOfBoundsException e) {
					throw new ConcurrentModificationException();
				}
		}
	}

}
