// Stand-in for Play services' Task implementation (com.google.android.gms.tasks): result, failure, cancel, queued listeners.
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class TaskImpl {
    /** A listener told once the task completes (success, failure or cancel). */
    public interface CompletionListener {
        void onComplete(TaskImpl task);
    }

    public interface SuccessListener {
        void onSuccess(Object result);
    }

    public interface FailureListener {
        void onFailure(Exception e);
    }

    /** Completion listeners waiting for the task; flushing hands each one the task once. */
    public static final class ListenerQueue {
        private final ArrayDeque<CompletionListener> queue = new ArrayDeque<>();

        public void enqueue(CompletionListener listener) {
            synchronized (this) {
                queue.add(listener);
            }
        }

        void flush(TaskImpl task) {
            while (true) {
                CompletionListener next;
                synchronized (this) {
                    next = queue.poll();
                }
                if (next == null) return;
                next.onComplete(task);
            }
        }
    }

    /** Thrown by getResult when the task failed; its cause is the task's exception. */
    public static final class ResultException extends RuntimeException {
        ResultException(Exception cause) {
            super(cause);
        }
    }

    public final ListenerQueue listenerQueue = new ListenerQueue();
    private final Object lock = new Object();
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception exception;

    public TaskImpl() {
    }

    public void setResult(Object value) {
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            result = value;
        }
        listenerQueue.flush(this);
    }

    public void setException(Exception e) {
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            exception = e;
        }
        listenerQueue.flush(this);
    }

    public void cancel() {
        synchronized (lock) {
            if (complete) return;
            complete = true;
            canceled = true;
        }
        listenerQueue.flush(this);
    }

    private void checkNotComplete() {
        // Throws a plain IllegalStateException, where Play services throws
        // DuplicateTaskCompletionException, a subclass of it.
        if (complete) throw new IllegalStateException("Task is already complete");
    }

    public boolean isCanceled() { synchronized (lock) { return canceled; } }
    public boolean isSuccessful() { synchronized (lock) { return complete && !canceled && exception == null; } }
    public Exception getException() { synchronized (lock) { return exception; } }

    public Object getResult() {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (canceled) throw new CancellationException("Task is already canceled.");
            // Play services wraps the failure in RuntimeExecutionException instead of this class.
            if (exception != null) throw new ResultException(exception);
            return result;
        }
    }

    /** Runs the queued listeners now if the task has already completed, so a late listener still runs. */
    public void flushIfComplete() {
        synchronized (lock) {
            if (!complete) return;
        }
        listenerQueue.flush(this);
    }

    public TaskImpl addSuccessListener(final Executor executor, final SuccessListener listener) {
        listenerQueue.enqueue(task -> {
            if (task.isSuccessful()) {
                final Object value = task.getResult();
                executor.execute(() -> listener.onSuccess(value));
            }
        });
        flushIfComplete();
        return this;
    }

    public TaskImpl addFailureListener(final Executor executor, final FailureListener listener) {
        listenerQueue.enqueue(task -> {
            if (!task.isSuccessful() && !task.isCanceled()) {
                final Exception e = task.getException();
                executor.execute(() -> listener.onFailure(e));
            }
        });
        flushIfComplete();
        return this;
    }
}
