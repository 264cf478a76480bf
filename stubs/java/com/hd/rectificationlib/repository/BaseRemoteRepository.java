/* Stand-in for the maker's rectification module's server base: the callback of a profile change. */
package com.hd.rectificationlib.repository;

public class BaseRemoteRepository {
    public interface GeneralCallback {
        void onFailure(int error);

        void onSucceed();
    }
}
