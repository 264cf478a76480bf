package com.hd.trans.utils;

/** Called once the permissions asked for are granted. */
public interface PermissionCallback {
    void doNext();
}
