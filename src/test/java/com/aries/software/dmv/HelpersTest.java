/*
 * Runs the helper classes against the application's real assets. It covers the database import and
 * asset reading of AssetsResource, the JSON round trip of JsonUtils, the random picks of MyRandom
 * and one generated view binding.
 */
package com.aries.software.dmv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;

import com.aries.software.dmv.common.AssetsResource;
import com.aries.software.dmv.common.JsonUtils;
import com.aries.software.dmv.common.MyRandom;
import com.aries.software.dmv.databinding.ContentHomeBinding;
import com.aries.software.dmv.provider.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AssetsResource assets = new AssetsResource(context.getAssets());

    @Test
    public void assetsResourceImportsOnceAndReadsAssets() throws Exception {
        File database = context.getDatabasePath(DatabaseHelper.DATABASE_NAME);
        assets.importDatabaseFromAsset(context, DatabaseHelper.DATABASE_NAME);
        long imported = database.length();
        assertTrue(imported > 0);
        // Overwriting the file with one byte shows that the second import leaves an existing
        // database alone, since a fresh copy would restore the imported length.
        Files.write(database.toPath(), new byte[] {1});
        assets.importDatabaseFromAsset(context, DatabaseHelper.DATABASE_NAME);
        assertEquals(1, database.length());

        assertTrue(assets.getFileList("signs").contains("stop.png"));
        assertNotNull(assets.getBitmapFromAssetImageFile("signs", "stop.png"));
        File copy = new File(context.getCacheDir(), "copy.db");
        // The copy is read from the asset, so its length equals that of the first import.
        assets.copyFileToSDcard(DatabaseHelper.DATABASE_NAME, copy.getPath());
        assertEquals(imported, copy.length());
    }

    @Test
    public void jsonUtilsRoundTripsAndGivesNullOnBadJson() {
        int[] numbers = {3, 1, 2};
        assertArrayEquals(numbers, JsonUtils.objectFromJson(JsonUtils.jsonStringFromObject(numbers), int[].class));
        // Malformed JSON yields null rather than an exception.
        assertNull(JsonUtils.objectFromJson("{not json", int[].class));
    }

    @Test
    public void myRandomPicksDistinctValuesInRange() {
        // Asking for as many picks as there are values must cover every value from 0 to 4.
        ArrayList<Integer> picks = MyRandom.getRandomArray(5, 5);
        assertEquals(new HashSet<>(Arrays.asList(0, 1, 2, 3, 4)), new HashSet<>(picks));
    }

    @Test
    public void contentHomeBindingInflatesItsLayout() {
        ContentHomeBinding home = ContentHomeBinding.inflate(LayoutInflater.from(context));
        // The test button sits directly under the layout's root view.
        assertEquals(home.getRoot(), home.btnTest.getParent());
    }
}
