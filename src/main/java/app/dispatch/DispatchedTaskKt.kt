package app.dispatch

import kotlin.coroutines.Continuation
import xb.DispatchedContinuation
import xb.noThreadElements
import xb.restoreThreadContext
import xb.updateThreadContext

internal fun <T> DispatchedWork<T>.dispatchResume(mode: Int) {
    val delegate = this.delegate
    // Mode 4 resumes without dispatching
    val undispatched = mode == 4
    when {
        // Resume in place when undispatched, when the delegate is not a DispatchedContinuation, or
        // when the requested mode and resumeMode differ in cancellability.
        undispatched || delegate !is DispatchedContinuation<*> || mode.isCancellableMode != resumeMode.isCancellableMode -> {
            resume(
                delegate as Continuation<T>,
                undispatched
            )
        }
        // The dispatcher decides whether a thread hop is needed; otherwise the task runs on this
        // thread's unconfined loop.
        delegate.dispatcher.isDispatchNeeded(delegate.context) -> {
            delegate.dispatcher.dispatch(delegate.context, this)
        }
        else -> {
            resumeUnconfined()
        }
    }
}

// Modes 1 and 2 are the cancellable ones
internal val Int.isCancellableMode get() = this == 1 || this == 2

/**
 * Only mode 2 is reusable, and it is also cancellable.
 */
internal val Int.isReusableMode get() = this == 2

@Suppress("UNCHECKED_CAST")
internal fun <T> DispatchedWork<T>.resume(delegate: Continuation<T>, undispatched: Boolean) {
    // This resume is never cancellable. The result is always delivered to delegate continuation.
    val state = takeState()
    val exception = getExceptionalResult(state)
    val result = if (exception != null)
        Result.failure(exception)
    else
        Result.success(getSuccessfulResult(state))
    if (undispatched) {
        val dispatched = delegate as DispatchedContinuation<T>
        val continuation = dispatched.continuation
        val countOrElement = dispatched.countOrElement
        val context = continuation.context
        // Install the thread context of the wrapped continuation while resuming it
        val oldValue = updateThreadContext(context, countOrElement)
        // noThreadElements means nothing was installed, so no completion needs to track the old
        // value.
        val undispatchedCompletion = if (oldValue !== noThreadElements) {
            continuation.updateUndispatchedCompletion(context, oldValue)
        } else {
            null
        }
        try {
            dispatched.continuation.resumeWith(result)
        } finally {
            // The context is restored here only if no undispatched completion took it over, or
            // that completion reports it may be cleared now.
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                restoreThreadContext(context, oldValue)
            }
        }
    } else {
        delegate.resumeWith(result)
    }
}

internal fun <T> DispatchedWork<T>.resumeUnconfined() {
    val eventLoop = ThreadLocalEventLoop.eventLoop
    if (eventLoop.isUnconfinedLoopActive) {
        // When unconfined loop is active it will process this task.
        eventLoop.dispatchUnconfined(this)
    } else {
        // Otherwise, we must process unconfined loop here ourselves
        eventLoop.incrementUseCount(unconfined = true)
        // The use count is raised before the try and lowered in finally, so it stays balanced even
        // when resuming throws.
        try {
            resume(delegate, true)
            // Drains continuations queued by nested resumes during the first one.
            while (true) {
                // break when all unconfined continuations where executed
                if (!eventLoop.processUnconfinedEvent()) break
            }
        } catch (e: Throwable) {
            // A continuation run by the unconfined loop has thrown
            handleFatalException(e, null)
        } finally {
            eventLoop.decrementUseCount(unconfined = true)
        }
    }
}
