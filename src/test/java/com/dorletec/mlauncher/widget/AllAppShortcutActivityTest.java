/*
 * Robolectric tests of how AllAppShortcutActivity answers a create-shortcut request. start builds
 * and creates the activity with an ACTION_CREATE_SHORTCUT intent, then returns its shadow so the
 * result code and result intent can be read. The first test expects an OK result whose shortcut
 * intent carries a true toallapp extra. The second first inserts a favorites row through the
 * content resolver and expects a canceled result.
 */
package com.dorletec.mlauncher.widget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AllAppShortcutActivityTest {
    /**
     * Only create() is run, so the result checked is whatever the activity set by the end of
     * onCreate.
     */
    private ShadowActivity start() {
        return shadowOf(Robolectric.buildActivity(AllAppShortcutActivity.class, new Intent(Intent.ACTION_CREATE_SHORTCUT)).create().get());
    }

    @Test
    public void createsShortcut() {
        ShadowActivity activity = start();
        assertEquals(Activity.RESULT_OK, activity.getResultCode());
        // The extra defaults to false, so this fails when the flag is missing.
        assertTrue(activity.getResultIntent().<Intent>getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT).getBooleanExtra("toallapp", false));
    }

    @Test
    public void refusesSecondShortcut() {
        ContentValues values = new ContentValues();
        values.put("iconResource", "com.dorletec.launcher.marshmallow:drawable/all_apps_button_icon");
        // The row is inserted before start(), so it already exists when the activity is created.
        RuntimeEnvironment.getApplication().getContentResolver().insert(Uri.parse("content://com.dorletec.launcher.marshmallow.settings/favorites"), values);
        assertEquals(Activity.RESULT_CANCELED, start().getResultCode());
    }
}
