package com.taltavel.judgeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    @Test
    public void localUrlIsSavedWithoutTrailingSlashAndTokenTrimmed() {
        SettingsActivity activity = open();
        activity.findViewById(R.id.radioLocal).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.serverUrlInput).getVisibility());
        ((EditText) activity.findViewById(R.id.serverUrlInput)).setText(" http://judge.local:8080/ ");
        ((EditText) activity.findViewById(R.id.authTokenInput)).setText("  secret ");
        activity.findViewById(R.id.saveButton).performClick();

        assertEquals(AppPreferences.CONNECTION_LOCAL, AppPreferences.getConnectionType(activity));
        assertEquals("http://judge.local:8080", AppPreferences.getFullUrl(activity));
        assertEquals("secret", AppPreferences.getAuthToken(activity));
        assertEquals("Settings saved", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyLocalUrlIsRefusedAndNothingSaved() {
        SettingsActivity activity = open();
        activity.findViewById(R.id.radioLocal).performClick();
        ((EditText) activity.findViewById(R.id.authTokenInput)).setText("secret");
        activity.findViewById(R.id.saveButton).performClick();

        assertEquals("Server URL cannot be empty for local connection", ShadowToast.getTextOfLatestToast());
        assertEquals(AppPreferences.CONNECTION_CLOUD, AppPreferences.getConnectionType(activity));
        assertEquals("", AppPreferences.getAuthToken(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cloudHidesUrlRowAndSavesCloudType() {
        AppPreferences.setConnectionType(RuntimeEnvironment.getApplication(), AppPreferences.CONNECTION_LOCAL);
        AppPreferences.setServerUrl(RuntimeEnvironment.getApplication(), "http://judge.local");
        SettingsActivity activity = open();
        assertEquals("http://judge.local",
                ((EditText) activity.findViewById(R.id.serverUrlInput)).getText().toString());

        activity.findViewById(R.id.radioCloud).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.serverUrlLabel).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.serverUrlInput).getVisibility());
        activity.findViewById(R.id.saveButton).performClick();

        assertEquals(AppPreferences.CONNECTION_CLOUD, AppPreferences.getConnectionType(activity));
        assertEquals(AppPreferences.CLOUD_URL, AppPreferences.getFullUrl(activity));
        assertTrue(activity.isFinishing());
    }
}
