// Stand-in for kotlin.reflect.KClass as Reflection.getOrCreateKotlinClass returns it: wraps the real KClass.
package unnamed;

import kotlin.reflect.KClass;

public final class KotlinClassRef {
    public final KClass<?> kotlinClass;

    public KotlinClassRef(KClass<?> kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    @Override public boolean equals(Object o) { return o instanceof KotlinClassRef && ((KotlinClassRef) o).kotlinClass.equals(kotlinClass); }
    @Override public int hashCode() { return kotlinClass.hashCode(); }
    @Override public String toString() { return kotlinClass.toString(); }
}
