package base.common.core.image.filter;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

/**
 * Stand-in for the maker's image-filter module: brightness (filter 0) then sharpen (filter 1), as
 * one GPUImage filter group.
 */
public class BrightnessSharpenFilter extends GPUImageFilterGroup {
    public BrightnessSharpenFilter() {
        super(Arrays.<GPUImageFilter>asList(new GPUImageBrightnessFilter(), new GPUImageSharpenFilter()));
    }
}
