package app.util

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The app's shared background threads: execute() runs a task on the cached pool. */
class ThreadPoolManager private constructor() {
    val cachedPool: ExecutorService = Executors.newCachedThreadPool()

    fun execute(task: Runnable) = cachedPool.execute(task)

    companion object {
        private val shared by lazy { ThreadPoolManager() }

        @JvmStatic
        fun getInstance(): ThreadPoolManager = shared
    }
}
