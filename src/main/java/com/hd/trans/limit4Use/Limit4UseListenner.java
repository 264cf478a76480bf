package com.hd.trans.limit4Use;

import androidx.appcompat.app.AppCompatActivity;

import com.hd.trans.utils.PermissionCallback;

/**
 * The host app's use-limit rules, handed in to the translation screens: rule says whether a code is
 * free of limits (e.g. the user is VIP), intercept runs when a limited code has no uses left,
 * success reports a spent use, interceptPermission asks for the permissions a code needs.
 */
public interface Limit4UseListenner {
    boolean rule(int code);

    void intercept(int code);

    void success(int code, int count, long time);

    void interceptPermission(AppCompatActivity activity, int code, String[] permissions, PermissionCallback callback);
}
