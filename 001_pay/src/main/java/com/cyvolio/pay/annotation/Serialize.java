/*
 * Lets a field be written under another name and charset. RequestCodec.encode uses both only when
 * name is non-empty; otherwise it uses the field's own name and GBK.
 */
package com.cyvolio.pay.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})

/**
 * <p>该自定义注解主要在向下游服务拼接数据字段时起到一定修饰作用。<p>
 * <p>适用于需要重命名或者指定字段值编码格式的场景<p>
 */
public @interface Serialize {

    /**
     * 默认的字段名
     *
     * @return
     */
    String name() default "";

    /**
     * 字段值的编码格式
     *
     * @return 默认为GBK
     */
    String charset() default "GBK";


}
