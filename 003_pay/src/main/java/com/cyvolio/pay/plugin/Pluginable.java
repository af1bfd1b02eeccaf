package com.cyvolio.pay.plugin;

/**
 * 业务插件抽象接口
 */
public interface Pluginable {

}
