// Stand-in for lifecycle's ViewModelStoreOwner: the host's store of view models by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ViewModelStoreOwner {
    public final Map<String, Object> store = new HashMap<>();
}
