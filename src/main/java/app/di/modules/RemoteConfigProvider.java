package app.di.modules;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.ralvilia.ufcmma.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Builds the remote config instance, loads in-app defaults from an XML resource and sets the
 * minimum fetch interval.
 */
public final class RemoteConfigProvider implements b0.a.a {
  public final AppModule module;

  public RemoteConfigProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    d.j.c.c app = d.j.c.c.c();
    app.a();
    d.j.c.x.g remoteConfig = app.d_5.a(d.j.c.x.k_2.class).c();
    Context context = remoteConfig.a;
    HashMap defaults = new HashMap<>();
    // Parse errors are logged, not thrown, so any entries read before the error are still applied
    // as defaults.
    try {
      Resources resources = context.getResources();
      if (resources == null) {
        Log.e("FirebaseRemoteConfig",
            "Could not find the resources of the current context while trying to set defaults from an XML.");
      } else {
        XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
        int eventType = xml.getEventType();
        String tag = null;
        String key = null;
        String value = null;
        // event types: 1 end of document, 2 start tag, 3 end tag, 4 text
        for (; eventType != 1; eventType = xml.next()) {
          if (eventType == 2) {
            tag = xml.getName();
          } else if (eventType == 3) {
            if (xml.getName().equals("entry")) {
              // An entry missing its key or value is skipped with a warning; a repeated key
              // overwrites the earlier value.
              if (key != null && value != null) {
                defaults.put(key, value);
              } else {
                Log.w("FirebaseRemoteConfig",
                    "An entry in the defaults XML has an invalid key and/or value tag.");
              }
              // Reset after every entry so one entry's key or value never carries over into the
              // next.
              key = null;
              value = null;
            }
            // With the tag cleared, text that follows an end tag is ignored.
            tag = null;
          } else if (eventType == 4 && tag != null) {
            int tagIndex = -1;
            int hashCode = tag.hashCode();
            // The hash comparison is only a pre-check; equals decides which tag this is.
            if (hashCode != 106079) {
              if (hashCode == 111972721 && tag.equals("value")) {
                tagIndex = 1;
              }
            } else if (tag.equals("key")) {
              tagIndex = 0;
            }
            if (tagIndex != 0) {
              if (tagIndex != 1) {
                Log.w("FirebaseRemoteConfig",
                    "Encountered an unexpected tag while parsing the defaults XML.");
              } else {
                value = xml.getText();
              }
            } else {
              key = xml.getText();
            }
          }
        }
      }
    } catch (XmlPullParserException | IOException e) {
      Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
    }
    applyDefaults: {
      d.j.c.x.m.f defaultConfig;
      try {
        d.j.c.x.m.f.b configBuilder = d.j.c.x.m.f.b();
        // An empty map still yields a valid, empty defaults object.
        configBuilder.a = new JSONObject(defaults);
        defaultConfig = configBuilder.a();
      } catch (JSONException e) {
        Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
        d.j.a.c.d.m.f.A(null);
        break applyDefaults;
      }
      // Only reached when the defaults object was built; on failure the block is left before this
      // call.
      remoteConfig.f.c(defaultConfig).s(d.j.c.x.a.a);
    }
    d.j.c.x.h.b settingsBuilder = new d.j.c.x.h.b();
    // 12 hours = 43200 seconds between fetches.
    long minimumFetchInterval = TimeUnit.HOURS.toSeconds(12L);
    if (minimumFetchInterval < 0L) {
      throw new IllegalArgumentException(
          "Minimum interval between fetches has to be a non-negative number. "
              + minimumFetchInterval + " is an invalid argument");
    }
    settingsBuilder.a = minimumFetchInterval;
    d.j.c.x.h settings = new d.j.c.x.h(settingsBuilder, null);
    d.j.a.c.d.m.f.c(remoteConfig.c, new d.j.c.x.f(remoteConfig, settings));
    return remoteConfig;
  }
}
