// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (renamed): the suspension marker; GestureUtils maps the real marker to it.
package unnamed;

public enum SuspendState {
    COROUTINE_SUSPENDED
}
