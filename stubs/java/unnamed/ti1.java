// Stand-in for kotlin Function0 (click callbacks, state initialisers) as the toolkit sees it.
package unnamed;

public interface ti1 extends kotlin.jvm.functions.Function0<Object> {
}
