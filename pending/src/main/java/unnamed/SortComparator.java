/*
 * Provides many unrelated orderings behind one Comparator, chosen by the integer given to the
 * constructor. compare casts both arguments to the type its kind expects, so an instance must only
 * be used on collections of that type. Most kinds pass a single extracted key to
 * ComparisonUtils.compareValues, and descending orders swap the arguments instead of negating the
 * result. Any kind above 28 falls through to the default, which compares canonical paths.
 */
package unnamed;

import com.obdavex.mva.database.entities.course.StandAloneCourseConsumptionEntity;
import com.obdavex.mva.eve.domain.model.MemorySnapshot;
import com.obdavex.mva.pathways.domain.model.ProductOffering;
import com.obdavex.mva.profile.referral.domain.model.ReferralProgramDetails;

import io.getstream.chat.android.models.ChannelUserRead;
import io.getstream.chat.android.models.Message;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.Date;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SortComparator implements Comparator {

    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 0: {
                return ComparisonUtils.compareValues(((MemorySnapshot) a).getDate(), ((MemorySnapshot) b).getDate());
            } case 1: {
                // Arguments are swapped relative to kind 0, so later dates come first.
                return ComparisonUtils.compareValues(((MemorySnapshot) b).getDate(), ((MemorySnapshot) a).getDate());
            } case 2: {
                return ComparisonUtils.compareValues(((ChannelUserRead) a).getLastRead(), ((ChannelUserRead) b).getLastRead());
            } case 3: {
                // Orders methods by the hash of their names first, so the order is not
                // alphabetical. Only names with equal hashes fall back to comparing the names and
                // then the full toString signatures, which separates overloads.
                Method method = (Method) a;
                Method method2 = (Method) b;
                int hash = method.getName().hashCode();
                int hash2 = method2.getName().hashCode();
                int result;
                if (hash != hash2) {
                    result = hash < hash2 ? -1 : 1;
                } else {
                    int byName = method.getName().compareTo(method2.getName());
                    result = byName != 0 ? byName : method.toString().compareTo(method2.toString());
                }
                return result;
            } case 4: {
                Method method = (Method) a;
                Method method2 = (Method) b;
                // Alphabetical by name, with overloads of one name ordered by their toString
                // signatures.
                int byName = method.getName().compareTo(method2.getName());
                return byName == 0 ? method.toString().compareTo(method2.toString()) : byName;
            } case 5: {
                BlockMeta blockMeta = ((ButtonBlock) a).meta;

                ButtonKind buttonKind = blockMeta.kind;
                ButtonKind buttonKind2 = ButtonKind.PRIMARY;
                // PRIMARY buttons map to 0 and all others to 1, so primary buttons sort ahead and
                // non-primary kinds all compare equal to each other.
                return ComparisonUtils.compareValues(buttonKind == buttonKind2 ? 0 : 1, ((ButtonBlock) b).meta.kind == buttonKind2 ? 0 : 1);
            } case 6: {
                return ComparisonUtils.compareValues(((ProductOffering) a).getSortKey(), ((ProductOffering) b).getSortKey());
            } case 7: {
                // Descending by numeric value, since b's value is the first operand; a value that
                // is not a valid long counts as 0, so 12 sorts before abc, and abc ties with 0.
                Long parsedB = StringsKt.toLongOrNull((String) ((Map.Entry) b).getValue());

                long valueB = parsedB != null ? parsedB.longValue() : 0;
                Long parsedA = StringsKt.toLongOrNull((String) ((Map.Entry) a).getValue());
                return ComparisonUtils.compareValues(valueB, parsedA != null ? parsedA.longValue() : 0);
            } case 8: {
                return ComparisonUtils.compareValues(((File) a).lastModified(), ((File) b).lastModified());
            } case 9: {
                Function1 function1 = ChatResponseMapper.sliderValueMapper;
                // Both items are mapped through the shared sliderValueMapper, and the results are
                // compared as Comparable values.
                return ComparisonUtils.compareValues((Comparable) function1.invoke(a), (Comparable) function1.invoke(b));
            } case 10: {
                ((PriorityItem) b).getClass();
                // The same constant is passed as both operands, so the result does not depend on
                // the items; the getClass calls only dereference them, which raises
                // NullPointerException for a null item.
                Integer num = 2;

                ((PriorityItem) a).getClass();
                return ComparisonUtils.compareValues(num, num);
            } case 11: {
                ((RankedItem) b).getClass();
                // Same pattern as kind 10, with a different constant.
                Integer num = 0;

                ((RankedItem) a).getClass();
                return ComparisonUtils.compareValues(num, num);
            } case 12: {
                // Kinds 12 and 13 both order by referral date, latest first.
                return ComparisonUtils.compareValues(((ReferralProgramDetails.RefereeDetails) b).getReferralDate(), ((ReferralProgramDetails.RefereeDetails) a).getReferralDate());
            } case 13: {
                return ComparisonUtils.compareValues(((ReferralProgramDetails.RefereeDetails) b).getReferralDate(), ((ReferralProgramDetails.RefereeDetails) a).getReferralDate());
            } case 14: {
                // Newest file first, the reverse of kind 8.
                return ComparisonUtils.compareValues(((File) b).lastModified(), ((File) a).lastModified());
            } case 15: {
                TaggedValue color = (TaggedValue) a;
                TaggedValue color2 = (TaggedValue) b;

                int sortOrder = color.sortOrder;
                int sortOrder2 = color2.sortOrder;
                int result;
                // Higher sortOrder comes first, so sortOrder 3 against 1 yields -1. Equal
                // sortOrder falls back to ascending position: positions 2 and 5 give 2 - 5 = -3.
                if (sortOrder < sortOrder2) {
                    result = 1;
                } else {
                    if (sortOrder == sortOrder2) {
                        result = 0;
                    } else {
                        result = -1;
                    }
                }

                return result == 0 ? color.position - color2.position : result;
            } case 16: {
                return ComparisonUtils.compareValues(((CustomData2) a).key, ((CustomData2) b).key);
            } case 17: {
                return ComparisonUtils.compareValues(((StandAloneCourseConsumptionEntity.ContentEntity) a).getPosition(), ((StandAloneCourseConsumptionEntity.ContentEntity) b).getPosition());
            } case 18: {
                return ComparisonUtils.compareValues(((StandAloneCourseConsumptionEntity.ContentEntity) a).getPosition(), ((StandAloneCourseConsumptionEntity.ContentEntity) b).getPosition());
            } case 19: {
                return ComparisonUtils.compareValues(((BaseEvent3) a).getSortKey(), ((BaseEvent3) b).getSortKey());
            } case 20: {
                return ((Field) a).getName().compareTo(((Field) b).getName());
            } case 21: {
                // Unwraps each holder and applies the same name-then-signature rule as kind 4.
                Method method = ((MethodHolder) a).method;
                Method method2 = ((MethodHolder) b).method;
                int byName = method.getName().compareTo(method2.getName());
                return byName == 0 ? method.toString().compareTo(method2.toString()) : byName;
            } case 22: {
                return ComparisonUtils.compareValues(((Message) a).getCreatedAt(), ((Message) b).getCreatedAt());
            } case 23: {
                Date createdAt = ((Message) a).getCreatedAt();
                // A message without a creation date is placed by its local creation date instead.
                Date date = createdAt == null ? ((Message) a).getCreatedLocallyAt() : createdAt;

                Date createdAt2 = ((Message) b).getCreatedAt();
                Date date2 = createdAt2 == null ? ((Message) b).getCreatedLocallyAt() : createdAt2;
                return ComparisonUtils.compareValues(date, date2);
            } case 24: {
                // Compares the h component of each Pair as a String.
                return ComparisonUtils.compareValues((String) ((Pair) a).h, (String) ((Pair) b).h);
            } case 25: {
                return ComparisonUtils.compareValues(((TopicItem2) a).name, ((TopicItem2) b).name);
            } case 26: {
                return ComparisonUtils.compareValues(((TypingStartItem) a).createdAt, ((TypingStartItem) b).createdAt);
            } case 27: {
                return ComparisonUtils.compareValues((String) a, (String) b);
            } case 28: {
                return ComparisonUtils.compareValues((String) a, (String) b);
            } default: {
                return ComparisonUtils.compareValues(((FileEntry) a).canonicalPath, ((FileEntry) b).canonicalPath);
            }
        }
    }
}
