// Stand-in for Compose's DisposableEffectScope: a type only here.
package unnamed;

public class EffectScope {
}
