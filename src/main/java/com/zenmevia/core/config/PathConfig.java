package com.zenmevia.core.config;

/**
 * Maps virtual paths to real paths; ZenmeviaConfig delegates its path methods here.
 */
public interface PathConfig {
 
    public String getPath(String virtpath);
 
    public String[] getPathList(String pattern);

    public String mapFile(String virtpath, String file);

}
