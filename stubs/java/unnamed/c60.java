// Stand-in for kotlin's KClass (wraps the Java class).
package unnamed;

public final class c60 {
    public final Class jClass;

    public c60(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c60 && ((c60) o).jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }
}
