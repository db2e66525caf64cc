// Stand-in for kotlin.jvm.functions.Function1 (second renamed name of OneArgFunction).
package unnamed;

public interface ValueFunction extends OneArgFunction {
}
