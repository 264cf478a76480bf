/*
 * Bundles one dense-cloud config, one sparse-cloud config, one frame limit and one texture loader,
 * all created by the constructor.
 */
package app.ar.measure.render;

public class CloudRenderHolder {
    public DenseCloudConfig denseConfig;
    public FrameLimit options;
    public SparseCloudConfig sparseConfig;
    public TextureLoader textureLoader;

    public CloudRenderHolder(){
        denseConfig=new DenseCloudConfig();
        options = new FrameLimit();
        sparseConfig=new SparseCloudConfig();
        textureLoader = new TextureLoader();
    }
}
