// Stand-in for lifecycle's CreationExtras.Empty holder.
package unnamed;

public final class EmptyCreationExtras {
    public static final Object b = new Object();
}
