/*
 * Holds two process-wide static flags for text loading state; the first starts true.
 */
package com.teldabex.tibetanlanguage.model.bean;

public class AiChatState {
    public static boolean DEFAULT_TXT_LOADING_STATUS = true;
    public static boolean TEXT_STATE_LOADING;
}
