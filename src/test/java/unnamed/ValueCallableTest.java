package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ValueCallableTest {
    @Test
    public void modeZeroPicksPrimaryOtherModesSecondaryReadAtCallTime() {
        ValueSource source = new ValueSource("p", "s");
        ValueCallable primary = new ValueCallable(source, 0), secondary = new ValueCallable(source, 7);
        source.primary = "p2";
        source.secondary = "s2";
        assertEquals("p2", ((ValueResult) primary.call()).value);
        assertEquals("s2", ((ValueResult) secondary.call()).value);
    }
}
