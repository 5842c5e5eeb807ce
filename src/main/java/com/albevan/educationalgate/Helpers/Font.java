/*
 * Holds the Kufi font asset path under two names with matching getters; App installs FONTTYPE as
 * Calligraphy's default font.
 */
package com.albevan.educationalgate.Helpers;

public class Font {
    public static final String FONTTYPEARABIC ="fonts/DroidKufi-Regular.ttf";
    public static String getFONTTYPEARABIC(){
        return FONTTYPEARABIC ;
    }
    public static final String FONTTYPE = "fonts/DroidKufi-Regular.ttf";
    public static String getFONTTYPE(){
        return FONTTYPE ;
    }
}
