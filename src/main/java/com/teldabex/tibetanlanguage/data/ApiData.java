/*
 * Holds a result code, a request URL and a message; both strings default to empty text, and their
 * setters reject null through checkNotNullParameter. isSuccess is true only when the code equals
 * 10000.
 */
package com.teldabex.tibetanlanguage.data;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class ApiData {
    private int code;

    @NotNull
    private String requestUrl = "";

    @NotNull
    private String message = "";

    public int getCode() {
        return this.code;
    }

    /**
     * Reads through getCode, so a subclass overriding it changes the outcome. The default code 0
     * reports failure.
     */
    public final boolean isSuccess() {
        return getCode() == 10000;
    }

    @NotNull
    public String getRequestUrl() {
        return this.requestUrl;
    }

    public void setRequestUrl(@NotNull String requestUrl) {
        Intrinsics.checkNotNullParameter(requestUrl, "<set-?>");
        this.requestUrl = requestUrl;
    }

    @NotNull
    public String getMessage() {
        return this.message;
    }

    public void setMessage(@NotNull String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
