// Stand-in for Compose's TextForegroundStyle.
package unnamed;

public class kf4 {
}
