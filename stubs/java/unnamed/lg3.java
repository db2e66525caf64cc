// Stand-in for kotlinx StateFlow under its obfuscated name.
package unnamed;

@SuppressWarnings("rawtypes")
public interface lg3 extends kotlinx.coroutines.flow.StateFlow {
}
