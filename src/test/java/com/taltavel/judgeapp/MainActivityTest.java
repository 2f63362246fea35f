package com.taltavel.judgeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ShadowWebView webView = shadowOf((WebView) activity.findViewById(R.id.webView));
    private final WebAppInterface bridge = (WebAppInterface) webView.getJavascriptInterface("Android");

    @Test
    public void loadsCloudPageWithBridge() {
        assertEquals(AppPreferences.CLOUD_URL, webView.getLastLoadedUrl());
        assertTrue(webView.getLastLoadedUrl().startsWith("https://"));
        assertTrue(((WebView) activity.findViewById(R.id.webView)).getSettings().getJavaScriptEnabled());
        assertNotNull(webView.getWebViewClient());
        AppPreferences.setAuthToken(activity, "secret");
        assertEquals("secret", bridge.getAuthToken());
    }

    @Test
    public void savedSettingsReloadThePage() {
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());

        AppPreferences.setConnectionType(activity, AppPreferences.CONNECTION_LOCAL);
        AppPreferences.setServerUrl(activity, "http://judge.local:8080");
        shadowOf(activity).receiveResult(intent, Activity.RESULT_CANCELED, null);
        assertEquals(AppPreferences.CLOUD_URL, webView.getLastLoadedUrl());
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null);
        assertEquals("http://judge.local:8080", webView.getLastLoadedUrl());
    }

    @Test
    public void batteryInfoComesFromTheStickyBroadcast() throws Exception {
        assertTrue(new JSONObject(bridge.getBatteryInfo()).has("error"));

        activity.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 30)
                .putExtra(BatteryManager.EXTRA_SCALE, 200)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        JSONObject info = new JSONObject(bridge.getBatteryInfo());
        assertEquals(15.0, info.getDouble("level"), 0.001);
        assertTrue(info.getBoolean("isCharging"));
    }
}
