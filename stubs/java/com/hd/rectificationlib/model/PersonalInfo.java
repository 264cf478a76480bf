/* Stand-in for the maker's rectification module's profile answer: gender and birthday. */
package com.hd.rectificationlib.model;

public class PersonalInfo {
    public static class BasicInfo {
        private int gender;
        private String birthday = "";

        public int getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }
    }
}
