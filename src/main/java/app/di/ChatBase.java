/*
 * Abstract base that joins fifteen callback, action, injector and binder interfaces into one type,
 * so a single concrete subclass can be handed to every place expecting any of them. It declares no
 * fields or methods of its own, so a concrete subclass has to provide whatever those interfaces
 * leave abstract.
 */
package app.di;

import app.camera.importfile.ReceiveActivityInjector;
import app.camera.preview.ScanQrCodeActivityInjector;
import app.qrcode.shortcuts.ShortcutsBinder;
import app.ui.callback2.ActivityAction;
import app.ui.callback2.ActivityCallback;
import app.ui.callback2.AiChatActivityAction;
import app.ui.callback2.HomeActivityCallback;
import app.ui.callback2.SimulNewActivityCallback;
import app.ui.callback2.SonActivityCallback;
import app.ui.callback2.StarterActivityCallback;
import app.ui.callback2.VoiceTranslateCallback;
import app.ui.callback3.ActivityInjector;
import app.ui.callback3.LoginActivityCallback;
import app.ui.callback3.ShareActivityInjector;
import app.ui.callback3.TicketCropActivityInjector;

public abstract class ChatBase implements
        StarterActivityCallback,
        AiChatActivityAction,
        SimulNewActivityCallback,
        SonActivityCallback,
        VoiceTranslateCallback,
        HomeActivityCallback,
        ActivityCallback,
        ActivityAction,
        ShortcutsBinder,
        ReceiveActivityInjector,
        ScanQrCodeActivityInjector,
        LoginActivityCallback,
        TicketCropActivityInjector,
        ActivityInjector,
        ShareActivityInjector {
}
