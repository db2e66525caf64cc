// Stand-in for androidx.activity's EdgeToEdge file facade: the per-process cached bar controller.
package unnamed;

public final class EdgeToEdgeSupport {
    public static BarsController impl;
}
