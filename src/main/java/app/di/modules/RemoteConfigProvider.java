/*
 * Returns the FirebaseRemoteConfig singleton after giving it in-app defaults and fetch settings.
 * get() reads key/value entries from the remote_config_defaults XML resource with a pull parser
 * and collects them in a map for setDefaultsAsync. It then sets a 12-hour minimum fetch interval.
 * Parsing problems are only logged, so the config is still returned with whatever defaults were
 * gathered before the failure.
 */
package app.di.modules;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import app.analytics.AppModule;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.ralvilia.ufcmma.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import org.xmlpull.v1.XmlPullParserException;

public final class RemoteConfigProvider implements Provider {
  public final AppModule module;

  public RemoteConfigProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    FirebaseApp app = FirebaseApp.getInstance();
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    Context context = app.getApplicationContext();
    // Stays empty when the resources are missing, so setDefaultsAsync then receives no defaults.
    HashMap defaults = new HashMap<>();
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
            // On a closing entry tag the pair is stored only if both parts were seen; a later
            // entry with the same key replaces the earlier one in the map.
            if (xml.getName().equals("entry")) {
              if (key != null && value != null) {
                defaults.put(key, value);
              } else {
                Log.w("FirebaseRemoteConfig",
                    "An entry in the defaults XML has an invalid key and/or value tag.");
              }
              key = null;
              value = null;
            }
            // Clearing tag on every closing tag means text after an element ends is not credited
            // to it.
            tag = null;
          } else if (eventType == 4 && tag != null) {
            int tagIndex = -1;
            int hashCode = tag.hashCode();
            // The hash checks only narrow the candidates and equals() decides: tag key gives index
            // 0, tag value gives 1, and any other tag gives -1 and a warning.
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
    // Called even after a parse error, so the entries read up to that point still become defaults;
    // the returned task is not waited on.
    remoteConfig.setDefaultsAsync(defaults);
    FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
    // 12 hours is 43200 seconds, which passes the non-negative check below.
    long minimumFetchInterval = TimeUnit.HOURS.toSeconds(12L);
    if (minimumFetchInterval < 0L) {
      throw new IllegalArgumentException(
          "Minimum interval between fetches has to be a non-negative number. "
              + minimumFetchInterval + " is an invalid argument");
    }
    settingsBuilder.setMinimumFetchIntervalInSeconds(minimumFetchInterval);
    FirebaseRemoteConfigSettings settings = settingsBuilder.build();
    remoteConfig.setConfigSettingsAsync(settings);
    return remoteConfig;
  }
}
