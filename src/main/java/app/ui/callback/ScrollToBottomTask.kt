/*
 * Runnable that smoothly scrolls the AI chat list to the last adapter item, using the list size
 * when it runs.
 */
package app.ui.callback

/**
 * 描述：列表滚动到最后一条AI回答
 */
class ScrollToBottomTask(val observer: AiAnswerObserver<*>) : Runnable {
    override fun run() {
        observer.activity.dataBinding.recyclerView.smoothScrollToPosition(observer.activity.answerAdapter.list.size-1)
    }

}
