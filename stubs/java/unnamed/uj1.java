// Stand-in for kotlin's KFunction marker (a function reference is cast to it).
package unnamed;

public interface uj1 {
}
