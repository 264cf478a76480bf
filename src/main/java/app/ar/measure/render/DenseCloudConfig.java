/*
 * Sets the dense cloud's point limit to 1800.
 */
package app.ar.measure.render;

public class DenseCloudConfig extends BaseScene {
    @Override
    public int getMaxPoints(){
        return 1800;
    }
}
