package com.hd.trans.network.component

// Re-posts the chat task query one second later.
class QueryChatTaskRunnableRun(private val runnable: QueryChatTaskRunnable) :
    () -> Unit {

    override fun invoke() {
        // Dropping any queued copy first keeps at most one poll pending.
        runnable.manager.mHandler.removeCallbacks(runnable)
        runnable.manager.mHandler.postDelayed(runnable,1000)
    }

}
