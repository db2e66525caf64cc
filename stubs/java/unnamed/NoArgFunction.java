// Stand-in for kotlin Function0 under its renamed name (same thing as ti1).
package unnamed;

public interface NoArgFunction extends ti1 {
}
