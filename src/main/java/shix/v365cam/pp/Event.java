package shix.v365cam.pp;

/**
 * Wraps a LiveData value that should be handled once, e.g. a toast or a navigation.
 */
public class Event<T> {
    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Returns the content the first time, then null.
     */
    public synchronized T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }

    /**
     * Returns the content even if it has already been handled.
     */
    public T peekContent() {
        return content;
    }
}
