// Stand-in for the maker's logging utility com.cyvolio.util.Log: getLogger() gives the slf4j
// Logger named after the class that calls it.
package com.cyvolio.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Log {

    public static Logger getLogger() {
        return LoggerFactory.getLogger(new Throwable().getStackTrace()[1].getClassName());
    }
}
