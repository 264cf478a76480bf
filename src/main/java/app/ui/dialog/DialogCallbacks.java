/*
 * Mutable holder for the language pair, title, confirm text and file-action callbacks of a
 * FileTranslateDialog; click listeners read the callbacks only when clicked, so fields can be
 * assigned any time before.
 */
package app.ui.dialog;

import com.hd.trans.db.bean.HuDunLanguage;

/**
 * 对话框参数与回调
 */
public class DialogCallbacks {
    public HuDunLanguage sourceLanguage;
    public HuDunLanguage targetLanguage;
    public String titleText;
    public String confirmText;

    public FileTranslateDialog.OnFileActionListener confirmCallback;
    public FileTranslateDialog.OnFileActionListener cancelCallback;
    public FileTranslateDialog.OnFileActionListener dismissCallback;

    public FileTranslateDialog.OnFileActionListener clickCallback;
    public FileTranslateDialog.OnFileActionListener pickCallback;
    public FileTranslateDialog.OnFileActionListener itemCallback;
    public FileTranslateDialog.OnFileActionListener selectCallback;
}
