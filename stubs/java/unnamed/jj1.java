// Stand-in for kotlin Function2 as the toolkit's (Composer, Int) content / restart / effect block type.
package unnamed;

public interface jj1 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object h(Object a, Object b);

    default Object invoke(Object a, Object b) {
        return h(a, b);
    }
}
