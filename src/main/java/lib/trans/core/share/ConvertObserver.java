/*
 * Passes the outcome of a convert Observable on to ConvertResultCallback. The emitted file goes to
 * onConverted, which shares it. Any error, such as the IOException TextConvertRepository throws
 * when a text can't be written, goes to onFailed, which shows a toast.
 */
package lib.trans.core.share;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

/** Hands the file made for fileName to the callback, or its failure. */
public class ConvertObserver implements Observer<File> {
    public final TextConvertModel model;
    public final String fileName;
    public final ConvertResultCallback callback;

    public ConvertObserver(TextConvertModel model, String fileName, ConvertResultCallback callback) {
        this.model = model;
        this.fileName = fileName;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(File file) {
        callback.onConverted(file);
    }

    @Override
    public void onError(Throwable e) {
        callback.onFailed();
    }

    @Override
    public void onComplete() {
    }
}
