// Stand-in for Compose's PathBuilder: keeps the path commands as (command, args...) arrays.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PathBuilder {
    public final List r = new ArrayList();

    public PathBuilder(int unused) {
    }

    /**
     * Each node is a float array led by the command's char code, so o(3, 4) gives {76, 3, 4};
     * Compose keeps PathNode objects instead.
     */
    private void add(float command, float... args) {
        float[] node = new float[args.length + 1];
        node[0] = command;
        System.arraycopy(args, 0, node, 1, args.length);
        r.add(node);
    }

    public void i() {
        add('Z');
    }

    public void j(float x1, float y1, float x2, float y2, float x3, float y3) {
        add('C', x1, y1, x2, y2, x3, y3);
    }

    public void k(float x1, float y1, float x2, float y2, float x3, float y3) {
        add('c', x1, y1, x2, y2, x3, y3);
    }

    public void m(float x) {
        add('H', x);
    }

    public void n(float dx) {
        add('h', dx);
    }

    public void o(float x, float y) {
        add('L', x, y);
    }

    public void p(float dx, float dy) {
        add('l', dx, dy);
    }

    public void q(float x, float y) {
        add('M', x, y);
    }

    public void t(float y) {
        add('V', y);
    }
}
