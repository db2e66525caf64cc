// Stand-in for androidx.core's ContextCompat (renamed again): the same checkSelfPermission as Common's.
package unnamed;

public class ContextHelper extends Common {
}
