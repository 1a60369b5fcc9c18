/*
 * Starts the home screen under Robolectric, taps its six buttons in turn, and checks from each
 * recorded intent which activity the tap started and which title extra it carried.
 */
package com.aries.software.dmv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.aries.software.dmv.databinding.ActivityHomeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Test
    public void launchShowsSixButtonsEachOpeningItsScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ActivityHomeBinding screen = ActivityHomeBinding.bind(
                ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0));
        // Each row holds the button, the activity its tap must start and the EXTRA_TITLE expected;
        // null passes when the intent has no title extra, since getStringExtra then gives null.
        Object[][] buttons = {
                {screen.btnTest, TestListActivity.class, null},
                {screen.btnQuestionBank, QuestionBankActivity.class, "Question Bank"},
                {screen.btnSectionQuestionBank, SectionQuestionBankActivity.class, null},
                {screen.btnTrafficSign, QuestionBankActivity.class, "Traffic Signs"},
                {screen.btnFavorite, QuestionBankActivity.class, "Favorites"},
                {screen.btnSetting, SettingActivity.class, null},
        };
        for (Object[] button : buttons) {
            View view = (View) button[0];
            assertTrue(view.isShown());
            view.performClick();
            // Takes the oldest start not yet read, so one read per click keeps each intent paired
            // with its button; a click that started nothing gives null and fails on the next line.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) button[1]).getName(), started.getComponent().getClassName());
            assertEquals(button[2], started.getStringExtra(Intent.EXTRA_TITLE));
        }
    }
}
