package coroutines

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Both kinds of use share one Long: regular uses in the low 32 bits, unconfined uses above.
 */
abstract class EventLoop : CoroutineDispatcher() {

    @JvmField
    var useCount = 0L // eventLoop is used as ref-counted

    @JvmField
    var shared = false

    @JvmField
    var unconfinedQueue: ArrayDeque<Runnable>? = null

    val isUnconfinedLoopActive: Boolean
        get() = useCount >= unconfinedDelta(unconfined = true)

    open fun shutdown() {}

    fun enqueue(task: Runnable) {
        // The queue is created on first enqueue; tasks run in FIFO order.
        val queue = unconfinedQueue ?: ArrayDeque<Runnable>().also { unconfinedQueue = it }
        queue.addLast(task)
    }

    /** Runs one queued unconfined task; returns `false` when there was none. */
    fun processUnconfinedEvent(): Boolean {
        val queue = unconfinedQueue
        val task = queue?.removeFirstOrNull() ?: return false
        task.run()
        return true
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= unconfinedDelta(unconfined)
        // Shutdown only happens once the count drops to zero or below and a regular use has set
        // shared.
        if (useCount > 0) return
        if (shared) shutdown()
    }

    fun incrementUseCount(unconfined: Boolean) {
        useCount += unconfinedDelta(unconfined)
        if (!unconfined) shared = true
    }

    // unconfined uses are counted in the upper 32 bits
    fun unconfinedDelta(unconfined: Boolean) = if (unconfined) (1L shl 32) else 1L
}
