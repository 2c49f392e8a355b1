/*
 * Parses the configuration XML into a MainConfigImpl object tree using Commons Digester.
 * parseConfig finds the file through the class loaders, parses it with validation against a DTD
 * bundled on the class path, then records the file name and resolves file names. configure
 * installs the element rules once per instance, just before the first parse. Data sources with
 * their properties, variables with their items, and path mappings each become objects that are
 * attached to their parent when the element ends.
 */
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
     * Pairs of public identifier and class path resource; configure steps through them two at a
     * time.
     */
    private static final String DTD[] = {
            "-//PANSKY//DTD ZENMEVIA AppConfig 1.1//EN",
            "/com/zenmevia/core/config/xml/zenmevia-config_2_0.dtd"
        };
    private static InputStream getResourceAsStream(String resource) throws IOException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        InputStream in = null;
        // The thread context loader is tried first, then the system loader. If neither finds the
        // resource, an IOException is raised instead of returning null.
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
            // Closes the stream even when parsing throws.
            is.close();
        }
        cfg.setConfigFile(fileName);
        cfg.resolveFilenames();
        return cfg;
    }

    public Object parse(InputStream is)
        throws IOException,SAXException {
        // Rules are installed just before parsing starts; on later calls configure returns at
        // once.
        configure();
        return super.parse(is);
    }

    protected void configure() {
        if( configured) {
            return;
        }

        // Validation is on. register maps the DTD's public identifier to the bundled copy, so the
        // DTD is read from the class path.
        setValidating(true); 
        for(int i=0;i<DTD.length;i+=2) {
            URL url = this.getClass().getResource(DTD[i+1]);
            // A DTD resource missing from the class path is skipped rather than registered.
            if(url != null) {
                register( DTD[i], url.toString());
            }
        }

        // jwhat配置文件
        addObjectCreate("zenmevia-config", MainConfigImpl.class);
        // Copies the XML attributes onto matching bean properties of the object on top of the
        // stack.
        addSetProperties("zenmevia-config");

        // 数据源配置
        addObjectCreate("zenmevia-config/datasources/datasource", DatasourceConfigImpl.class);
        addSetProperties("zenmevia-config/datasources/datasource");
        // When the element ends, the finished DatasourceConfigImpl is passed to the parent's
        // addDatasourceConfig.
        addSetNext("zenmevia-config/datasources/datasource", "addDatasourceConfig", DatasourceConfigImpl.class.getName());

        addObjectCreate("zenmevia-config/datasources/datasource/property", PropertyConfigImpl.class);
        addSetProperties("zenmevia-config/datasources/datasource/property");
        // Each property is added to its enclosing data source, keyed by name, so a later property
        // with the same name replaces an earlier one.
        addSetNext("zenmevia-config/datasources/datasource/property", "addProperty", PropertyConfigImpl.class.getName());


        // 变量配置
        addObjectCreate("zenmevia-config/variables/variable", VariableConfigImpl.class);
        addSetProperties("zenmevia-config/variables/variable");
        addSetNext("zenmevia-config/variables/variable", "addVariableConfig", VariableConfigImpl.class.getName());
        // Items are created while their variable is on top of the stack, so addItem is called on
        // that VariableConfigImpl.
        addObjectCreate("zenmevia-config/variables/variable/item", VariableItemConfigImpl.class);
        addSetProperties("zenmevia-config/variables/variable/item");
        addSetNext("zenmevia-config/variables/variable/item", "addItem", VariableItemConfigImpl.class.getName());


        // 路径映射配置
        addObjectCreate("zenmevia-config/pathmap/path", PathMapping.class);
        addSetProperties("zenmevia-config/pathmap/path");
        // Each path element becomes a PathMapping added to the root configuration through
        // addPathMapping.
        addSetNext("zenmevia-config/pathmap/path", "addPathMapping", PathMapping.class.getName());

        // Set last, so a later parse skips registration; rules registered twice would fire twice
        // for each element.
        configured = true;
    }
}
