// Stand-in for kotlin.jvm.functions.Function2 (second renamed name of TwoArgFunction).
package unnamed;

public interface BiValueFunction extends TwoArgFunction {
}
