/*
 * Drives the practice-test flow through real activities under Robolectric: home opens the test
 * list, a row opens the quiz, and the quiz's end opens the result. Each step builds the next
 * activity from the intent the previous one started, so extras arrive as in the app. Stored
 * answers and saved scores are read and written through the app's content provider, using the
 * resolver of the home activity built before each test.
 */
package com.aries.software.dmv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.aries.software.dmv.common.GoogleAdmobInteristialAd;
import com.aries.software.dmv.components.AnswerTextView;
import com.aries.software.dmv.databinding.QuizActivityBinding;
import com.aries.software.dmv.databinding.ResultActivityBinding;
import com.aries.software.dmv.databinding.TestListItemBinding;
import com.aries.software.dmv.provider.DatabaseHelper.DmvCompletedTestStatusTable;
import com.aries.software.dmv.provider.DatabaseHelper.DmvCompletedTestTable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class PracticeTestsTest {
    private HomeActivity home;
    private ContentResolver resolver;

    @Before
    public void firstStart() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        resolver = home.getContentResolver();
    }

    /**
     * Fails unless the oldest unread started intent targets screen, then builds that activity from
     * the intent and runs it through setup's create, start and resume.
     */
    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /**
     * The content frame's first child is the root of the inflated layout, which is the view a
     * generated binding's bind method expects.
     */
    private static <T> T bind(Activity screen, Function<View, T> binder) {
        return binder.apply(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Set by firstTest, so the caller can read the quiz intent that the row tap started from this
     * activity.
     */
    private TestListActivity tests;

    /** Opens the practice tests from home, taps the first and gives its row. */
    private TestListItemBinding firstTest() {
        home.findViewById(R.id.btnTest).performClick();
        tests = open(home, TestListActivity.class);
        ListView list = tests.findViewById(R.id.lvDMVTestList);
        // A ListView creates its row views only on layout; without this, getChildAt(0) below would
        // give null.
        list.layout(0, 0, 480, 2000);
        assertEquals(2, list.getCount());
        // Fires the item-click listener for position 0 with id 0, which starts that test's quiz.
        list.performItemClick(list.getChildAt(0), 0, 0);
        return TestListItemBinding.bind(list.getChildAt(0));
    }

    /**
     * Counts completed-test rows whose title column equals title, one row per stored answer;
     * try-with-resources closes the cursor.
     */
    private int storedAnswers(String title) {
        try (Cursor cursor = resolver.query(DmvCompletedTestTable.CONTENT_URI, null,
                DmvCompletedTestTable.COL_TITLE + "=?", new String[] {title}, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void takingATestStoresEachAnswerAndShowsTheResult() {
        TestListItemBinding row = firstTest();
        assertEquals("CA", row.tvState.getLetter());
        assertEquals("CA Practice Test", row.tvPracticeTest.getText().toString());
        assertEquals("Not taken yet", row.tvDetailInfo.getText().toString());

        QuizActivity quiz = open(tests, QuizActivity.class);
        QuizActivityBinding screen = bind(quiz, QuizActivityBinding::bind);
        // California has 7 questions, fewer than a test asks for: each is asked once.
        for (int i = 1; i <= 7; i++) {
            assertTrue(screen.tvQuestion.getText().toString().startsWith(i + "/7. "));
            screen.tvAnswerA.performClick();
            screen.btnNext.performClick();
        }
        // Answer A is right for two of them.
        assertEquals("Correct: 2", screen.tvCorrect.getText().toString());
        assertEquals("Incorrect: 5", screen.tvIncorrect.getText().toString());
        assertEquals(7, storedAnswers("CA Practice Test"));
        // The quiz has called finish on itself once the last question was answered.
        assertTrue(quiz.isFinishing());

        ResultActivityBinding result = bind(open(quiz, ResultActivity.class), ResultActivityBinding::bind);
        // 2 of 7 is 28.57%, shown as 28, so the score is truncated rather than rounded, and 28%
        // fails.
        assertEquals("Score: 28%", result.tvScore.getText().toString());
        assertEquals("Failed", result.tvStatus.getText().toString());
        assertEquals("Incorrect: 5", result.tvIncorrectNum.getText().toString());
        // A second firstTest call reopens the list from home, which now reads the saved CA status.
        assertEquals("Last: 2 of 7 right", firstTest().tvDetailInfo.getText().toString());
    }

    @Test
    public void anAnsweredQuestionKeepsItsAnswer() {
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, QuizActivity.intent(home, "TX")).setup().get();
        QuizActivityBinding screen = bind(quiz, QuizActivityBinding::bind);
        assertTrue(screen.tvQuestion.getText().toString().startsWith("1/5. "));
        AnswerTextView[] answers = {screen.tvAnswerA, screen.tvAnswerB, screen.tvAnswerC, screen.tvAnswerD};
        screen.tvAnswerC.performClick();
        // Snapshot of all four answer states after the first pick; C's state has left UNANSWERED.
        int[] marked = states(answers);
        assertTrue(marked[2] != AnswerTextView.UNANSWERED);
        screen.tvAnswerD.performClick();
        // A second pick on the same question changes no state.
        assertArrayEquals(marked, states(answers));
        screen.btnNext.performClick();
        // The next question starts with all four states at 0.
        assertArrayEquals(new int[4], states(answers));
        screen.btnPrev.performClick();
        // Going back restores the first question's marks.
        assertArrayEquals(marked, states(answers));
        // Only the first pick was stored; the ignored second pick added no row.
        assertEquals(1, storedAnswers("TX Practice Test"));
    }

    private static int[] states(AnswerTextView[] answers) {
        int[] states = new int[answers.length];
        for (int i = 0; i < answers.length; i++) {
            states[i] = answers[i].getState();
        }
        return states;
    }

    /**
     * Inserts one status row for the CA test through the provider; the result screen reads its
     * numbers from it.
     */
    private void saveResult(int total, int complete, int correct) {
        ContentValues values = new ContentValues();
        values.put(DmvCompletedTestStatusTable.COL_TITLE, "CA Practice Test");
        values.put(DmvCompletedTestStatusTable.COL_TOTAL, total);
        values.put(DmvCompletedTestStatusTable.COL_COMPLETE, complete);
        values.put(DmvCompletedTestStatusTable.COL_CORRECT, correct);
        resolver.insert(DmvCompletedTestStatusTable.CONTENT_URI, values);
    }

    @Test
    public void resultShowsTheLatestScoreAgainstThePassMark() {
        // Score is correct over total, 8 of 10 = 80%, which passes; incorrect is complete minus
        // correct, 9 - 8 = 1.
        saveResult(10, 9, 8);
        ResultActivity passed = Robolectric.buildActivity(ResultActivity.class, ResultActivity.intent(home, "CA")).setup().get();
        ResultActivityBinding screen = bind(passed, ResultActivityBinding::bind);
        assertEquals("CA Practice Test", screen.tvTitle.getText().toString());
        assertEquals("Score: 80%", screen.tvScore.getText().toString());
        assertEquals("Passed", screen.tvStatus.getText().toString());
        assertEquals("Correct: 8", screen.tvCorrectNum.getText().toString());
        assertEquals("Incorrect: 1", screen.tvIncorrectNum.getText().toString());

        // A second row for the same title: the screen shows the newer one, 7 of 10 = 70%, which
        // fails, so the pass mark lies above 70% and at most 80%.
        saveResult(10, 10, 7);
        screen = bind(Robolectric.buildActivity(ResultActivity.class, ResultActivity.intent(home, "CA")).setup().get(),
                ResultActivityBinding::bind);
        assertEquals("Score: 70%", screen.tvScore.getText().toString());
        assertEquals("Failed", screen.tvStatus.getText().toString());
    }

    @Test
    public void restartTakesTheTestAgainAndReviewListsItsQuestions() {
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, QuizActivity.intent(home, "CA")).setup().get();
        QuizActivityBinding screen = bind(quiz, QuizActivityBinding::bind);
        // Answers B on question 1, then B on question 2, leaving two stored CA answers when the
        // result screen is built.
        screen.tvAnswerB.performClick();
        screen.btnNext.performClick();
        screen.tvAnswerB.performClick();
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, ResultActivity.intent(home, "CA")).setup().get();
        result.findViewById(R.id.btnReview).performClick();
        QuestionBankActivity review = open(result, QuestionBankActivity.class);
        // The review lists two entries, matching the two answers given, not CA's seven questions.
        assertEquals(2, ((ListView) review.findViewById(R.id.lvQuestionBank)).getCount());

        result.findViewById(R.id.btnRestart).performClick();
        open(result, QuizActivity.class);
        // After restart no CA answers remain stored.
        assertEquals(0, storedAnswers("CA Practice Test"));
    }

    @Test
    public void interstitialShowsOnlyOnceLoaded() {
        // Clears earlier log lines so that index 0 below is the first message logged from here.
        ShadowLog.clear();
        GoogleAdmobInteristialAd ad = new GoogleAdmobInteristialAd(home, R.string.interstitial_ad_unit_id);
        ad.showAds(home);
        // The ad is not loaded yet, so showAds logged the not-ready message under the DMV tag.
        assertFalse(ad.isLoaded());
        assertEquals("The interstitial ad wasn't ready yet.", ShadowLog.getLogsForTag("DMV").get(0).msg);
        // Runs the main looper's pending tasks, among them the loaded callback that the stub
        // InterstitialAd.load posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isLoaded());
    }
}
