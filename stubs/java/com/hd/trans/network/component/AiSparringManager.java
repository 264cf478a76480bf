package com.hd.trans.network.component;

/**
 * Stand-in for the maker's AI sparring engine (a talking-avatar video made from speech; not
 * published): no engine here, so a start reports failure to the listener, as without the engine.
 */
public class AiSparringManager {
    private AiSparringListener listener;

    public void setAiSparringListener(AiSparringListener listener) {
        this.listener = listener;
    }

    public void startAiSparring() {
        if (listener != null) {
            listener.onFail(-1, "AI口语陪练引擎不可用");
        }
    }

    public void onDestroy() {
        listener = null;
    }
}
