/*
 * Loads the account service host and port once, from the account_service bundle, when the class is
 * first used. A missing key or non-numeric port fails class initialization.
 */
package com.cyvolio.pay.config;

import java.util.ResourceBundle;

/**
 * 封装专用于账号全局服务的相关配置实体类。<p>
 * 由于PayProxy部分请求仍需要访问账号全局服务，因此用此类封装此类请求的配置信息。
 */
public class AccountServiceConfig {

    public static final String HOST;
    public static final int PORT;

    static {
        ResourceBundle resourceBundle = ResourceBundle.getBundle("account_service");
        HOST = resourceBundle.getString("host");
        PORT = Integer.valueOf(resourceBundle.getString("port"));
    }
}
