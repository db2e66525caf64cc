// Stand-in for R8-merged kotlin CollectionsKt bits, Compose's rememberSaveable, and two empty composable singletons.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class vj0 {
    /** Empty composable: default trailing content of TitledHeader. */
    public static final Function2 a = (composer, changed) -> Unit.INSTANCE;
    /** Empty composable: default footer of FolderCard. */
    public static final Function2 b = (composer, changed) -> Unit.INSTANCE;

    public static List B(Object[] items) {
        return items.length > 0 ? Arrays.asList(items) : new ArrayList();
    }

    public static void S() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static ListBuilder q() {
        return new ListBuilder();
    }

    public static BuiltList l(ListBuilder builder) {
        return new BuiltList(builder);
    }

    /** rememberSaveable(inputs) { init() }: kept in the slot store while the inputs stay the same. */
    public static Object O(Object[] inputs, Function0 init, ComposeContext composer, int changed) {
        Object saved = composer.N();
        if (saved instanceof Object[] && ((Object[]) saved).length == 2 && ((Object[]) saved)[0] instanceof Object[]
                && Arrays.equals((Object[]) ((Object[]) saved)[0], inputs)) {
            return ((Object[]) saved)[1];
        }
        Object value = init.invoke();
        composer.i0(new Object[] {inputs, value});
        return value;
    }
}
