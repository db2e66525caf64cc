package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ZeroSizeSpecTest {
    @Test
    public void applyOnlyAdvancesTheEditor() {
        SlotEditor editor = new SlotEditor();
        ZeroSizeSpec.DEFAULT_INSTANCE.apply(null, null, editor, null, null);
        ZeroSizeSpec.DEFAULT_INSTANCE.apply(null, null, editor, null, null);
        assertEquals(2, editor.currentGroup);
    }
}
