// Stand-in for Compose runtime's change-list Operation (renamed): the apply step (argument counts are taken, not kept).
package unnamed;

public abstract class SizeSpec {
    public SizeSpec(int ints, int objects, int defaultMask) {
    }

    public abstract void apply(OperationArgs args, TreeApplier applier, SlotEditor editor, Controller controller, OperationState state);
}
