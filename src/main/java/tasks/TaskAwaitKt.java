package tasks;

import ab.h_2;

import b7.e_2;
import b7.j_2;

import tasks.a_2;

import java.util.concurrent.CancellationException;

import app.dispatch.m_2;
import app.dispatch.n_2;

import ua.k_2;
import ua.l_2;

import ya.Continuation;

import za.c_2;

public final class TaskAwaitKt {
    public static final <T> Object await(j_2<T> task, Continuation<? super T> continuation) {
        return TaskAwaitKt.awaitInternal(task, null, continuation);
    }

    public static final <T> Object awaitInternal(j_2<T> task, b7.a_2 cancellationToken, Continuation<? super T> continuation) {
        try {
            // A task that has already finished is answered without suspending. A stored exception
            // wins over cancellation, and cancellation wins over the result.
            if (task.m()) {
                Exception e = task.j();
                if (e != null) {
                    throw e;
                }
                if (task.l()) {
                    // A task cancelled with no exception is reported as CancellationException, not
                    // returned as a null or partial result.
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                return task.k();
            }
            n_2 cancellableContinuation = new n_2<>(za.b_2.b(continuation), 1);
            m_2 cont = cancellableContinuation;
            cancellableContinuation.C();
            // The callback keeps the fast path's order: an exception resumes with that exception
            // wrapped, a cancelled task without one takes the cancel call, and otherwise the
            // task's result is passed on.
            task.c(a_2.n, new e_2<T>() {
                @Override
                public final void a(j_2<T> completedTask) {
                    Exception e = completedTask.j();
                    if (e == null) {
                        if (completedTask.l()) {
                            m_2.a_2.a(cont, null, 1, null);
                        } else {
                            Continuation resumed = cont;
                            k_2.a_2 companion = k_2.n;
                            resumed.i(k_2.a(completedTask.k()));
                        }
                    } else {
                        Continuation resumed = cont;
                        k_2.a_2 companion = k_2.n;
                        resumed.i(k_2.a(l_2.a(e)));
                    }
                }
            });
            Object result = cancellableContinuation.z();
            if (result == c_2.c()) {
                h_2.c(continuation);
            }
            return result;
        } catch (Throwable throwable) {
            // Every throwable, including the checked exception from the fast path, propagates as
            // is rather than being wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generic casts are erased, so this throws the original object unchanged while the
        // compiler sees no checked exception.
        throw (T) thrown;
    }
}
