package app.ui.callback3;

import com.google.gson.reflect.TypeToken;
import com.teldabex.tibetanlanguage.model.bean.VoiceFirstAidKit;

import java.util.List;

/** The Gson type of voice_first_aid_kit.json: a list of kits. */
public final class VoiceKitListType extends TypeToken<List<VoiceFirstAidKit>> {
}
