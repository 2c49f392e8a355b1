/*
 * Static access point for the application configuration, parsed once from zenmevia-config.xml on
 * the class path when the class initialises. Each accessor first checks that parsing succeeded,
 * then delegates to the resulting MainConfig or to its PathConfig. A parse failure during
 * initialisation is only printed, so it shows up later as an IllegalAccessError from the first
 * accessor called.
 */
package com.zenmevia.core.config;

import com.zenmevia.core.config.xml.ZenmeviaConfigDigester;

import java.util.List;

public class ZenmeviaConfig {

    private static final String jwhatconfig = "zenmevia-config.xml";
    /**
     * Stays null when parsing fails; nothing assigns it again after initialisation.
     */
    private static MainConfig config = null;
    static {
        try {
            config = ZenmeviaConfigDigester.parseConfig(jwhatconfig);
        } catch (Exception e) {
            e.printStackTrace(); 
        }
    }

    private ZenmeviaConfig() {
    }

    public static DatasourceConfig getDatasource(String name) {
        if(config == null)
            throw new IllegalAccessError("Configuration is not set!");
        // Only a missing configuration is checked here; the result for an unknown name is returned
        // unchecked.
        return config.getDatasource(name);
    }

    public static String getVariable(String name) {
        if(config == null)
            throw new IllegalAccessError("Configuration is not set!");
        // An unknown variable raises IllegalAccessError instead of returning null.
        VariableConfig var = config.getVariable(name);
        if(var == null)
            throw new IllegalAccessError("Variable '" + name + "' is not set!");
        return config.getVariable(name).getValue();
    }
    public static List getVariableItems(String name) {
        if(config == null)
            throw new IllegalAccessError("Configuration is not set!");
        // Same unknown-name rule as getVariable, but the item list is returned instead of the
        // value.
        VariableConfig var = config.getVariable(name);
        if(var == null)
            throw new IllegalAccessError("Variable '" + name + "' is not set!");
        return config.getVariable(name).getItems();
    }
 
    public static DatasourceConfig getDefaultDatasource() {
        if(config == null)
            throw new IllegalAccessError("Configuration is not set!");
        return config.getDefaultDatasource();
    }

    public static String getPath(String virtpath) {
        if(config == null)
            throw new IllegalAccessError("Configuration is not set!");
        // Path lookups go through the PathConfig held by the main configuration.
        return config.getPath().getPath(virtpath);
    }
 
    public static String[] getPathList(String pattern) {
        if(config == null)
            throw new IllegalAccessError("Configuration is not set!");
        return config.getPath().getPathList(pattern);
    }

    public static String mapFile(String virtpath, String file) {
        if(config == null)
            throw new IllegalAccessError("Configuration is not set!");
        return config.getPath().mapFile(virtpath, file);
    }


    /**
     * Manual check that prints the JNDI name of data source ds2 and the value of variable
     * contextattributes.
     */
    public static void main(String arg[]) {
        DatasourceConfig ds = getDatasource("ds2");
        System.out.println(ds.getProperty(DatasourceConfig.JNDINAME));
        System.out.println ( getVariable("contextattributes"));

    }
 

}
