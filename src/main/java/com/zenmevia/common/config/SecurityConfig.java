/*
 * Gives the configured user roles, resolves a role by name, and supplies the guest role.
 */
package com.zenmevia.common.config;

import com.zenmevia.common.security.UserRole;

public interface SecurityConfig {
    public static final String GUEST_ROLE = "guest";
    
    public UserRole[] getRoles();
    
    //根据名称获得一个指定的角色定义
    public UserRole parseRole(String sRole) throws IllegalArgumentException;

    //返回系统默认角色
    public UserRole getGuestRole();
}
