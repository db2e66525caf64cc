// Stand-in for kotlin Function1 as the toolkit's callback / scope-content type.
package unnamed;

public interface vi1 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object a(Object value);

    default Object invoke(Object value) {
        return a(value);
    }
}
