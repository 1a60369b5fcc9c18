/*
 * Runs one practice test for the state named in the intent. onCreate clears the answers stored for
 * this test title, queries all of the state's questions into one cursor and picks a random set of
 * positions. show moves the cursor to a pick and draws it. onClick records the first answer chosen
 * for the shown question, both in memory and as a provider row. next writes a summary row once the
 * last question is passed and hands over to the result screen. The title, built from the state, is
 * the key shared by all these rows and by the result and review screens.
 */
package com.aries.software.dmv;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import com.aries.software.dmv.common.AssetsResource;
import com.aries.software.dmv.common.GoogleAdmobInteristialAd;
import com.aries.software.dmv.common.MyRandom;
import com.aries.software.dmv.components.AnswerTextView;
import com.aries.software.dmv.databinding.QuizActivityBinding;
import com.aries.software.dmv.provider.DatabaseHelper.DmvCompletedTestStatusTable;
import com.aries.software.dmv.provider.DatabaseHelper.DmvCompletedTestTable;
import com.aries.software.dmv.provider.DatabaseHelper.DmvTestAllStatesTable;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A practice test: up to QUESTIONS_PER_TEST of one state's questions, picked at random. Each answer
 * is stored in dmv_completed_test, and the result in dmv_completed_test_status at the end.
 */
public class QuizActivity extends Activity implements View.OnClickListener {
    static final String EXTRA_STATE = "state";
    static final int QUESTIONS_PER_TEST = 10;

    private QuizActivityBinding binding;
    private AnswerTextView[] answerViews;
    private GoogleAdmobInteristialAd interstitialAd;
    private AssetsResource assets;
    /**
     * Holds every question of the state, sorted by _ID. picks indexes into its positions, and it
     * stays open until onDestroy.
     */
    private Cursor questions;
    /**
     * The cursor positions of the questions, in test order, one per picked question.
     */
    private ArrayList<Integer> picks;
    /** The answer chosen for each picked question, or -1. */
    private int[] selected;
    private String state;
    private String title;
    /**
     * The index into picks and selected of the question on screen. The answer listener reads it.
     */
    private int current;
    /**
     * correct and incorrect count answered questions only, so their sum can be lower than the
     * number of picks when some questions are skipped.
     */
    private int correct;
    private int incorrect;

    static Intent intent(Context context, String state) {
        return new Intent(context, QuizActivity.class).putExtra(EXTRA_STATE, state);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = QuizActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.googleAd.loadAd(new AdRequest.Builder().build());
        interstitialAd = new GoogleAdmobInteristialAd(this, R.string.interstitial_ad_unit_id);
        assets = new AssetsResource(getAssets());
        state = getIntent().getStringExtra(EXTRA_STATE);
        // The title is the key of both the stored answers and the saved results, so ResultActivity
        // and TestListActivity build it the same way from the state.
        title = getString(R.string.test_title, state);
        setTitle(title);
        // A new attempt starts with no stored answers.
        getContentResolver().delete(DmvCompletedTestTable.CONTENT_URI,
                DmvCompletedTestTable.COL_TITLE + "=?", new String[] {title});
        questions = getContentResolver().query(DmvTestAllStatesTable.CONTENT_URI,
                DmvTestAllStatesTable.projects, DmvTestAllStatesTable.COL_STATE + "=?",
                new String[] {state}, DmvTestAllStatesTable._ID);
        // Takes min(10, count) positions. For example, the helper's test shows that 5 questions
        // with 5 picks give 0 to 4 in some order.
        picks = MyRandom.getRandomArray(questions.getCount(),
                Math.min(QUESTIONS_PER_TEST, questions.getCount()));
        // A value of -1 marks every question as unanswered until a choice is made.
        selected = new int[picks.size()];
        Arrays.fill(selected, -1);
        answerViews = new AnswerTextView[] {binding.tvAnswerA, binding.tvAnswerB, binding.tvAnswerC,
                binding.tvAnswerD};
        for (AnswerTextView answerView : answerViews) {
            answerView.setOnClickListener(this);
        }
        // Prev stops at the first question, while next instead finishes the test after the last
        // one.
        binding.btnPrev.setOnClickListener(v -> {
            if (current > 0) {
                show(current - 1);
            }
        });
        binding.btnNext.setOnClickListener(v -> next());
        showCounts();
        show(0);
    }

