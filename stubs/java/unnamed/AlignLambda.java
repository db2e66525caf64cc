// Stand-in for R8-merged lambdas: spacedBy alignment fns (tags 1, 2), dialog title (5).
package unnamed;

public class AlignLambda implements jj1 {
    public final int tag;

    public AlignLambda(int tag, byte unused) {
        this.tag = tag;
    }

    @Override
    public Object h(Object a, Object b) {
        switch (tag) {
            case 1:
            case 2:
                return 0;
            case 5:
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("AlignLambda tag " + tag);
        }
    }
}
