package com.zenmevia.core.code;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Static codes come from the cached XML and dynamic codes query the database each time; reload
 * refreshes only the static cache.
 */
public interface Code {

    /**
     * 得到事先设定好的缓冲字段，这些字段值是包含在XML文件中, 而不需要另外扫描数据库
     * @param codeType 字段的name
     * @return 字段名对应的字段类型List,其中每项都是一个CodeItem类型的对象
     */
    Collection getStaticCodes(String codeType);

    /**
     * 获取没有缓冲的"动态字段"， 这些字段需要扫描数据库才能得到
     * @param name name
     * @param params 扫描数据库时需要的参数，参数的个数可以多于sql里的"?"个数
     * @return 含有CodeItem类型的列表
     */
    Collection getDynamicCodes(String name, ArrayList params);

    /**
     * 得到某个动态字段的具体内容，该字段已被封装成一个DynamicItem类
     * @param codeType 字段的name
     * @return DynamicItem的对象实例
     */
    DynamicItem getDynamicCodeDefinition(String codeType);

    /**
     * 重新载入缓冲的"Static Codes"
     */
    void reload();
}
