/*
 * Lets RxSharedPreferences store any object as a JSON string. Gson converts against the class
 * given at construction, and a new Gson is created for each call.
 */
package app.data

import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson

class GsonPreferenceConverter<T>(val classType: Class<T>) : Preference.Converter<T> {

  override fun deserialize(serialized: String): T {
    return Gson().fromJson(serialized, classType)
  }

  override fun serialize(value: T): String {
    return Gson().toJson(value)
  }
}
