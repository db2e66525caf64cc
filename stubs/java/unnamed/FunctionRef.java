// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (renamed): the reference's name and arity (owner, signature and flags are taken, not kept).
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public abstract class FunctionRef implements FunctionBase<Object> {
    public final int arity;
    public final String name;

    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.name = name;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
