/*
 * Exposes the single value of one configuration property.
 */
package com.zenmevia.common.config;

public interface PropertyConfig {
    //返回指定名称的配置信息
    public String getValue();
}
