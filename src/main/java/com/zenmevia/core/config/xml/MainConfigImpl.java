package com.zenmevia.core.config.xml;

import com.zenmevia.core.config.DatasourceConfig;
import com.zenmevia.core.config.MainConfig;
import com.zenmevia.core.config.PathConfig;
import com.zenmevia.core.config.VariableConfig;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Root of zenmevia-config.xml. It also serves the path mapping: several path entries may share a
 * name and form a list, in file order.
 */
public class MainConfigImpl implements MainConfig, PathConfig {
    private String configFile;
    private Hashtable datasourceMap = new Hashtable();
    private DatasourceConfig defaultDatasource = null;
    private Hashtable variableMap = new Hashtable();
    private ArrayList pathMappings = new ArrayList();

    public void addDatasourceConfig(DatasourceConfigImpl datasource) {
        datasourceMap.put(datasource.getName(), datasource);
        // The first datasource marked default wins.
        if (defaultDatasource == null && datasource.isDefault()) {
            defaultDatasource = datasource;
        }
    }

    public void addVariableConfig(VariableConfigImpl variable) {
        variableMap.put(variable.getName(), variable);
    }

    public void addPathMapping(PathMapping mapping) {
        pathMappings.add(mapping);
    }

    public void setConfigFile(String configFile) {
        this.configFile = configFile;
    }

    /**
     * Makes each relative path absolute against the folder that holds the config file on the
     * classpath. Paths stay as written when the file is not in a folder.
     */
    public void resolveFilenames() {
        URL url = Thread.currentThread().getContextClassLoader().getResource(configFile);
        if (url == null || !"file".equals(url.getProtocol())) {
            return;
        }
        File base;
        try {
            base = new File(url.toURI()).getParentFile();
        } catch (Exception e) {
            return;
        }
        for (int i = 0; i < pathMappings.size(); i++) {
            PathMapping mapping = (PathMapping) pathMappings.get(i);
            if (!new File(mapping.getPath()).isAbsolute()) {
                mapping.setPath(new File(base, mapping.getPath()).getPath());
            }
        }
    }

    public DatasourceConfig getDatasource(String name) {
        return (DatasourceConfig) datasourceMap.get(name);
    }

    public DatasourceConfig getDefaultDatasource() {
        return defaultDatasource;
    }

    public VariableConfig getVariable(String name) {
        return (VariableConfig) variableMap.get(name);
    }

    public PathConfig getPath() {
        return this;
    }

    /**
     * Returns the first path mapped to virtpath, or null.
     */
    public String getPath(String virtpath) {
        String[] paths = getPathList(virtpath);
        return paths.length == 0 ? null : paths[0];
    }

    public String[] getPathList(String pattern) {
        ArrayList paths = new ArrayList();
        for (int i = 0; i < pathMappings.size(); i++) {
            PathMapping mapping = (PathMapping) pathMappings.get(i);
            if (mapping.getName().equals(pattern)) {
                paths.add(mapping.getPath());
            }
        }
        return (String[]) paths.toArray(new String[paths.size()]);
    }

    public String mapFile(String virtpath, String file) {
        return new File(getPath(virtpath), file).getPath();
    }
}
