/*
 * Relative API paths appended to APIMAINURL; StartActivity requests LINKS for the app links.
 */
package com.albevan.educationalgate.Connections;

public class ConnectionApi {
    public static final String RIGISTER_DEVICE = "save_token";
    public static final String LINKS = "app_links/";
}
