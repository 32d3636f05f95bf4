package app.actions2;

import serialization.internal.g_2;
import serialization.internal.l_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kr.e1;
import kr.z_2;

import app.home.LifestyleHeroSlideData;

// Lambda adapter
public final class DeferredTaskAction implements Function0 {
    public final Object payload;
    public final Object source;
    public final int index;
    public final int caseIndex;

    /**
     * Cases 0 to 2 read the list element at index only when invoked, so index must still be in
     * range then.
     */
    public DeferredTaskAction(List list, int index, Function1 function, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = function;
        this.source = list;
        this.index = index;
    }

    /**
     * This form always takes the default branch, since caseIndex is fixed at 3.
     */
    public DeferredTaskAction(int count, String name, z_2 descriptor) {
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
            // Cases 1 and 2 both pass the element's prize on, so list elements must be
            // LifestyleHeroSlideData.
            case 1:
                ((Function1) this.payload).invoke(((LifestyleHeroSlideData) ((List) this.source).get(this.index)).prize);
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.payload).invoke(((LifestyleHeroSlideData) ((List) this.source).get(this.index)).prize);
                return Unit.INSTANCE;
            // Builds index descriptors named name plus "." plus the entry in descriptor.e. For
            // example, name "a" and entry "b" give "a.b". A count of 0 returns an empty array.
            default:
                String name = (String) this.payload;
                e1 descriptor = (z_2) this.source;
                int i = this.index;
                g_2[] descriptors = new g_2[i];
                int index = 0;
                while (index < i) {
                    String elementName = name + "." + descriptor.e[index];
                    descriptors[index] = android.support.v4.media.session.b_2.R(elementName, l_2.f, new g_2[0]);
                    index = index + 1;
                }
                return descriptors;
        }
    }
}
