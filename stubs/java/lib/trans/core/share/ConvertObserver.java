package lib.trans.core.share;

import java.io.File;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

/** Stands in for the maker's share library: hands the conversion's result to the callback. */
public class ConvertObserver extends DisposableObserver<File> {
    public final ConvertResultCallback callback;

    public ConvertObserver(TextConvertModel model, String name, ConvertResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(File file) {
        AndroidSchedulers.mainThread().scheduleDirect(() -> callback.onConverted(file));
    }

    @Override
    public void onError(Throwable e) {
        AndroidSchedulers.mainThread().scheduleDirect(callback::onFailed);
    }

    @Override
    public void onComplete() {
    }
}
