/*
 * Packs a deferred, argument-free action into one of four variants, chosen by caseIndex. The first
 * constructor makes the callback variants, which invoke the stored Function1 with the list element
 * at index (cases 0 to 2). The second makes the descriptor variant. The payload, source and index
 * fields change meaning with the variant, so every cast in invoke depends on the case that is
 * selected.
 */
package app.actions2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.EnumDescriptor;

import app.home.LifestyleHeroSlideData;

// Lambda adapter
public final class DeferredTaskAction implements Function0 {
    /**
     * Holds the Function1 callback in cases 0 to 2, or the name prefix in the descriptor case.
     */
    public final Object payload;
    public final Object source;
    /**
     * A list position in cases 0 to 2, or the number of descriptors to build in the descriptor
     * case.
     */
    public final int index;
    public final int caseIndex;

    public DeferredTaskAction(List list, int index, Function1 function, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = function;
        this.source = list;
        this.index = index;
    }

    /**
     * Always sets caseIndex to 3, so invoke takes the default branch.
     */
    public DeferredTaskAction(int count, String name, EnumDescriptor descriptor) {
        this.caseIndex = 3;
        this.index = count;
        this.payload = name;
        this.source = descriptor;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                ((Function1) this.payload).invoke(((List) this.source).get(this.index));
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.payload).invoke(((LifestyleHeroSlideData) ((List) this.source).get(this.index)).getPrize());
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.payload).invoke(((LifestyleHeroSlideData) ((List) this.source).get(this.index)).getPrize());
                return Unit.INSTANCE;
            // Builds index descriptors named name plus "." plus each element name of descriptor. For
            // example, name "a" and entry "b" give "a.b". A count of 0 returns an empty array.
            default:
                String name = (String) this.payload;
                PluginGeneratedSerialDescriptor descriptor = (EnumDescriptor) this.source;
                int i = this.index;
                SerialDescriptor[] descriptors = new SerialDescriptor[i];
                int index = 0;
                while (index < i) {
                    // getElementName must accept every index below the count, so the count should
                    // not exceed the descriptor's element count.
                    String elementName = name + "." + descriptor.getElementName(index);
                    // Each built descriptor has object kind, no child descriptors and a builder
                    // that adds nothing.
                    descriptors[index] = SerialDescriptorsKt.buildSerialDescriptor(elementName, StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
                    index = index + 1;
                }
                return descriptors;
        }
    }
}
