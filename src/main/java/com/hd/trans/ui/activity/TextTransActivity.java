/*
 * Sends the typed text for translation from Chinese to English and hands the reply to a callback.
 * initData binds the input field, the result view and the start button before it wires the button,
 * so the click handler never sees an unbound view. Each click builds a fresh request and sends it
 * through the shared service. RxSchedulers sets the threads, and MessageBuilder passes the
 * response to a TextTransCallback tied to this activity.
 */
package com.hd.trans.ui.activity;

import app.ui.callback.TextTransCallback;
import com.hd.trans.network.MessageBuilder;
import app.core.impl.util.TransApiHolder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hd.trans.R;
import com.hd.trans.network.RxSchedulers;
import com.hd.trans.network.bean.trans.TextTransNewReq;
import com.hd.trans.ui.base.BaseActivity;
import com.hd.trans.utils.ToastUtils;

/**
 * Description :文本翻译调用示例
 */
public class TextTransActivity extends BaseActivity {
    public EditText inputText;
    public TextView resultText;
    public Button startButton;

    @Override
    public void initData(Bundle savedInstanceState) {
        // setListeners uses startButton, so the views must be bound first.
        bindViews();
        setListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_text_trans;
    }

    /**
     * 初始化控件
     */
    public final void bindViews() {
        inputText = (EditText) findViewById(R.id.et_content);
        resultText = (TextView) findViewById(R.id.tv_trans_result);
        startButton = (Button) findViewById(R.id.btn_start_trans);
    }

    /**
     * 事件监听
     */
    public final void setListeners() {
        startButton.setOnClickListener(this::onTranslateClick);
    }

    /**
     * 文本翻译
     */
    private void onTranslateClick(View view) {
        String text = inputText.getText().toString();
        // The trim applies only to this check. Input made only of spaces is rejected, but any text
        // that passes is sent untrimmed.
        if (TextUtils.isEmpty(text.trim())){
            ToastUtils.showInfo("请先输入待翻译文本");
            return;
        }
        TextTransNewReq textTransReq=new TextTransNewReq();
        // The language codes, product tag and diff flag are fixed, and only the text comes from
        // the user.
        textTransReq.setFromLang("zh");//源语种 （参考HuDunLanguage）
        textTransReq.setToLang("en");//目标语种 （参考HuDunLanguage）
        textTransReq.setFromText(text);//要翻译的文本
        textTransReq.setFromProduct("demo");//源语言产品标识
        textTransReq.setWithDiff(true);//是否要返回热词扫描的结果
        TransApiHolder.Holder.INSTANCE.service.tansText(textTransReq)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new MessageBuilder<>(new TextTransCallback(this)));
    }

}
