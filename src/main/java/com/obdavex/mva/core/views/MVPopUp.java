package com.obdavex.mva.core.views;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The message box of MVViewHighlighter: a message above one button. */
public class MVPopUp extends LinearLayout {
    private final TextView messageView;
    private final Button button;

    public MVPopUp(Context context) {
        super(context);
        setOrientation(VERTICAL);
        messageView = new TextView(context);
        button = new Button(context);
        addView(messageView);
        addView(button);
    }

    public CharSequence getText() {
        return messageView.getText();
    }

    public void setText(CharSequence text) {
        messageView.setText(text);
    }

    public Button getButton() {
        return button;
    }

    public CharSequence getButtonText() {
        return button.getText();
    }

    public void setButtonText(CharSequence text) {
        button.setText(text);
    }
}
