// Stand-in for Compose runtime's change-list Operation (renamed): its int/object argument counts and the apply step.
package unnamed;

public abstract class SizeSpec {
    public final int ints;
    public final int objects;
    public final int defaultMask;

    public SizeSpec(int ints, int objects, int defaultMask) {
        this.ints = ints;
        this.objects = objects;
        this.defaultMask = defaultMask;
    }

    public abstract void apply(OperationArgs args, TreeApplier applier, SlotEditor editor, Controller controller, OperationState state);
}
