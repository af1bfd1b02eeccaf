/*
 * Reads the port from the server resource bundle and starts a FrontEnd on it; a missing or
 * non-numeric port stops startup.
 */
package com.cyvolio.pay;

import com.cyvolio.pay.server.FrontEnd;

import java.util.ResourceBundle;

public class Starter {

    public static void main(String[] args) {
        ResourceBundle resourceBundle = ResourceBundle.getBundle("server");
        int port = Integer.valueOf(resourceBundle.getString("port"));
        new FrontEnd(port).start();
    }

}
