// Stand-in for the maker's marker (com.cyvolio.common): a VO field that is no column of its table,
// so BaseDao leaves it out of inserts and updates and fills it from a query only when asked to.
package com.cyvolio.common.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Extendable {
}
