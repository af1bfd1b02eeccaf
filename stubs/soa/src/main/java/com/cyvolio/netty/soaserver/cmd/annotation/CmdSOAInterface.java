// Stand-in for the maker's SOA framework: marks an interface served over SOA.
package com.cyvolio.netty.soaserver.cmd.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CmdSOAInterface {
}
