package com.hd.trans.network;

import com.hd.trans.network.bean.DataResponse;
import com.hd.trans.network.bean.MultDataResponse;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * Observer of several tagged requests merged into one stream (MultDataResponse): each successful
 * answer goes to onResponse, a failed one (which ends the stream) to onError or, for an expired
 * token (401), onTokenInvalid.
 */
public class MultNetDisposableObserver<T> extends DisposableObserver<T> {
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_TOKEN_INVALID = 401;

    private final NetCallBack callBack;

    public MultNetDisposableObserver(NetCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onNext(T t) {
        DataResponse response = t instanceof MultDataResponse ? ((MultDataResponse) t).getDataResponse()
                : t instanceof DataResponse ? (DataResponse) t : null;
        if (response == null || response.getCode() == CODE_SUCCESS) {
            callBack.onResponse(t);
        } else {
            // A failed answer ends the whole stream: no onComplete follows.
            dispose();
            if (response.getCode() == CODE_TOKEN_INVALID) {
                callBack.onTokenInvalid(response.getMessage());
            } else {
                callBack.onError(response.getCode(), response.getMessage());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            callBack.onError(((HttpException) e).code(), ((HttpException) e).message());
        } else {
            callBack.onError(-1, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onComplete() {
        callBack.onComplete();
    }

    public interface NetCallBack {
        void onResponse(Object response);

        void onError(int code, String errorMsg);

        void onComplete();

        void onTokenInvalid(String msg);
    }
}