    private int column(String name) {
        return questions.getColumnIndexOrThrow(name);
    }

    private void show(int index) {
        current = index;
        // The cursor must be moved first, because mark and onClick read the current question's
        // columns from wherever the cursor points.
        questions.moveToPosition(picks.get(index));
        binding.tvQuestion.setText((index + 1) + "/" + picks.size() + ". "
                + questions.getString(column(DmvTestAllStatesTable.COL_QUESTION)));
        int first = column(DmvTestAllStatesTable.COL_ANSWER_A);
        for (int i = 0; i < answerViews.length; i++) {
            answerViews[i].setText((char) ('A' + i) + ". " + questions.getString(first + i));
            // Every view is reset first because the same four views serve each question. An
            // answered question is then marked again from selected.
            answerViews[i].setState(AnswerTextView.UNANSWERED);
        }
        if (selected[index] >= 0) {
            mark(selected[index]);
        }
        QuestionBankActivity.showSign(assets, binding.ivRoadSign,
                questions.getString(column(DmvTestAllStatesTable.COL_IMAGE_NAME)));
    }

    /** Marks the right answer, and the chosen one as wrong when it is not. */
    private void mark(int answer) {
        // The correct-answer column is a 0-based index into answerViews, because A to D are placed
        // in that order.
        int right = questions.getInt(column(DmvTestAllStatesTable.COL_CORRECT_ANSWER));
        answerViews[right].setState(AnswerTextView.RIGHT);
        if (answer != right) {
            answerViews[answer].setState(AnswerTextView.WRONG);
        }
    }

    private void showCounts() {
        binding.tvCorrect.setText(getString(R.string.correct_count, correct));
        binding.tvIncorrect.setText(getString(R.string.incorrect_count, incorrect));
    }

    @Override
    public void onClick(View v) {
        // This guard keeps a chosen answer from changing, which would also count the question
        // twice.
        if (selected[current] >= 0) {
            return; // an answered question keeps its answer
        }
        // The clicked view's position among the four gives the answer: tapping the third view
        // yields 2, which is C.
        int answer = Arrays.asList(answerViews).indexOf(v);
        int right = questions.getInt(column(DmvTestAllStatesTable.COL_CORRECT_ANSWER));
        selected[current] = answer;
        if (answer == right) {
            correct++;
        } else {
            incorrect++;
        }
        mark(answer);
        showCounts();
        ContentValues values = new ContentValues();
        values.put(DmvCompletedTestTable.COL_TITLE, title);
        // The question's _id links the stored answer to its question, and ResultActivity's review
        // selects questions by these ids.
        values.put(DmvCompletedTestTable.COL_TEST_ID, questions.getLong(column(DmvTestAllStatesTable._ID)));
        values.put(DmvCompletedTestTable.COL_SELECTED_ANSWER, answer);
        values.put(DmvCompletedTestTable.COL_CORRECT_ANSWER, right);
        getContentResolver().insert(DmvCompletedTestTable.CONTENT_URI, values);
    }

    private void next() {
        // Before the last question this only moves forward. On the last one it ends the test, even
        // if some questions are unanswered.
        if (current < picks.size() - 1) {
            show(current + 1);
            return;
        }
        ContentValues values = new ContentValues();
        values.put(DmvCompletedTestStatusTable.COL_TITLE, title);
        values.put(DmvCompletedTestStatusTable.COL_TOTAL, picks.size());
        // complete counts answered questions. With 10 picks and 8 answers, 6 of them right, the
        // row holds total 10, complete 8 and correct 6.
        values.put(DmvCompletedTestStatusTable.COL_COMPLETE, correct + incorrect);
        values.put(DmvCompletedTestStatusTable.COL_CORRECT, correct);
        getContentResolver().insert(DmvCompletedTestStatusTable.CONTENT_URI, values);
        interstitialAd.showAds(this);
        // The result screen reads back the row just inserted, so the insert must come before this
        // start.
        startActivity(ResultActivity.intent(this, state));
        // finish takes the quiz off the back stack, so going back from the result does not return
        // to a finished test.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Closes the cursor opened in onCreate.
        questions.close();
        super.onDestroy();
    }
}
