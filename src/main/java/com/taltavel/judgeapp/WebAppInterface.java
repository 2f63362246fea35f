/*
 * Bridge object whose @JavascriptInterface methods page scripts in a WebView can call. The token
 * and URL are read from AppPreferences on every call, so saved settings take effect without
 * recreating the bridge, and getFullUrl decides between the cloud URL and the stored one. Battery
 * state comes from the sticky battery-changed broadcast and is returned as a JSON string.
 */
package com.taltavel.judgeapp;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import org.json.JSONObject;

public class WebAppInterface {
    Context context;

    WebAppInterface(Context c) {
        context = c;
    }

    @JavascriptInterface
    public String getAuthToken() {
        return AppPreferences.getAuthToken(context);
    }

    @JavascriptInterface
    public String getServerUrl() {
        return AppPreferences.getFullUrl(context);
    }

    @JavascriptInterface
    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
    
    @JavascriptInterface
    public String getBatteryInfo() {
        // Any failure, such as a null sticky intent or a JSONException, returns the fixed error
        // JSON instead of throwing into JavaScript.
        try {
            // Create IntentFilter for battery changed events
            IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            
            // Get the battery status intent
            Intent batteryStatus = context.registerReceiver(null, ifilter);
            
            // Get the current battery level and scale
            int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            // With level 57 and scale 100 this gives 57.0; the float cast keeps fractions, so
            // level 1 of scale 3 gives 33.333332.
            int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            
            // Calculate the battery level as a percentage
            float batteryPct = level * 100 / (float) scale;
            
            // Check if device is charging
            int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            // A full battery counts as charging; discharging, not charging, unknown and the -1
            // default all count as not charging.
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                                 status == BatteryManager.BATTERY_STATUS_FULL;
            
            // Create JSON object to hold the battery info
            JSONObject batteryInfo = new JSONObject();
            batteryInfo.put("level", batteryPct);
            batteryInfo.put("isCharging", isCharging);
            
            return batteryInfo.toString();
        } catch (Exception e) {
            // Return error as JSON
            return "{\"error\": \"Could not get battery info\"}";
        }
    }
}
