// Stand-in for Firebase Remote Config's FirebaseRemoteConfig, which no registry serves here.
// Values come from the in-app defaults given to setDefaultsAsync, overlaid by the values that
// fetchAndActivate reads from the local content server: with the system property app.content.url set
// (e.g. http://127.0.0.1:8080) it GETs ${app.content.url}/remote-config.json, a flat JSON object of
// key -> value, on a background thread and makes those values live. With the property unset or the
// server unreachable the task fails and the defaults stay. Every fetch goes to the server: the
// minimum fetch interval is not applied.
package com.google.firebase.remoteconfig;


import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";

    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    private volatile Map<String, String> defaults = Collections.emptyMap();
    private volatile Map<String, String> active = Collections.emptyMap();

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    /** The in-app defaults, answered wherever no fetched value overrides them. */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        Map<String, String> read = new HashMap<>();
        for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
            read.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        defaults = Collections.unmodifiableMap(read);
        return Tasks.forResult(null);
    }

    /** Accepted and not applied: this stand-in fetches on every call. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Succeeds with true when the fetched values differ from the ones that were live. */
    public Task<Boolean> fetchAndActivate() {
        String base = System.getProperty("app.content.url");
        if (base == null || base.isEmpty()) {
            return Tasks.forException(new IOException("app.content.url is not set"));
        }
        String url = (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + "/remote-config.json";
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        new Thread(() -> {
            try {
                Map<String, String> fetched = fetch(url);
                boolean changed = !fetched.equals(active);
                active = fetched;
                source.setResult(changed);
            } catch (Exception e) {
                source.setException(e);
            }
        }, "remote-config-fetch").start();
        return source.getTask();
    }

    public String getString(String key) {
        String value = active.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        for (String value : new String[]{active.get(key), defaults.get(key)}) {
            if (value == null) {
                continue;
            }
            String v = value.trim().toLowerCase(Locale.ROOT);
            if (v.matches("1|true|t|yes|y|on")) {
                return true;
            }
            if (v.matches("0|false|f|no|n|off|")) {
                return false;
            }
        }
        return false;
    }

    public long getLong(String key) {
        for (String value : new String[]{active.get(key), defaults.get(key)}) {
            if (value == null) {
                continue;
            }
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException ignored) {
                // falls through to the default, as the library does
            }
        }
        return 0L;
    }

    private static Map<String, String> fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("GET " + url + ": HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            JSONObject json = new JSONObject(new String(body.toByteArray(), StandardCharsets.UTF_8));
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, String.valueOf(json.get(key)));
            }
            return Collections.unmodifiableMap(values);
        } finally {
            connection.disconnect();
        }
    }
}
