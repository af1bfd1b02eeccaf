/*
 * Marks a field to be left out at run time: RequestCodec.encode drops every declared field
 * carrying this before it builds field entries.
 */
package com.cyvolio.pay.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})

/**
 * <p>该自定义注解主要在向下游服务拼接数据字段时起到一定过滤作用。
 * <p>为提高重用性，此处加入本注解。
 * <p>通过此注解的字段表明其值不参与到透传到下游通讯服务的数据中。
  */
public @interface Ignore {
}
