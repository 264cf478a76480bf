/*
 * Serves as the binder-side factory for translation: a remote caller invokes
 * newRemoteTranslateDelegate and receives the delegate that TranslateDelegates.getInstance
 * supplies.
 */
package com.huawei.hms.mlkit.translate;

import android.os.RemoteException;

import com.huawei.hms.ml.common.utils.KeepOriginal;
import com.huawei.hms.ml.language.common.translate.IRemoteTranslateCreator;
import com.huawei.hms.ml.language.common.translate.IRemoteTranslateDelegate;
import com.huawei.hms.translate.model.machine.TranslateDelegates;

@KeepOriginal
public class Creator extends IRemoteTranslateCreator.Stub {
    @Override // com.huawei.hms.ml.language.common.translate.IRemoteTranslateCreator
    public IRemoteTranslateDelegate newRemoteTranslateDelegate() throws RemoteException {
        // Nothing is created here, so each call yields whatever getInstance returns at that
        // moment.
        return TranslateDelegates.getInstance();
    }
}
