// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass (renamed): delegates to the real one.
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class ClassRefs {
    public static KotlinClassRef of(Class<?> cls) {
        return new KotlinClassRef(Reflection.getOrCreateKotlinClass(cls));
    }
}
