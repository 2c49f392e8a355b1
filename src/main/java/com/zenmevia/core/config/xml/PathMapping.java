package com.zenmevia.core.config.xml;

/**
 * One path element of the pathmap: a virtual name and the real path behind it.
 */
public class PathMapping {
    private String name;
    private String path;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
