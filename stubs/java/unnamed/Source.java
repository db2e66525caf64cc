// Stand-in for kotlin Function3 as a scoped composable content (scope, composer, changed).
package unnamed;

public interface Source extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
