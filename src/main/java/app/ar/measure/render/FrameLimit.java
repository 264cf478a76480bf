/*
 * Overrides the inherited frame limit accessor to return a fixed 3600.
 */
package app.ar.measure.render;

public class FrameLimit extends BaseFrameLimit {

    @Override
    public int getFrameLimit() {
        return 3600;
    }
}
