// Stand-in for Play services Tasks (com.google.android.gms:play-services-tasks, not served here): only
// the members the app and its mixed files call.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class TaskCompletionSource<TResult> {
    private final SimpleTask task = new SimpleTask();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.finish(result, null);
    }

    public void setException(Exception e) {
        task.finish(null, e);
    }

    // Completes once; listeners added before completion run then, later ones run at once.
    private final class SimpleTask extends Task<TResult> {
        private boolean complete;
        private TResult result;
        private Exception exception;
        private final List<Runnable> pending = new ArrayList<>();

        synchronized void finish(TResult result, Exception exception) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            for (Runnable r : pending) {
                r.run();
            }
            pending.clear();
        }

        private synchronized void whenDone(Runnable r) {
            if (complete) {
                r.run();
            } else {
                pending.add(r);
            }
        }

        @Override
        public synchronized boolean isComplete() {
            return complete;
        }

        @Override
        public synchronized boolean isSuccessful() {
            return complete && exception == null;
        }

        @Override
        public synchronized TResult getResult() {
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }

        @Override
        public synchronized Exception getException() {
            return exception;
        }

        @Override
        public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
            whenDone(() -> {
                if (exception == null) {
                    listener.onSuccess(result);
                }
            });
            return this;
        }

        @Override
        public Task<TResult> addOnFailureListener(OnFailureListener listener) {
            whenDone(() -> {
                if (exception != null) {
                    listener.onFailure(exception);
                }
            });
            return this;
        }

        @Override
        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            whenDone(() -> listener.onComplete(this));
            return this;
        }
    }
}
