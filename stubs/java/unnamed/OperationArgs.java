// Stand-in for Compose runtime's OperationArgContainer (renamed; type only).
package unnamed;

public interface OperationArgs {
}
