/*
 * Single-field reply holding a name; unlike UserIdResponse it is filled through a setter.
 */
package com.cyvolio.pay.request.in.dto;

public class UserNameResponse implements ProxyResponse {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
