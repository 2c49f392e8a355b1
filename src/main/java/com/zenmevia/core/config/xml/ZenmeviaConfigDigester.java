package com.zenmevia.core.config.xml;

import com.zenmevia.core.config.MainConfig;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.apache.commons.digester.Digester;
import org.xml.sax.SAXException;

public class ZenmeviaConfigDigester extends Digester {
    private boolean configured=false;
    /**
     * Pairs of a public ID and the classpath location of its DTD. configure reads them two at a
     * time, so the array length must stay even.
     */
    private static final String DTD[] = {
            "-//PANSKY//DTD ZENMEVIA AppConfig 1.1//EN",
            "/com/zenmevia/core/config/xml/zenmevia-config_2_0.dtd"
        };
    /**
     * Tries the context class loader first, then the system loader. Throws IOException rather than
     * ever returning null.
     */
    private static InputStream getResourceAsStream(String resource) throws IOException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        InputStream in = null;
        if (loader != null) {
            in =  loader.getResourceAsStream(resource);
        }
        if (in == null) {
            in = ClassLoader.getSystemResourceAsStream(resource);
        }
        if (in == null) {
            throw new IOException("Could not find resource "+resource);
        }
        return in;
    }

    /**
     * The root element must be zenmevia-config, or the cast to MainConfigImpl fails. The file name is
     * set before resolveFilenames runs.
     */
    public static MainConfig parseConfig(String fileName)
        throws IOException,SAXException {
        Digester digester = new ZenmeviaConfigDigester();
        InputStream is = getResourceAsStream(fileName);
        MainConfigImpl cfg;
        try {
            cfg = (MainConfigImpl)digester.parse(is);
        } finally {
            is.close();
        }
        cfg.setConfigFile(fileName);
        cfg.resolveFilenames();
        return cfg;
    }

    public Object parse(InputStream is)
        throws IOException,SAXException {
        // Rules are registered on the first parse only, once per instance.
        configure();
        return super.parse(is);
    }

    protected void configure() {
        if( configured) {
            return;
        }

        // Validation needs the DTD. Registering the local copy lets the public ID resolve from the
        // classpath; if that resource is missing, the ID is simply not registered.
        setValidating(true); 
        for(int i=0;i<DTD.length;i+=2) {
            URL url = this.getClass().getResource(DTD[i+1]);
            if(url != null) {
                register( DTD[i], url.toString());
            }
        }

        // jwhat配置文件
        addObjectCreate("zenmevia-config", mainConfigImplClass == null? (mainConfigImplClass = loadClassLiteral("com.zenmevia.core.config.xml.MainConfigImpl")) : mainConfigImplClass );
        // Copies XML attributes onto matching setters. For example, a datasource with
        // default="true" ends up calling setDefault(true).
        addSetProperties("zenmevia-config");

        // 数据源配置
        addObjectCreate("zenmevia-config/datasources/datasource", datasourceConfigImplClass == null? (datasourceConfigImplClass = loadClassLiteral("com.zenmevia.core.config.xml.DatasourceConfigImpl")) : datasourceConfigImplClass);
        addSetProperties("zenmevia-config/datasources/datasource");
        // When the element closes, calls addDatasourceConfig on the MainConfigImpl below it on the
        // stack. The create, set-properties and set-next rules must stay in this order for each
        // pattern.
        addSetNext("zenmevia-config/datasources/datasource", "addDatasourceConfig",   (datasourceConfigImplClass == null? (datasourceConfigImplClass = loadClassLiteral("com.zenmevia.core.config.xml.DatasourceConfigImpl")) : datasourceConfigImplClass).getName());

        addObjectCreate("zenmevia-config/datasources/datasource/property", propertyConfigImplClass == null? (propertyConfigImplClass = loadClassLiteral("com.zenmevia.core.config.xml.PropertyConfigImpl")) : propertyConfigImplClass);
        addSetProperties("zenmevia-config/datasources/datasource/property");
        addSetNext("zenmevia-config/datasources/datasource/property", "addProperty", (propertyConfigImplClass == null? (propertyConfigImplClass = loadClassLiteral("com.zenmevia.core.config.xml.PropertyConfigImpl")) : propertyConfigImplClass).getName());


        // 变量配置
        addObjectCreate("zenmevia-config/variables/variable", variableConfigImplClass == null? (variableConfigImplClass = loadClassLiteral("com.zenmevia.core.config.xml.VariableConfigImpl")) : variableConfigImplClass);
        addSetProperties("zenmevia-config/variables/variable");
        addSetNext("zenmevia-config/variables/variable", "addVariableConfig",    (variableConfigImplClass == null? (variableConfigImplClass = loadClassLiteral("com.zenmevia.core.config.xml.VariableConfigImpl")) : variableConfigImplClass).getName());
        addObjectCreate("zenmevia-config/variables/variable/item", variableItemConfigImplClass == null? (variableItemConfigImplClass = loadClassLiteral("com.zenmevia.core.config.xml.VariableItemConfigImpl")) : variableItemConfigImplClass);
        addSetProperties("zenmevia-config/variables/variable/item");
        addSetNext("zenmevia-config/variables/variable/item", "addItem",     (variableItemConfigImplClass == null? (variableItemConfigImplClass = loadClassLiteral("com.zenmevia.core.config.xml.VariableItemConfigImpl")) : variableItemConfigImplClass).getName());


        // 路径映射配置
        addObjectCreate("zenmevia-config/pathmap/path", pathMappingClass == null? (pathMappingClass = loadClassLiteral("com.zenmevia.core.config.xml.PathMapping")) : pathMappingClass);
        addSetProperties("zenmevia-config/pathmap/path");
        addSetNext("zenmevia-config/pathmap/path", "addPathMapping",  (pathMappingClass == null? (pathMappingClass = loadClassLiteral("com.zenmevia.core.config.xml.PathMapping")) : pathMappingClass).getName());

        // Set only after all rules are added, so later parse calls don't register them twice.
        configured = true;
    }

    /**
     * Filled lazily by loadClassLiteral the first time configure needs each class.
     */
    static Class datasourceConfigImplClass;
    static Class mainConfigImplClass;
    static Class pathMappingClass;
    static Class propertyConfigImplClass;
    static Class variableConfigImplClass;
    static Class variableItemConfigImplClass;
    // 按类名加载类，找不到时抛出 NoClassDefFoundError
    static Class loadClassLiteral(String className) {
       try {
          return Class.forName(className);
       } catch (ClassNotFoundException e) {
          throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
       }
    }
}
