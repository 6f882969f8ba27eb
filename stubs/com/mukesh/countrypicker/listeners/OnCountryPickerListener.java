// Stand-in for the country picker library's listener (com.mukesh.countrypicker.listeners), which no
// registry serves here: told which country the user picked.
package com.mukesh.countrypicker.listeners;

import com.mukesh.countrypicker.Country;

public interface OnCountryPickerListener {
    void onSelectCountry(Country country);
}
