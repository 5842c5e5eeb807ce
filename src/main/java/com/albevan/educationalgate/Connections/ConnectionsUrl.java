package com.albevan.educationalgate.Connections;

public class ConnectionsUrl {
    /**
     * Base for every request path. Keep the trailing slash, because paths are appended to it
     * without a separator. The system property educationalgate.apimainurl, read once, overrides it.
     */
    public static final String APIMAINURL = System.getProperty("educationalgate.apimainurl", "https://learning-portal.example/api/");
}
