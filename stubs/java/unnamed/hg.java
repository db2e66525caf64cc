// Stand-in for R8-merged lambdas under their obfuscated name (same as AlignLambda).
package unnamed;

public final class hg extends AlignLambda {
    public hg(int tag, byte unused) {
        super(tag, unused);
    }
}
