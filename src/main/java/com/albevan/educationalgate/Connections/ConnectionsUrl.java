package com.albevan.educationalgate.Connections;

public class ConnectionsUrl {
    /**
     * Base for every request path. Keep the trailing slash, because paths are appended to it
     * without a separator.
     */
    public static final String APIMAINURL = "https://learning-portal.example/api/";
}
