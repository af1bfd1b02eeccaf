/*
 * Single-field reply holding a phone number, filled through its setter after construction.
 */
package com.cyvolio.pay.request.in.dto;

public class UserPhoneResponse implements ProxyResponse {

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
