/*
 * Resolves named paths and path lists to physical paths, and adds path aliases to bare file names.
 */
package com.zenmevia.common.config;

public interface PathConfig {
    //返路径的实际物理路径
    public String getPath(String name);
    
    //对于一个列表名称，返回其指定的路径列表的实际物理路径
    public String[] getPathList(String name);
    
    //将一个不包含路径别名的文件名映射为带路径别名的文件名形式
    public String mapFile(String searchPath, String fileName);
}
