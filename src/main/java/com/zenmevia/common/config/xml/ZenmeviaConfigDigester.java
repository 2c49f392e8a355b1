/*
 * Parses a classpath XML resource into a MainConfigImpl tree using Commons Digester rules with DTD
 * validation. parseConfig loads the resource, parse adds the rules once through configure, and the
 * result then records its file name and resolves file names. Elements under datasources,
 * variables, pathmap and security become objects attached to their parent by add or set methods.
 */
package com.zenmevia.common.config.xml;

import com.zenmevia.common.config.MainConfig;
import com.zenmevia.common.security.Grant;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.apache.commons.digester.Digester;
import org.xml.sax.SAXException;

/**
 * Digester that builds a MainConfigImpl tree from zenmevia-config XML, validated against a DTD
 * bundled on the classpath.
 */
public class ZenmeviaConfigDigester extends Digester {
  private boolean configured = false;
  /**
   * Pairs of public identifier and classpath DTD location, read two at a time by configure.
   */
  private static final String[] DTD = {
    "-//PANSKY//DTD ZENMEVIA AppConfig 1.1//EN",
    "/com/zenmevia/common/config/xml/zenmevia-config_2_0.dtd"
  };
  
    static private InputStream getResourceAsStream(String resource) 
        throws IOException {
        // Tries the thread context class loader first, then the system class loader; a resource
        // neither finds raises IOException instead of returning null.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        InputStream in = null;
        if (loader != null) {
            in = loader.getResourceAsStream(resource);
        }        
        if (in == null) {
            in = ClassLoader.getSystemResourceAsStream(resource);
        }        
        if (in == null) {
            throw new IOException("Could not find resource " + resource);
        }
        return in;
    }    
  
  public static MainConfig parseConfig(String fileName) 
    throws IOException, SAXException {
    // A fresh instance per call, so its rules get configured on its first parse.
    Digester digester = new ZenmeviaConfigDigester();
    InputStream is = getResourceAsStream(fileName);
    // This cast relies on zenmevia-config being the root element, since its rule creates the object
    // that parse returns.
    MainConfigImpl cfg;
    try {
      cfg = (MainConfigImpl) digester.parse(is);
    } finally {
      // Closing in finally releases the stream even when parsing fails.
      is.close();
    }
    cfg.setConfigFile(fileName);
    cfg.resolveFilenames();
    return cfg;
  }

  public Object parse(InputStream is) throws IOException, SAXException {
    // Rules must be in place before parsing, since Digester fires them during the SAX pass.
    configure();
    return super.parse(is);
  }

  protected void configure() {
    if (configured) {
      return;
    }

    // With validation on, documents must conform to the DTD registered below.
    setValidating(true);
    for (int i = 0; i < DTD.length; i += 2) {
      URL url = getClass().getResource(DTD[i+1]);
      // A DTD missing from the classpath is skipped rather than failing setup.
      if (url != null) {
        register(DTD[i], url.toString());
      }
    }
    /*
     *  mainconfig
     */
    addObjectCreate("zenmevia-config", MainConfigImpl.class);
    // Copies XML attributes onto matching bean properties of the object on top of the stack.
    addSetProperties("zenmevia-config");
    
    addObjectCreate("zenmevia-config/datasources/datasource", DatasourceConfigImpl.class);
    addSetProperties("zenmevia-config/datasources/datasource");
    // When the datasource element ends, the new object is passed to addDatasourceConfig on the
    // enclosing MainConfigImpl.
    addSetNext("zenmevia-config/datasources/datasource", "addDatasourceConfig", DatasourceConfigImpl.class.getName());
    addObjectCreate("zenmevia-config/datasources/datasource/property", PropertyConfigImpl.class);
    addSetProperties("zenmevia-config/datasources/datasource/property");
    addSetNext("zenmevia-config/datasources/datasource/property", "addProperty", PropertyConfigImpl.class.getName());

    addObjectCreate("zenmevia-config/variables/variable", VariableConfigImpl.class);
    addSetProperties("zenmevia-config/variables/variable");
    addSetNext("zenmevia-config/variables/variable", "addVariableConfig", VariableConfigImpl.class.getName());

    addObjectCreate("zenmevia-config/pathmap/path", PathMapping.class);
    addSetProperties("zenmevia-config/pathmap/path");
    addSetNext("zenmevia-config/pathmap/path", "addPathMapping", PathMapping.class.getName());
    
    addObjectCreate("zenmevia-config/security", SecurityConfigImpl.class);
    addSetProperties("zenmevia-config/security");
    // The role and permission rules below nest under this object, so roles reach the security
    // config and permissions reach their role.
    addSetNext("zenmevia-config/security", "setSecurity", SecurityConfigImpl.class.getName());
    addObjectCreate("zenmevia-config/security/role", ConfigRole.class);
    addSetProperties("zenmevia-config/security/role");
    addSetNext("zenmevia-config/security/role", "addRole", ConfigRole.class.getName());
    // Permission elements become Grant objects added to the enclosing role.
    addObjectCreate("zenmevia-config/security/role/permission", Grant.class);
    addSetProperties("zenmevia-config/security/role/permission");
    addSetNext("zenmevia-config/security/role/permission", "addPermission", Grant.class.getName());
    
    
    // Set only at the end, so later parses don't register the rules twice.
    configured = true;
  }
}
