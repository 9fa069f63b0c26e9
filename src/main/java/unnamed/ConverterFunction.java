/*
 * A java.util.function.Function whose fixed kind picks one conversion per call. Kinds 0 to 9,
 * kinds 24 to 28 and the default wrap a Box SDK enum value in an EnumWrapper, while kinds 10 to 23
 * turn a Guava builder or a mutable collection into an immutable Guava collection. Each branch
 * casts the input to the type that kind expects, so any other type throws ClassCastException.
 * Besides kind the instance holds no state, so one instance can serve any number of calls.
 */
package unnamed;

import com.box.sdkgen.schemas.collaboration.CollaborationRoleField;
import com.box.sdkgen.schemas.collaboration.CollaborationStatusField;
import com.box.sdkgen.schemas.collaboration.CollaborationTypeField;
import com.box.sdkgen.schemas.collaborationallowlistentry.CollaborationAllowlistEntryEnterpriseTypeField;
import com.box.sdkgen.schemas.collaborationallowlistentry.CollaborationAllowlistEntryTypeField;
import com.box.sdkgen.schemas.collaborationallowlistexempttarget.CollaborationAllowlistExemptTargetEnterpriseTypeField;
import com.box.sdkgen.schemas.collaborationallowlistexempttarget.CollaborationAllowlistExemptTargetTypeField;
import com.box.sdkgen.schemas.collaboratorvariable.CollaboratorVariableTypeField;
import com.box.sdkgen.schemas.collaboratorvariable.CollaboratorVariableVariableTypeField;
import com.box.sdkgen.schemas.collaboratorvariable.CollaboratorVariableVariableValueTypeField;
import com.box.sdkgen.schemas.collection.CollectionCollectionTypeField;
import com.box.sdkgen.schemas.collection.CollectionNameField;
import com.box.sdkgen.schemas.collection.CollectionTypeField;
import com.box.sdkgen.schemas.collections.CollectionsOrderDirectionField;
import com.box.sdkgen.schemas.commentbase.CommentBaseTypeField;
import com.box.sdkgen.schemas.comments.CommentsOrderDirectionField;
import com.box.sdkgen.serialization.json.EnumWrapper;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.SetMultimap;

import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.function.Function;

public final class ConverterFunction implements Function {
    /**
     * Set once at construction; any value outside 0 to 28 behaves like the default branch, so kind
     * 29 and kind -1 both wrap a CommentsOrderDirectionField.
     */
    public final int kind;

    public ConverterFunction(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return new EnumWrapper<>((CollaborationAllowlistEntryEnterpriseTypeField) obj);
            case 1:
                return new EnumWrapper<>((CollaborationAllowlistEntryTypeField) obj);
            case 2:
                return new EnumWrapper<>((CollaborationAllowlistExemptTargetEnterpriseTypeField) obj);
            case 3:
                return new EnumWrapper<>((CollaborationAllowlistExemptTargetTypeField) obj);
            case 4:
                return new EnumWrapper<>((CollaborationRoleField) obj);
            case 5:
                return new EnumWrapper<>((CollaborationStatusField) obj);
            case 6:
                return new EnumWrapper<>((CollaborationTypeField) obj);
            case 7:
                return new EnumWrapper<>((CollaboratorVariableTypeField) obj);
            case 8:
                return new EnumWrapper<>((CollaboratorVariableVariableTypeField) obj);
            case 9:
                return new EnumWrapper<>((CollaboratorVariableVariableValueTypeField) obj);
            // buildOrThrow throws IllegalArgumentException when two entries share a key, and for a
            // BiMap also when two share a value, instead of keeping one of them.
            case 10:
                return ((ImmutableBiMap.Builder) obj).buildOrThrow();
            case 11:
                return ((ImmutableRangeSet.Builder) obj).build();
            case 12:
                return ((ImmutableList.Builder) obj).build();
            case 13:
                return ((ImmutableSet.Builder) obj).build();
            // copyOf yields an immutable result, so later edits to the source multimap do not show
            // in it; kinds 16, 17 and 22 behave the same way for their sources.
            case 14:
                return ImmutableListMultimap.copyOf((ListMultimap) obj);
            case 15:
                return ((ImmutableRangeMap.Builder) obj).build();
            case 16:
                return ImmutableSetMultimap.copyOf((SetMultimap) obj);
            // copyOfSorted keeps the TreeMap's own comparator and order instead of re-sorting by
            // natural order, so a reverse-ordered TreeMap stays reversed.
            case 17:
                return ImmutableSortedMap.copyOfSorted((TreeMap) obj);
            // Kinds 18 and 23 also use buildOrThrow, so a key put twice throws
            // IllegalArgumentException, whereas the multimap builders of kinds 20 and 21 accept
            // repeated keys.
            case 18:
                return ((ImmutableMap.Builder) obj).buildOrThrow();
            case 19:
                return ((ImmutableSortedSet.Builder) obj).build();
            case 20:
                return ((ImmutableListMultimap.Builder) obj).build();
            case 21:
                return ((ImmutableSetMultimap.Builder) obj).build();
            // The LinkedHashMap's insertion order carries over: entries added as b then a iterate
            // as b then a in the result.
            case 22:
                return ImmutableMap.copyOf((LinkedHashMap) obj);
            case 23:
                return ((ImmutableSortedMap.Builder) obj).buildOrThrow();
            // Enum wrapping resumes here with the same cast-then-wrap pattern as kinds 0 to 9,
            // with no other check on the value.
            case 24:
                return new EnumWrapper<>((CollectionCollectionTypeField) obj);
            case 25:
                return new EnumWrapper<>((CollectionNameField) obj);
            case 26:
                return new EnumWrapper<>((CollectionTypeField) obj);
            case 27:
                return new EnumWrapper<>((CollectionsOrderDirectionField) obj);
            case 28:
                return new EnumWrapper<>((CommentBaseTypeField) obj);
            // Reached by kind 29 and by any other unlisted value, so a caller that wants a
            // collection conversion but passes a wrong kind gets a ClassCastException here.
            default:
                return new EnumWrapper<>((CommentsOrderDirectionField) obj);
        }
    }
}
