package com.zenmevia.core.code.xml;

import com.zenmevia.core.code.Code;
import com.zenmevia.core.code.DynamicItem;
import com.zenmevia.core.jdbc.DBConnection;
import com.zenmevia.core.plugin.ComponentCreator;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.digester.Digester;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The CodeManager component. The code file on the classpath holds the static lists, item by item,
 * and the definitions of the dynamic codes.
 */
public class CodeManagerImpl implements Code {
    private static final Log log = LogFactory.getLog(CodeManagerImpl.class);

    private String codeFile;
    /**
     * A list of CodeItem per type, in file order.
     */
    private Hashtable staticCodes = new Hashtable();
    private Hashtable dynamicCodes = null;

    /**
     * Reads the code file at once.
     */
    public void setCodeFile(String codeFile) {
        this.codeFile = codeFile;
        reload();
    }

    /**
     * Called by the digester for each item element.
     */
    public void addStaticCode(CodeItem item) {
        ArrayList list = (ArrayList) staticCodes.get(item.getType());
        if (list == null) {
            list = new ArrayList();
            staticCodes.put(item.getType(), list);
        }
        list.add(item);
    }

    /**
     * Called by the digester for each dynamic element.
     */
    public void addDynamicCode(DynamicCodeItem definition) {
        dynamicCodes.put(definition.getName(), definition);
    }

    public Collection getStaticCodes(String codeType) {
        return (Collection) staticCodes.get(codeType);
    }

    /**
     * Runs the definition's SQL on the default datasource. The first params are bound to its '?'
     * marks and the rest are ignored; the columns of each row are taken by label.
     */
    public Collection getDynamicCodes(String name, ArrayList params) {
        DynamicItem definition = getDynamicCodeDefinition(name);
        if (definition == null) {
            return null;
        }
        ArrayList codes = new ArrayList();
        DBConnection dbconn = ComponentCreator.getDBConnectionFactory().getDBConnection();
        Connection conn = dbconn.getConnection();
        try {
            PreparedStatement ps = conn.prepareStatement(definition.getSql());
            int count = ps.getParameterMetaData().getParameterCount();
            for (int i = 0; params != null && i < count && i < params.size(); i++) {
                ps.setObject(i + 1, params.get(i));
            }
            ResultSet rs = ps.executeQuery();
            ResultSetMetaData meta = rs.getMetaData();
            while (rs.next()) {
                CodeItem item = new CodeItem();
                item.setType(definition.getType());
                for (int i = 1; i <= meta.getColumnCount(); i++) {
                    BeanUtils.setProperty(item, meta.getColumnLabel(i).toLowerCase(), rs.getString(i));
                }
                codes.add(item);
            }
            rs.close();
            ps.close();
        } catch (Exception e) {
            log.error(name, e);
            throw new RuntimeException(e);
        } finally {
            dbconn.closeConnection(conn);
        }
        return codes;
    }

    public DynamicItem getDynamicCodeDefinition(String codeType) {
        return (DynamicItem) dynamicCodes.get(codeType);
    }

    /**
     * Re-reads the static lists of the code file. The dynamic definitions are read the first time
     * only.
     */
    public void reload() {
        CodeManagerImpl loaded = new CodeManagerImpl();
        loaded.dynamicCodes = new Hashtable();
        Digester digester = new Digester();
        digester.push(loaded);
        digester.addObjectCreate("codes/item", CodeItem.class);
        digester.addSetProperties("codes/item");
        digester.addSetNext("codes/item", "addStaticCode", CodeItem.class.getName());
        digester.addObjectCreate("codes/dynamic", DynamicCodeItem.class);
        digester.addSetProperties("codes/dynamic");
        digester.addSetNext("codes/dynamic", "addDynamicCode", DynamicCodeItem.class.getName());
        try {
            InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(codeFile);
            if (in == null) {
                throw new IOException("Could not find resource " + codeFile);
            }
            digester.parse(in);
            in.close();
        } catch (Exception e) {
            log.error(codeFile, e);
            throw new RuntimeException(e);
        }
        staticCodes = loaded.staticCodes;
        if (dynamicCodes == null) {
            dynamicCodes = loaded.dynamicCodes;
        }
    }
}
