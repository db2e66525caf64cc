// Stand-in for kotlinx CoroutineScope under its obfuscated name.
package unnamed;

public interface si0 extends kotlinx.coroutines.CoroutineScope {
}
