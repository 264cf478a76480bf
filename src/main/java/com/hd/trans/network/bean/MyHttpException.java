package com.hd.trans.network.bean;

import com.google.gson.Gson;

import retrofit2.Response;

public class MyHttpException extends RuntimeException {
    /**
     * Transient, so the wrapped response is skipped when the exception itself is serialized.
     */
    private final transient Response<?> response;
    // 错误码
    private int code;

    // 错误描述
    private String message;

    /**
     * Create exception
     */
    public MyHttpException(Response<?> response) throws Exception {
        //这⾥，我们将http请求失败的错误统⼀进⾏解析
        DataResponse test = new Gson().fromJson(
                response.errorBody().string(),
                DataResponse.class
        );
        // Code and message come from the parsed error body as DataResponse; the status line is
        // used only when the body is empty.
        if (test != null) {
            this.code = test.getCode();
            this.message = test.getMessage();
        } else {
            this.code = response.code();
            this.message = response.message();
        }
        this.response = response;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public Response<?> response() {
        return response;
    }
}
