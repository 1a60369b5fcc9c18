/*
 * A text view that holds one of three states and paints its background to match. QuizActivity
 * resets and marks its four answer views through setState.
 */
package com.aries.software.dmv.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.aries.software.dmv.R;

/**
 * One answer choice of a quiz question: unanswered, right or wrong, each with its own background.
 */
public class AnswerTextView extends TextView {
    public static final int UNANSWERED = 0;
    public static final int RIGHT = 1;
    public static final int WRONG = 2;

    private int state;

    /**
     * The only constructor takes attributes, so the view is built by layout inflation, and it
     * starts unanswered.
     */
    public AnswerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setState(UNANSWERED);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        // Any value other than RIGHT or WRONG falls back to the unanswered colour.
        setBackgroundResource(state == RIGHT ? R.color.answer_right
                : state == WRONG ? R.color.answer_wrong : R.color.answer_unanswered);
    }
}
