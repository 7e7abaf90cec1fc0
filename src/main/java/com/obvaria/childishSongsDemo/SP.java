/*
 * Mutable holder of an Integer id and two strings; fields start null.
 */
package com.obvaria.childishSongsDemo;

public class SP {
    public Integer id;
    public String text;
    public String title;
}
