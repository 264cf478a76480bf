package com.hd.trans.network;

/** Told when the network connects or disconnects. */
public interface INetChangeListener {
    void onNetChanged(boolean connected);
}
