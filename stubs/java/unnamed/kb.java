// Stand-in for Compose's AndroidPath (wraps android.graphics.Path).
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class kb {
    public final Path path;

    public kb(Path path) {
        this.path = path;
    }

    public wh3 c() {
        RectF r = new RectF();
        path.computeBounds(r, true);
        return new wh3(r.left, r.top, r.right, r.bottom);
    }
}
