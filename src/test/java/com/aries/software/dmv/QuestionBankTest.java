/*
 * Checks the question-bank screens under Robolectric: the full bank, sections and their banks,
 * traffic signs, favorites saved by long press, and the settings screen's rate and share intents.
 * Each test taps a home button, builds the started activity from the recorded intent and inspects
 * its ListView rows.
 */
package com.aries.software.dmv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.aries.software.dmv.databinding.QuestionBankItemBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuestionBankTest {
    private HomeActivity home;

    @Before
    public void firstStart() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Opens the screen that the last tap started. */
    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        // The intent's target class is not checked here; screen decides what is built, and the
        // intent supplies its extras.
        return Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private static ListView list(Activity screen, int id) {
        ListView list = screen.findViewById(id);
        // A ListView creates row views only for the area it is laid out in, so a tall layout lets
        // getChildAt reach rows far down the list.
        list.layout(0, 0, 480, 8000);
        return list;
    }

    private static void longPress(ListView list, int position) {
        // Calls the registered long-click listener directly, as a long press would, with the row
        // view, its position and adapter id; getChildAt(position) matches position because the
        // list is unscrolled.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(position), position,
                list.getItemIdAtPosition(position));
    }

    @Test
    public void bankShowsEveryQuestionWithTheRightAnswerMarked() {
        home.findViewById(R.id.btnQuestionBank).performClick();
        ListView bank = list(open(home, QuestionBankActivity.class), R.id.lvQuestionBank);
        assertEquals(12, bank.getCount());
        QuestionBankItemBinding stop = QuestionBankItemBinding.bind(bank.getChildAt(0));
        assertEquals("What does this red eight-sided sign mean?", stop.tvQuestionTitle.getText().toString());
        assertEquals("B. Come to a full stop", stop.tvAnswerB.getText().toString());
        // The right answer, B, is marked by a ColorDrawable background; the others have none.
        assertEquals(ColorDrawable.class, stop.tvAnswerB.getBackground().getClass());
        assertNull(stop.tvAnswerA.getBackground());
        assertEquals(View.VISIBLE, stop.ivTrafficSign.getVisibility());
        // The sign image shows only for questions that have one; row 3's question has none.
        assertEquals(View.GONE, QuestionBankItemBinding.bind(bank.getChildAt(3)).ivTrafficSign.getVisibility());
    }

    @Test
    public void sectionsListTheirOwnQuestions() {
        home.findViewById(R.id.btnSectionQuestionBank).performClick();
        SectionQuestionBankActivity sections = open(home, SectionQuestionBankActivity.class);
        ListView list = list(sections, R.id.lvSectionQuestionBank);
        assertEquals(3, list.getCount());
        TextView second = list.getChildAt(1).findViewById(R.id.tvSectionTitle);
        assertEquals("Rules of the Road", second.getText().toString());
        // Taps the second section; the started bank takes the section's name as its title and
        // lists its five questions.
        list.performItemClick(list.getChildAt(1), 1, 1);
        QuestionBankActivity section = open(sections, QuestionBankActivity.class);
        assertEquals("Rules of the Road", section.getTitle().toString());
        assertEquals(5, list(section, R.id.lvQuestionBank).getCount());
    }

    @Test
    public void trafficSignsListOnlyQuestionsWithASign() {
        home.findViewById(R.id.btnTrafficSign).performClick();
        ListView signs = list(open(home, QuestionBankActivity.class), R.id.lvQuestionBank);
        assertEquals(4, signs.getCount());
        for (int i = 0; i < signs.getChildCount(); i++) {
            assertEquals(View.VISIBLE, signs.getChildAt(i).findViewById(R.id.ivTrafficSign).getVisibility());
        }
    }

    @Test
    public void longPressSavesAFavoriteOnceAndRemovesItInFavorites() {
        home.findViewById(R.id.btnQuestionBank).performClick();
        ListView bank = list(open(home, QuestionBankActivity.class), R.id.lvQuestionBank);
        longPress(bank, 2);
        // The repeated long press on position 2 adds no second copy, so favorites end with two
        // entries.
        longPress(bank, 2);
        longPress(bank, 4);

        home.findViewById(R.id.btnFavorite).performClick();
        ListView favorites = list(open(home, QuestionBankActivity.class), R.id.lvQuestionBank);
        assertEquals(2, favorites.getCount());
        // Favorites are matched by adapter id: the first favorite is bank position 2's question.
        assertEquals(bank.getItemIdAtPosition(2), favorites.getItemIdAtPosition(0));
        longPress(favorites, 0);
        // Long press in favorites removes the entry, and the same ListView drops to one row
        // without the screen being reopened.
        assertEquals(1, favorites.getCount());
        assertEquals(bank.getItemIdAtPosition(4), favorites.getItemIdAtPosition(0));
    }

    @Test
    public void settingsRateAndShare() {
        home.findViewById(R.id.btnSetting).performClick();
        SettingActivity settings = open(home, SettingActivity.class);
        settings.findViewById(R.id.btnRate).performClick();
        assertEquals("market://details?id=com.aries.software.dmv",
                shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent comes wrapped in a chooser; its text is a fixed label, STORE_LINK and
        // the package name.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("DMV Practice Test: " + SettingActivity.STORE_LINK + "com.aries.software.dmv",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
