/*
 * Serves as the binder-side factory for language detection: a remote caller invokes
 * newRemoteLangDetectDelegate and receives the delegate that LangDetectDelegate.getInstance
 * supplies.
 */
package com.huawei.hms.mlkit.langdetect;

import android.os.RemoteException;

import com.huawei.hms.langdetect.model.detect.LangDetectDelegate;
import com.huawei.hms.ml.common.utils.KeepOriginal;
import com.huawei.hms.ml.language.common.langdetect.IRemoteLangDetectCreator;
import com.huawei.hms.ml.language.common.langdetect.IRemoteLangDetectDelegate;

@KeepOriginal
public class Creator extends IRemoteLangDetectCreator.Stub {
    @Override // com.huawei.hms.ml.language.common.langdetect.IRemoteLangDetectCreator
    public IRemoteLangDetectDelegate newRemoteLangDetectDelegate() throws RemoteException {
        // No delegate is constructed here; each call hands back whatever getInstance returns.
        return LangDetectDelegate.getInstance();
    }
}
