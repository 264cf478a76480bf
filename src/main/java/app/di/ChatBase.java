package app.di;

import app.ui.callback2.ActivityAction;
import app.ui.callback2.ActivityCallback;
import app.ui.callback2.AiChatActivityAction;
import app.ui.callback2.HomeActivityCallback;
import app.ui.callback2.SimulNewActivityCallback;
import app.ui.callback2.SonActivityCallback;
import app.ui.callback2.StarterActivityCallback;
import app.ui.callback2.VoiceTranslateCallback;
import app.camera.importfile.ReceiveActivityInjector;
import app.qrcode.shortcuts.ShortcutsBinder;
import app.core.di.ui.callback2.soloader.SoLoaderCallback;
import app.ui.callback3.ActivityInjector;
import app.core.di.ui.callback3.LoginActivityCallback;
import app.ui.callback3.ShareActivityInjector;
import app.ui.callback3.TicketCropActivityInjector;
import textrecognize.sdk.ui.screen.camera.TextRecognizeActivityInjector;
import textrecognize.sdk.ui.screen.file.launcher.TextRecognizeByFileLauncherInjector;
import textrecognize.sdk.vision.TextRecognizeByFileVisionInjector;

/**
 * Has no members of its own. It only gathers the activity actions, callbacks and injectors into
 * one type. A concrete subclass must supply every abstract method they declare, and can be passed
 * wherever any one of them is expected.
 */
public abstract class ChatBase implements

        AiChatActivityAction,
        ActivityAction,
        HomeActivityCallback,
        ActivityCallback,
        SimulNewActivityCallback,
        SonActivityCallback,
        StarterActivityCallback,
        VoiceTranslateCallback,
        SoLoaderCallback,
        ReceiveActivityInjector,
        ShortcutsBinder,
        LoginActivityCallback,
        ActivityInjector,
        TicketCropActivityInjector,
        ShareActivityInjector,
        TextRecognizeActivityInjector,
        TextRecognizeByFileLauncherInjector,
        TextRecognizeByFileVisionInjector {
}
