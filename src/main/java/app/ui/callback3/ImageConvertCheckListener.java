/*
 * Applies a conversion preset chosen in a radio group by setting the shared seek bar and the
 * fragment's quality together, and locks the bar for every preset except the first. Each checked
 * change, matched or not, is then reported to the analytics helper.
 */
package app.ui.callback3;

import android.widget.RadioGroup;

import app.ui.binding.SettingsFormBinding;
import com.teldabex.tibetanlanguage.ui.fragment.ImageConvertFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.teldabex.tibetanlanguage.R;

public final class ImageConvertCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingsFormBinding binding;
    public final ImageConvertFragment fragment;

    public ImageConvertCheckListener(SettingsFormBinding settingsFormBinding, ImageConvertFragment imageConvertFragment) {
        this.binding = settingsFormBinding;
        this.fragment = imageConvertFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            // Only this option lets the user drag the seek bar.
            case R.id.convert_option1:
                this.binding.volumeSeek.setProgress(49);
                this.fragment.quality = 50;
                this.binding.volumeSeek.setTouchable(true);
                break;
            case R.id.convert_option2:
                this.binding.volumeSeek.setProgress(59);
                this.fragment.quality = 60;
                this.binding.volumeSeek.setTouchable(false);
                break;
            case R.id.convert_option3:
                this.binding.volumeSeek.setProgress(39);
                this.fragment.quality = 40;
                this.binding.volumeSeek.setTouchable(false);
                break;
            case R.id.convert_option4:
                this.binding.volumeSeek.setProgress(69);
                this.fragment.quality = 70;
                this.binding.volumeSeek.setTouchable(false);
                break;
            // An unknown id leaves the seek bar and quality unchanged, but the change is still
            // tracked below.
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
    }
}
