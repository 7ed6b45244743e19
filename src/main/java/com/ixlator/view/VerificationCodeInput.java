/*
 * Six single-digit number boxes share one text watcher and one key listener. After any change
 * afterTextChanged scans the boxes in order: the first empty one takes focus, and only when none
 * is empty is the joined code handed to the listener. A delete key on an empty box clears the box
 * before it and moves focus there.
 */
package com.ixlator.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A row of one-digit boxes for an SMS code. Typing moves to the next box, delete on an empty box
 * goes back; when every box is filled the listener gets the whole code.
 */
public class VerificationCodeInput extends LinearLayout implements TextWatcher, View.OnKeyListener {
    private static final int BOXES = 6;
    private final EditText[] boxes = new EditText[BOXES];
    private MenuTextCallback listener;

    public VerificationCodeInput(Context context) {
        this(context, null);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < BOXES; i++) {
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // One character per box, which the scan in afterTextChanged relies on to join exactly
            // one digit from each.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.addTextChangedListener(this);
            box.setOnKeyListener(this);
            boxes[i] = box;
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setInputListener(MenuTextCallback listener) {
        this.listener = listener;
    }

    public void clearInput() {
        for (EditText box : boxes) {
            // The watcher is off while clearing, so emptying the boxes neither moves focus nor
            // calls the listener.
            box.removeTextChangedListener(this);
            box.setText("");
            box.addTextChangedListener(this);
        }
        boxes[0].requestFocus();
    }

    @Override
    public void afterTextChanged(Editable s) {
        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) {
            // Example: with digits only in the first three boxes the scan stops at the fourth and
            // focuses it, so the next digit lands there.
            if (box.length() == 0) {
                box.requestFocus();
                return;
            }
            code.append(box.getText());
        }
        if (listener != null) {
            // Called again on any later change that leaves all six filled, such as replacing one
            // digit.
            listener.onTextSelected(code.toString());
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && ((EditText) v).length() == 0) {
            // Starts at 1: a delete on the first box has no box before it and is left to the box
            // itself.
            for (int i = 1; i < BOXES; i++) {
                if (boxes[i] == v) {
                    // Clearing triggers afterTextChanged, which focuses the first empty box;
                    // requestFocus then puts focus on the cleared one.
                    boxes[i - 1].setText("");
                    boxes[i - 1].requestFocus();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
    }
}
