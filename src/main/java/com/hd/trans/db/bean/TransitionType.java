/*
 * Holds int codes for translation record kinds; getName turns a code into a label by indexing the
 * app's transition_type string array.
 */
package com.hd.trans.db.bean;

import com.hd.trans.R;
import com.hd.trans.ui.base.APP;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 描述说明：翻译记录类型，与string.xml里列表字符串一致
 */
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.CLASS)
public @interface TransitionType {
    int UNKNOW = 0;
    int TEXT = 1;
    int VOICE = 2;
    int SIMULVOICE = 3;
    int PHOTO = 4;
    int PHOTODAUB = 9;
    int DOCUMENT = 5;
    int AR = 6;
    int VIDEO = 7;
    int AUDIO = 8;

    class TransitionName{
        public static String getName(int TransitionType){
            // The code is used directly as an array index, so any value at or past the array's
            // length throws ArrayIndexOutOfBoundsException.
            return APP.getAppContext().getResources().getStringArray(R.array.transition_type)[TransitionType];
        }
    }
}
