/*
 * Wraps one shared Jackson ObjectMapper that ignores unknown properties. It turns objects into
 * JSON text, and JSON text, streams or maps into typed objects. Each string or stream method
 * catches the IOException, logs it at warn level and returns null, so callers must check for null.
 * The Map overload is not wrapped, so a failed conversion throws IllegalArgumentException to the
 * caller.
 */
package com.cyvolio.pay.codec;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 封装用于操作json的类
 */
public class JSON {

    /**
     * Shared by every caller, so its configuration must finish in the static block below before
     * first use.
     */
    private static ObjectMapper mapper = new ObjectMapper();

    static {
        // Without this, JSON with a property the target class lacks would fail to read and come
        // back as null.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,false);
    }

    private static Logger logger = LoggerFactory.getLogger(JSON.class);

    /**
     * 作用： 将对象序列化为json字符串
     *
     * @param o
     * @return
     */
    public static String toJSONString(Object o) {
        try {
            return mapper.writeValueAsString(o);
        } catch (JsonProcessingException e) {
            logger.warn("", e);
        }
        // Reached only when serialization threw.
        return null;
    }

    /**
     * Converts an already-parsed map straight into clazz through Jackson's value conversion, with
     * no intermediate JSON string.
     */
    public static <T> T toJavaObject(Map map, Class<T> clazz) {
        return mapper.convertValue(map, clazz);
    }

    /**
     * 作用：将json 字符串转化为 T 对象
     * 输入参数：String， json string
     * Class 转化后的 T 的类
     * 返回：T 类型
     *
     * @param string
     * @return
     */
    public static <T> T toJavaObject(String string, Class<T> clazz) {
        try {
            return mapper.readValue(string, clazz);
        } catch (IOException e) {
            logger.warn("", e);
        }
        return null;
    }

    public static <T> T toJavaObject(InputStream in, Class<T> clazz) {
        try {
            return mapper.readValue(in, clazz);
        } catch (IOException e) {
            logger.warn("", e);
        }
        return null;
    }

    /**
     * A TypeReference keeps generic element types such as Map<String, String>. The cast to T is
     * unchecked, so a wrong T fails only where the caller uses the result.
     */
    public static <T> T toJavaObject(InputStream in, TypeReference typeReference) {
        try {
            return (T) mapper.readerFor(typeReference).readValue(in);
        } catch (IOException e) {
            logger.warn("", e);
        }
        return null;
    }

    private static class Test {
        private String name;
        private String age;

        public Test() {
        }

        public Test(String name, String age) {
            this.name = name;
            this.age = age;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }
    }
}
