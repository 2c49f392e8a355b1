package com.zenmevia.common.security;

/**
 * Holds permission name constants, such as the user administration permission.
 */
public interface Permissions
{
    /**
     * 用户管理权限
     */
    public static String USER_ADMIN = "user.admin";

}
