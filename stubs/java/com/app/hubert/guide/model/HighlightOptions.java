// Stand-in for the NewbieGuide overlay library (com.app.hubert.guide, JitPack only, not on Maven
// Central): the options of one highlight.
package com.app.hubert.guide.model;

import com.app.hubert.guide.listener.OnHighlightDrewListener;

public class HighlightOptions {
    public OnHighlightDrewListener onHighlightDrewListener;
}
