/*
 * Screen where the user picks a cloud or local connection, enters a local server URL and sets the
 * auth token, all kept in AppPreferences. onCreate loads the stored values into the views and
 * hides the URL field in cloud mode, and the radio listener keeps that visibility in step with the
 * selection. saveSettings validates and writes, then returns RESULT_OK and closes. Leaving through
 * the up arrow closes without saving and without setting a result.
 */
package com.taltavel.judgeapp;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class SettingsActivity extends AppCompatActivity {
    
    private EditText authTokenInput;
    private RadioGroup connectionTypeGroup;
    private RadioButton radioCloud;
    private RadioButton radioLocal;
    private EditText serverUrlInput;
    private TextView serverUrlLabel;
    private Button saveButton;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which return null until the layout is
        // inflated.
        setContentView(R.layout.activity_settings);
        
        // Set up toolbar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        
        // Initialize UI elements
        connectionTypeGroup = findViewById(R.id.connectionTypeGroup);
        radioCloud = findViewById(R.id.radioCloud);
        radioLocal = findViewById(R.id.radioLocal);
        serverUrlLabel = findViewById(R.id.serverUrlLabel);
        serverUrlInput = findViewById(R.id.serverUrlInput);
        authTokenInput = findViewById(R.id.authTokenInput);
        saveButton = findViewById(R.id.saveButton);
        
        // Load current settings
        String connectionType = AppPreferences.getConnectionType(this);
        
        if (AppPreferences.CONNECTION_CLOUD.equals(connectionType)) {
            radioCloud.setChecked(true);
            serverUrlLabel.setVisibility(View.GONE);
            serverUrlInput.setVisibility(View.GONE);
        } else {
            radioLocal.setChecked(true);
            serverUrlLabel.setVisibility(View.VISIBLE);
            serverUrlInput.setVisibility(View.VISIBLE);
            // The stored URL is prefilled only in local mode, so switching from cloud to local
            // later shows the field without it.
            serverUrlInput.setText(AppPreferences.getServerUrl(this));
        }
        
        authTokenInput.setText(AppPreferences.getAuthToken(this));
        
        // Set up connection type radio group
        connectionTypeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Registered after the initial setChecked calls, so loading the stored state does not
            // trigger it; any id other than radioCloud shows the URL field.
            if (checkedId == R.id.radioCloud) {
                serverUrlLabel.setVisibility(View.GONE);
                serverUrlInput.setVisibility(View.GONE);
            } else {
                serverUrlLabel.setVisibility(View.VISIBLE);
                serverUrlInput.setVisibility(View.VISIBLE);
            }
        });
        
        // Save button click listener
        saveButton.setOnClickListener(v -> {
            saveSettings();
        });
    }
    
    private void saveSettings() {
        String authToken = authTokenInput.getText().toString().trim();
        
        // Save connection type and URL
        if (radioCloud.isChecked()) {
            // Cloud mode leaves the stored server URL untouched, so it is still there if local
            // mode is chosen again.
            AppPreferences.setConnectionType(this, AppPreferences.CONNECTION_CLOUD);
        } else {
            String serverUrl = serverUrlInput.getText().toString().trim();
            
            // Only local mode is validated; an empty URL stops the save before anything, including
            // the token, is written, and the screen stays open.
            if (serverUrl.isEmpty()) {
                Toast.makeText(this, "Server URL cannot be empty for local connection", Toast.LENGTH_SHORT).show();
                return;
            }
            
            // Remove trailing slash if present
            if (serverUrl.endsWith("/")) {
                serverUrl = serverUrl.substring(0, serverUrl.length() - 1);
            }
            
            AppPreferences.setConnectionType(this, AppPreferences.CONNECTION_LOCAL);
            AppPreferences.setServerUrl(this, serverUrl);
        }
        
        // Save auth token
        AppPreferences.setAuthToken(this, authToken);
        
        Toast.makeText(this, "Settings saved", Toast.LENGTH_SHORT).show();
        // Tells a caller that started this screen for a result that the save went through, before
        // finish() closes it.
        setResult(RESULT_OK);
        finish();
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        
        // The up arrow enabled in onCreate ends here and closes the screen without saving.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        
        return super.onOptionsItemSelected(item);
    }
}
