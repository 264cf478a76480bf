package base.common.core.image.filter;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

/**
 * Stands in for the maker's image filter module (not published): brightness then sharpening, as
 * a GPUImage filter group whose filters are [brightness, sharpen].
 */
public class BrightnessSharpenFilter extends GPUImageFilterGroup {
    public BrightnessSharpenFilter() {
        super(Arrays.<GPUImageFilter>asList(new GPUImageBrightnessFilter(), new GPUImageSharpenFilter()));
    }
}
