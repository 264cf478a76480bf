/* Stand-in for the maker's rectification module's account answer: nickname and avatar. */
package com.hd.rectificationlib.model;

public class UserInfoApi {
    public static class UserInfo {
        private String nickname = "";
        private String head_portrait = "";

        public String getNickname() {
            return nickname;
        }

        public String getHead_portrait() {
            return head_portrait;
        }
    }
}
