/*
 * Shared role-name strings and a data partition ID; interface fields are implicitly public, static
 * and final.
 */
package com.zenmevia.core.util;

public interface Constant {
    static String SuperAdmin = "superadmin";
    static String Admin = "admin";
    static String Guest = "guest";
    static String GlobalDataPartId = "%%";//基础数据分区ID
}
