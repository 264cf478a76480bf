package com.hd.trans.track;

/** The host's event tracker: page views and clicks of the translation screens. */
public interface TrackerListener {
    void view(String page);

    void click(String page, String id);

    void click(String page, String id, String viewContent);

    void count(String page, String id);
}
