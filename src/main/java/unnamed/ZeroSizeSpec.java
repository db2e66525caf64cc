/*
 * SizeSpec whose apply ignores every argument except the editor, which it only advances.
 * DEFAULT_INSTANCE is one shared copy built with the arguments 0, 0 and 3.
 */
package unnamed;

public final class ZeroSizeSpec extends SizeSpec {
    public static final ZeroSizeSpec DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ZeroSizeSpec(0, 0, 3);
    }

    @Override
    public final void apply(final OperationArgs args, final TreeApplier applier, final SlotEditor editor, final Controller controller, final OperationState state) {
        editor.advance();
    }

    public ZeroSizeSpec(final int first, final int second, final int third) {
        super(first, second, third);
    }
}
