// Stand-in for one registered back callback in androidx's dispatcher: active or not, cancellable.
package unnamed;

public final class CallbackRegistration {
    public final BackCallback callback;
    CallbackDispatcher.Callbacks list;
    private boolean active;

    public CallbackRegistration(BackCallback callback, OwnerBinding binding) {
        this.callback = callback;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
        refresh();
    }

    void refresh() {
        if (list != null) list.update();
    }

    public void cancel() {
        active = false;
        callback.handles.remove(this);
        if (list != null) list.remove(this);
    }
}
