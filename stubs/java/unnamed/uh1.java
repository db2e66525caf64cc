// Stand-in for Compose's FontWeight constants (Medium, SemiBold, Bold, ExtraBold).
package unnamed;

public final class uh1 {
    public static final uh1 u = new uh1(500), v = new uh1(600), w = new uh1(700), x = new uh1(800);

    public uh1(int weight) {
    }
}
