package common.trans.core.utils;

/** How a screen was brought in (plain, sliding up from the bottom, growing from the centre), so it leaves the same way. */
public enum TransitionMode {
    normal, bottom, center
}
