/*
 * Holds a city's name and id plus a sort key computed from the name, so city lists sort by that
 * key first and then by name.
 */
package com.oblato.data.mode;

import a4.u_2;

public class CityBean implements Comparable<CityBean> {

    private String firstLetter, name, id;

    public CityBean(String name, String id) {
        this.name = name;
        this.id = id;
        // The key is computed only here; setName does not recompute it, so a renamed city keeps
        // its old key unless setFirstLetter is also called.
        firstLetter = u_2.a(name);
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public String getId() { return id; }

    public String getName() {
        return name;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setId(String id) { this.id = id; }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int compareTo(CityBean another) {
        // Equal keys fall back to name order, and a null key or name on either side throws
        // NullPointerException.
        int result = firstLetter.compareTo(another.firstLetter);
        if (result == 0) {
            return name.compareTo(another.name);
        }
        return result;
    }
}
