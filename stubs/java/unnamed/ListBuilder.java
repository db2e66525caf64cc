// Stand-in for kotlin's ListBuilder (createListBuilder).
package unnamed;

import java.util.ArrayList;

public final class ListBuilder extends ArrayList<Object> {
}
