// Stand-in for Compose runtime's OperationErrorContext (renamed; type only).
package unnamed;

public interface OperationState {
}
