/*
 * Mutable holder of four public strings; every field starts null.
 */
package com.obvaria.childishSongsDemo;

public class SF {
    public String file;
    public String id;
    public String image;
    public String title;
}
