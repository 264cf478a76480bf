package lib.trans.core.share;

import java.io.File;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/** Hands a conversion's result (on the main thread) to its callback. */
public class ConvertObserver implements Observer<File> {
    public final TextConvertModel model;
    public final String content;
    public final ConvertResultCallback callback;

    public ConvertObserver(TextConvertModel model, String content, ConvertResultCallback callback) {
        this.model = model;
        this.content = content;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(File file) {
        AndroidSchedulers.mainThread().scheduleDirect(() -> callback.onSuccess(file));
    }

    @Override
    public void onError(Throwable e) {
        AndroidSchedulers.mainThread().scheduleDirect(() -> callback.onFailed(e));
    }

    @Override
    public void onComplete() {
    }
}
