/*
 * Base addresses for building network clients, kept as mutable public static strings: three
 * versioned API roots, a second host and an upload root.
 */
package com.melletro.app.penetratingjudgment.api;

public class Api {
    public static String Unnicorn_Sy = "https://api.courses.example//api/";
    public static String V1 = "https://api.courses.example//api/v1/";
    public static String V2 = "https://api.courses.example//api/v2/";
    public static String V3 = "http://javaapi.courses.example/";
    public static String updateimg = "https://api.courses.example//";
}
