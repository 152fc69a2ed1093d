/*
 * Holds the fields of a sign-up request; Gson's SerializedName annotations set the JSON keys, so
 * the name field is sent as first_name.
 */
package com.obdavex.loginmodule.model;

import com.google.gson.annotations.SerializedName;

public class SignupRequest {

    @SerializedName("first_name")
    String name;

    @SerializedName("email")
    String email;

    @SerializedName("password")
    String password;

    @SerializedName("brand")
    String brand;

    public SignupRequest(String name, String email, String password, String brand) {
        this.name = name;
        this.email = email;
        this.password = password;
        this.brand = brand;
    }
}
