/*
 * Stores and reads the server URL, auth token and connection type as strings in one private
 * SharedPreferences file. Each getter reopens that file by name, and each setter writes with
 * apply(), so a later getter in the same process sees the new value at once. getFullUrl combines
 * two of these settings: in cloud mode it ignores the stored URL and returns the fixed cloud
 * constant, otherwise it returns the stored server URL.
 */
package com.taltavel.judgeapp;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    private static final String PREF_NAME = "TaltaVelPrefs";
    private static final String KEY_SERVER_URL = "server_url";
    private static final String KEY_AUTH_TOKEN = "auth_token";
    private static final String KEY_CONNECTION_TYPE = "connection_type";
    
    // Default local server URL (currently using Cloud URL)
    private static final String DEFAULT_SERVER_URL = "https://judging-cloud.example/v2/login";
    
    // Connection types
    public static final String CONNECTION_CLOUD = "cloud";
    public static final String CONNECTION_LOCAL = "local";
    
    // Cloud URLs
    public static final String CLOUD_URL = "https://judging-cloud.example/v2/login";
    
    public static String getServerUrl(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return prefs.getString(KEY_SERVER_URL, DEFAULT_SERVER_URL);
    }
    
    public static void setServerUrl(Context context, String url) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(KEY_SERVER_URL, url).apply();
    }
    
    public static String getAuthToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // An empty string, not null, means no token has been saved, and callers receive it
        // unchanged.
        return prefs.getString(KEY_AUTH_TOKEN, "");
    }
    
    public static void setAuthToken(Context context, String token) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(KEY_AUTH_TOKEN, token).apply();
    }
    
    public static String getConnectionType(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // A fresh install with nothing stored reports cloud mode, so getFullUrl returns the cloud
        // URL until a type is saved.
        return prefs.getString(KEY_CONNECTION_TYPE, CONNECTION_CLOUD); // Default to cloud
    }
    
    public static void setConnectionType(Context context, String type) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(KEY_CONNECTION_TYPE, type).apply();
    }
    
    public static String getFullUrl(Context context) {
        String connectionType = getConnectionType(context);
        
        // Only the exact string "cloud" selects the constant; "local" or any other stored text
        // falls through to the stored server URL, and calling equals on the constant cannot throw
        // on a null type.
        if (CONNECTION_CLOUD.equals(connectionType)) {
            return CLOUD_URL;
        } else {
            return getServerUrl(context);
        }
    }
}
