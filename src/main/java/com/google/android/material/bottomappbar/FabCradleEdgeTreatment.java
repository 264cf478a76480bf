/*
 * Draws one edge of a shape as a straight line with a cradle cut into it where a round button
 * sits, writing the segments into a ShapePath. The setters and public fields only store geometry,
 * and getEdgePath reads all of it at drawing time, so changes take effect on the next path build.
 * The interpolation argument scales the cutout from none at 0 to full depth at 1. Writing the
 * public fields directly skips the range check in setCradleVerticalOffset.
 */
package com.google.android.material.bottomappbar;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

/**
 * Edge treatment that cuts a cradle into a straight edge, centred at the given center plus the
 * horizontal offset.
 */
public class FabCradleEdgeTreatment extends EdgeTreatment implements Cloneable {
    public float cradleVerticalOffset;
    public float fabDiameter;
    public float fabMargin;
    /**
     * -1 means no corner size was set, and getEdgePath then draws the round cutout.
     */
    public float fabCornerSize = -1.0f;
    public float roundedCornerRadius;
    public float horizontalOffset;

    public FabCradleEdgeTreatment(float margin, float cornerRadius, float verticalOffset) {
        this.fabMargin = margin;
        this.roundedCornerRadius = cornerRadius;
        // Going through the setter makes a negative offset throw here too.
        setCradleVerticalOffset(verticalOffset);
        this.horizontalOffset = 0.0F;
    }

    public float getFabCradleRoundedCornerRadius() {
        return this.roundedCornerRadius;
    }

    public void setFabCradleRoundedCornerRadius(float cornerRadius) {
        this.roundedCornerRadius = cornerRadius;
    }

    public float getFabDiameter() {
        return this.fabDiameter;
    }

    public void setFabDiameter(float diameter) {
        this.fabDiameter = diameter;
    }

    public float getFabCradleMargin() {
        return this.fabMargin;
    }

    public void setFabCradleMargin(float margin) {
        this.fabMargin = margin;
    }

    public float getCradleVerticalOffset() {
        return this.cradleVerticalOffset;
    }

    public void setCradleVerticalOffset(float verticalOffset) {
        // Zero is accepted; only values below zero are rejected.
        if (verticalOffset < 0.0f) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
        this.cradleVerticalOffset = verticalOffset;
    }

    public float getFabCornerRadius() {
        return this.fabCornerSize;
    }

    public void setFabCornerSize(float cornerSize) {
        this.fabCornerSize = cornerSize;
    }

    public float getHorizontalOffset() {
        return this.horizontalOffset;
    }

    public void setHorizontalOffset(float offset) {
        this.horizontalOffset = offset;
    }

