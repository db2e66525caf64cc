// Stand-in for Play services' continuation completion listener behind Task.onSuccessTask: chains the next task into a target.
package unnamed;

import java.util.concurrent.Executor;

public final class ContinuationListener implements TaskImpl.CompletionListener {
    private final Executor executor;
    private final TaskContinuation continuation;
    private final TaskImpl target;

    public ContinuationListener(Executor executor, TaskContinuation continuation, TaskImpl target) {
        this.executor = executor;
        this.continuation = continuation;
        this.target = target;
    }

    @Override
    public void onComplete(final TaskImpl source) {
        executor.execute(() -> {
            if (source.isCanceled()) {
                target.cancel();
                return;
            }
            if (!source.isSuccessful()) {
                target.setException(source.getException());
                return;
            }
            TaskImpl next;
            try {
                next = continuation.then(source.getResult());
            } catch (RuntimeException e) {
                target.setException(e instanceof TaskImpl.ResultException ? (Exception) e.getCause() : e);
                return;
            }
            if (next == null) {
                target.setException(new NullPointerException("Continuation returned null"));
                return;
            }
            next.listenerQueue.enqueue(done -> {
                if (done.isCanceled()) target.cancel();
                else if (done.isSuccessful()) target.setResult(done.getResult());
                else target.setException(done.getException());
            });
            next.flushIfComplete();
        });
    }
}
