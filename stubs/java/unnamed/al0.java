// Stand-in for lifecycle's CreationExtras.Empty holder.
package unnamed;

public final class al0 {
    public static final Object b = new Object();
}
