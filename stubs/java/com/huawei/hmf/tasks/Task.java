/*
 * Listeners run inline on the caller's thread; HMS calls them on the main thread.
 */
package com.huawei.hmf.tasks;

/* Stand-in for Huawei's task API (com.huawei.hmf.tasks, vendor SDK): a task already finished. */
public final class Task<T> {
    private final T result;
    private final Exception exception;

    private Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> failed(Exception exception) {
        return new Task<>(null, exception);
    }

    public static <T> Task<T> succeeded(T result) {
        return new Task<>(result, null);
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }
}
