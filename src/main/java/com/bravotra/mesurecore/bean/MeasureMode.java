package com.bravotra.mesurecore.bean;

/**
 * Whether the foot of the measured object stands on the ground in view (two tilt angles measure
 * it) or not (three angles: its bottom and top are aimed at separately).
 */
public enum MeasureMode {
    groundOn, groundOff
}
