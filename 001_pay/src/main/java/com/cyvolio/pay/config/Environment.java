/*
 * Reads backend_link_type from the server bundle at class load and upper-cases it, so long maps to
 * LONG. Any other value fails initialization.
 */
package com.cyvolio.pay.config;

import java.util.ResourceBundle;

public class Environment {

    public enum LinkType {LONG, SHORT}

    public static final LinkType LINK_TYPE;

    static {
        ResourceBundle resourceBundle = ResourceBundle.getBundle("server");
        LINK_TYPE = LinkType.valueOf(resourceBundle.getString("backend_link_type").toUpperCase());
    }
}
