// Stand-in for the country picker library's Country (com.mukesh.countrypicker), which no registry
// serves here: one country of the picker's list, known by its name.
package com.mukesh.countrypicker;

public class Country {
    private final String name;

    public Country(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
