// Stand-in for an R8-merged navigation holder: kind 23 hands out a fresh ArgumentBuilder in value.
package unnamed;

public final class BuilderFactory {
    public final Object value;

    public BuilderFactory(int kind) {
        if (kind != 23) {
            throw new IllegalArgumentException("unknown kind " + kind);
        }
        this.value = new ArgumentBuilder();
    }
}