    @Override
    public void getEdgePath(float length, float center, float interpolation, ShapePath shapePath) {
        float diameter = this.fabDiameter;
        // Without a cradle the edge is a straight line
        if (diameter == 0.0f) {
            shapePath.lineTo(length, 0.0f);
            return;
        }
        // Example: fabMargin 5 and diameter 56 give (10 + 56) / 2 = 33.
        float cradleRadius = (fabMargin * 2.0F + diameter) / 2.0F;
        // Scaling the corner radius by interpolation shrinks the rounded joins along with the
        // cutout.
        float cornerRadius = interpolation * roundedCornerRadius;
        float cradleCenter = center + horizontalOffset;
        // Interpolation 1 gives cradleVerticalOffset, and 0 gives cradleRadius, which makes the next
        // check draw a flat edge.
        float verticalOffset = cradleVerticalOffset * interpolation + (1.0F - interpolation) * cradleRadius;
        // The check also keeps the square root below non-negative, because verticalDistance never
        // exceeds outerRadius when verticalOffset is below cradleRadius.
        if (verticalOffset / cradleRadius >= 1.0F) {
            shapePath.lineTo(length, 0.0F);
            return;
        }
        float cornerSize = this.fabCornerSize;
        float scaledCornerSize = cornerSize * interpolation;
        // Round cutout unless a corner size other than half the diameter is set
        boolean round = cornerSize == -1.0f || Math.abs((cornerSize * 2.0f) - diameter) < 0.1F;
        float arcOffset;
        if (!round) {
            arcOffset = 1.75f;
            verticalOffset = 0.0f;
        } else {
            arcOffset = 0.0f;
        }
        float outerRadius = cradleRadius + cornerRadius;
        float verticalDistance = verticalOffset + cornerRadius;
        // Each corner circle touches the edge line and the cradle circle, so the centres lie
        // outerRadius apart and verticalDistance apart in y, and Pythagoras gives the x gap.
        // Example: cradleRadius 33, corner radius 8 and offset 0 give sqrt(41*41 - 8*8), about
        // 40.2, and cornerAngle about 78.7 degrees.
        float horizontalDistance = (float) Math.sqrt((double) ((outerRadius * outerRadius) - (verticalDistance * verticalDistance)));
        float leftCornerCenter = cradleCenter - horizontalDistance;
        float rightCornerCenter = cradleCenter + horizontalDistance;
        float cornerAngle = (float) Math.toDegrees(Math.atan((double) (horizontalDistance / verticalDistance)));
        // In the example above, cutoutAngle is about 11.3 degrees.
        float cutoutAngle = 90.0f - cornerAngle + arcOffset;
        shapePath.lineTo(leftCornerCenter, 0.0f);
        float cornerDiameter = cornerRadius * 2.0f;
        // The arc starts at 270 degrees, the top of the corner circle where it meets the edge
        // line, and turns by cornerAngle to the point where it meets the cradle.
        shapePath.addArc(leftCornerCenter - cornerRadius, 0.0f, leftCornerCenter + cornerRadius, cornerDiameter, 270.0F, cornerAngle);
        float left;
        float top;
        float right;
        float bottom;
        float startAngle;
        float sweepAngle;
        if (round) {
            left = cradleCenter - cradleRadius;
            top = -cradleRadius - verticalOffset;
            right = cradleCenter + cradleRadius;
            bottom = cradleRadius - verticalOffset;
            // With the example numbers this starts near 168.7 degrees and sweeps about -157.5
            // degrees across the bottom of the cradle.
            startAngle = 180.0F - cutoutAngle;
            sweepAngle = (cutoutAngle * 2.0f) - 180.0f;
        } else {
            // Cutout made of two arcs joined by a line
            float margin = fabMargin;
            float cornerSizeDiameter = scaledCornerSize * 2.0f;
            float cradleLeft = cradleCenter - cradleRadius;
            // This arc covers half of the round case's sweep, inside a box margin plus twice the
            // scaled corner size wide, at the left side of the cradle.
            shapePath.addArc(cradleLeft, -(scaledCornerSize + margin), cradleLeft + (margin + cornerSizeDiameter), margin + scaledCornerSize, 180.0F - cutoutAngle, ((cutoutAngle * 2.0f) - 180.0f) / 2.0f);
            right = cradleCenter + cradleRadius;
            float lineMargin = fabMargin;
            // The straight bottom runs to where the right-hand arc starts.
            shapePath.lineTo(right - (lineMargin / 2.0f + scaledCornerSize), lineMargin + scaledCornerSize);
            float arcMargin = fabMargin;
            left = right - (cornerSizeDiameter + arcMargin);
            top = -(scaledCornerSize + arcMargin);
            bottom = arcMargin + scaledCornerSize;
            startAngle = 90.0f;
            sweepAngle = cutoutAngle + -90.0f;
        }
        shapePath.addArc(left, top, right, bottom, startAngle, sweepAngle);
        // The right corner mirrors the left one, ending at 270 degrees on the edge line.
        shapePath.addArc(rightCornerCenter - cornerRadius, 0.0f, rightCornerCenter + cornerRadius, cornerDiameter, 270.0F - cornerAngle, cornerAngle);
        shapePath.lineTo(length, 0.0f);
    }
}
