/*
 * Answers the create-shortcut request with a shortcut that opens the launcher's all-apps view,
 * unless the favorites provider already holds one. onCreate asks allAppShortcutExists, then either
 * cancels with a toast or returns the shortcut's name, icon and launch intent, and finishes either
 * way.
 */
package com.dorletec.mlauncher.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.android.launcher3.Launcher;
import com.dorletec.launcher.marshmallow.R;

public class AllAppShortcutActivity extends Activity {
    private static final String TAG = "AllAppShortcutActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any other action leaves the result unset and only finishes.
        if (getIntent().getAction().equals(Intent.ACTION_CREATE_SHORTCUT)) {
            //Note: judge wether exists shortcut for show all apps button
            if (allAppShortcutExists(this)) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.all_app_button_exist), Toast.LENGTH_SHORT).show();
                setResult(RESULT_CANCELED);
            } else {
                //Note: create shortcut for show all apps button
                //create intent data for shortcut
                Intent sendIntent = new Intent();
                // The icon travels as a resource reference, so the stored row carries a resource
                // name like the one allAppShortcutExists queries.
                Intent.ShortcutIconResource icon = Intent.ShortcutIconResource.fromContext(this, R.drawable.all_apps_button_icon);
                Intent launchIntent = new Intent(Intent.ACTION_MAIN);
                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                launchIntent.setClass(this, Launcher.class);
                // The toallapp extra marks launches from this shortcut apart from a plain home
                // launch.
                launchIntent.putExtra("toallapp", true);
                sendIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.allapp));
                sendIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
                sendIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launchIntent);
                setResult(RESULT_OK, sendIntent);
            }
        }
        // Runs on every path, so the activity shows no screen of its own.
        finish();
    }

    /**
     * Returns true only if the query yields at least one row; a null cursor or any exception gives
     * false.
     */
    public static boolean allAppShortcutExists(Context context) {
        //Note: judge favorites database
        String uriString = "content://com.dorletec.launcher.marshmallow.settings/favorites?notify=false";
        try {
            Uri contentUri = Uri.parse(uriString);
            String iconResource = "com.dorletec.launcher.marshmallow:drawable/all_apps_button_icon";
            // The selection matches rows whose iconResource equals this exact resource name.
            Cursor c = context.getContentResolver().query(contentUri, null, " iconResource= ? ", new String[]{iconResource}, null);
            if (c != null) {
                try {
                    if (c.moveToNext()) {
                        return true;
                    }
                } finally {
                    // Closes the cursor even after the early return true.
                    c.close();
                }
            }
        } catch (Exception e) {
            //Note: not handler exception
        }
        return false;
    }
}
