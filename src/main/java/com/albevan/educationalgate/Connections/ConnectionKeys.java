/*
 * Holds two string constants, "token" and "old_token", for shared use.
 */
package com.albevan.educationalgate.Connections;

public class ConnectionKeys {
    public static final String FIREBASETOKEN = "token";
    public static final String OLDFIREBASETOKEN = "old_token";

}
