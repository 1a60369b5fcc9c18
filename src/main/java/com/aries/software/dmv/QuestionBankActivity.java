/*
 * Shows a list of question rows read through the content resolver. The Uri, selection and
 * arguments come from the launching intent, so one screen serves every filtered view. The static
 * helpers are shared with other screens: intent builds the launch extras, distinct supplies the
 * section and state lists, and showSign draws a sign image for both this list and the quiz. One
 * CursorAdapter backs the list for the life of the activity. It is given a new cursor after a
 * favorite is removed, and its cursor is closed when the activity is destroyed.
 */
package com.aries.software.dmv;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.aries.software.dmv.common.AssetsResource;
import com.aries.software.dmv.databinding.QuestionBankActivityBinding;
import com.aries.software.dmv.databinding.QuestionBankItemBinding;
import com.aries.software.dmv.provider.DatabaseHelper.DmvTestAllStatesTable;
import com.aries.software.dmv.provider.DatabaseHelper.DmvTestFavoriateTable;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the questions of the table Uri, selection and arguments it is started with: the whole bank,
 * a section, the signs, the favorites or a finished test. A long press saves a question to the
 * favorites, or, in the favorites, removes it.
 */
public class QuestionBankActivity extends Activity {
    static final String EXTRA_URI = "uri";
    static final String EXTRA_SELECTION = "selection";
    static final String EXTRA_ARGS = "args";

    /**
     * The table the rows come from. The long-press handler compares it with the favorites Uri to
     * choose between removing a row and saving one.
     */
    private Uri uri;
    private CursorAdapter adapter;

    /**
     * The Uri travels as a string and is parsed back in onCreate. With no varargs, args is an
     * empty array rather than null, and it is passed on unchanged as the selection arguments.
     */
    static Intent intent(Context context, String title, Uri uri, String selection, String... args) {
        return new Intent(context, QuestionBankActivity.class)
                .putExtra(Intent.EXTRA_TITLE, title)
                .putExtra(EXTRA_URI, uri.toString())
                .putExtra(EXTRA_SELECTION, selection)
                .putExtra(EXTRA_ARGS, args);
    }

    /** The distinct values of one column of the question table, in order. */
    static List<String> distinct(ContentResolver resolver, String column) {
        List<String> values = new ArrayList<>();
        // The projection "DISTINCT column" makes the query return each value once, and sorting on
        // the same column gives the order. The list is empty when the table has no rows.
        try (Cursor cursor = resolver.query(DmvTestAllStatesTable.CONTENT_URI,
                new String[] {"DISTINCT " + column}, null, null, column)) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }
        }
        return values;
    }

    /** Shows the sign image of that name from assets/signs, or hides the view when there is none. */
    static void showSign(AssetsResource assets, ImageView view, String imageName) {
        // The old bitmap is cleared as well when there is no sign, because list rows and the
        // quiz's image view are reused for other questions.
        boolean hasSign = imageName != null && !imageName.isEmpty();
        view.setImageBitmap(hasSign ? assets.getBitmapFromAssetImageFile("signs", imageName) : null);
        view.setVisibility(hasSign ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QuestionBankActivityBinding binding = QuestionBankActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.googleAd.loadAd(new AdRequest.Builder().build());
        setTitle(getIntent().getStringExtra(Intent.EXTRA_TITLE));
        uri = Uri.parse(getIntent().getStringExtra(EXTRA_URI));
        final AssetsResource assets = new AssetsResource(getAssets());
        // Flags 0 means the adapter does not watch the cursor, so changes appear only when a new
        // cursor is swapped in, as the long-press handler does.
        adapter = new CursorAdapter(this, query(), 0) {
            @Override
            public View newView(Context context, Cursor cursor, ViewGroup parent) {
                return QuestionBankItemBinding.inflate(getLayoutInflater(), parent, false).getRoot();
            }

            @Override
            public void bindView(View view, Context context, Cursor cursor) {
                // Rows are recycled, so every field, background included, must be set again on
                // each bind.
                QuestionBankItemBinding item = QuestionBankItemBinding.bind(view);
                item.tvQuestionTitle.setText(cursor.getString(
                        cursor.getColumnIndexOrThrow(DmvTestAllStatesTable.COL_QUESTION)));
                TextView[] answers = {item.tvAnswerA, item.tvAnswerB, item.tvAnswerC, item.tvAnswerD};
                // The four answers are read at first, first+1, first+2 and first+3, so the
                // projection must list the answer columns A to D next to each other and in that
                // order.
                int first = cursor.getColumnIndexOrThrow(DmvTestAllStatesTable.COL_ANSWER_A);
                int right = cursor.getInt(
                        cursor.getColumnIndexOrThrow(DmvTestAllStatesTable.COL_CORRECT_ANSWER));
                for (int i = 0; i < answers.length; i++) {
                    answers[i].setText((char) ('A' + i) + ". " + cursor.getString(first + i));
                    // The correct-answer column is a 0-based index. A value of 2 colours the third
                    // row, C, and resets the other three rows to no background.
                    answers[i].setBackgroundResource(i == right ? R.color.answer_right : 0);
                }
                showSign(assets, item.ivTrafficSign, cursor.getString(
                        cursor.getColumnIndexOrThrow(DmvTestAllStatesTable.COL_IMAGE_NAME)));
            }
        };
        binding.lvQuestionBank.setAdapter(adapter);
        binding.lvQuestionBank.setOnItemLongClickListener((parent, view, position, id) -> {
            // Uri.equals compares the string forms, so this holds only when the screen was started
            // with exactly the favorites Uri.
            if (uri.equals(DmvTestFavoriateTable.CONTENT_URI)) {
                // The list id is the row's _id, which CursorAdapter takes from the _ID column, so
                // it addresses the favorite row directly.
                getContentResolver().delete(
                        ContentUris.withAppendedId(DmvTestFavoriateTable.CONTENT_URI, id), null, null);
                // changeCursor closes the old cursor and shows the list without the removed row.
                // Without it, the removed row would stay on screen.
                adapter.changeCursor(query());
                Toast.makeText(this, R.string.removed_favorite, Toast.LENGTH_SHORT).show();
            } else {
                // The row goes in unchanged, _id included, so saving it again replaces it.
                ContentValues values = new ContentValues();
                // The item at that position is the adapter's cursor moved to that row, so every
                // projected column is copied.
                DatabaseUtils.cursorRowToContentValues((Cursor) adapter.getItem(position), values);
                getContentResolver().insert(DmvTestFavoriateTable.CONTENT_URI, values);
                Toast.makeText(this, R.string.saved_favorite, Toast.LENGTH_SHORT).show();
            }
            return true;
        });
    }

    /**
     * Runs the intent's selection against the stored Uri, ordered by _ID. It is called once at
     * start and again after each removal.
     */
    private Cursor query() {
        return getContentResolver().query(uri, DmvTestAllStatesTable.projects,
                getIntent().getStringExtra(EXTRA_SELECTION), getIntent().getStringArrayExtra(EXTRA_ARGS),
                DmvTestAllStatesTable._ID);
    }

    @Override
    protected void onDestroy() {
        // Swapping in null closes the cursor the adapter holds.
        adapter.changeCursor(null);
        super.onDestroy();
    }
}
