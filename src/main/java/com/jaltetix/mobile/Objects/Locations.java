/*
 * Pairs a location name with the entry count LocationList shows for it.
 */
package com.jaltetix.mobile.Objects;

public class Locations {
    public Locations(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public String name;
    public int count;


}
