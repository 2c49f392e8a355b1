/*
 * Instantiates a class by name through its no-argument constructor and passes the instance to a
 * new AOPHandler, built from the given list, whose bind result is returned.
 */
package com.zenmevia.core.aop;

import com.zenmevia.core.jdbc.DBConnectionImpl;

import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * AOP处理工厂类
 */
public class AOPFactory {

    /**
     * The logger category comes from DBConnectionImpl.
     */
    private static final Log logger = LogFactory.getLog(DBConnectionImpl.class);

    public static Object getClassInstance(String clzName){
       Object classInstance=null;
       try {
            Class cls = Class.forName(clzName);
            classInstance=cls.newInstance();
       }catch(ClassNotFoundException e){logger.debug(e);}
        catch(InstantiationException e){logger.debug(e);}
        catch(IllegalAccessException e){logger.debug(e);}
       // Stays null when the class is missing, cannot be instantiated or has an inaccessible
       // constructor; these failures are only logged at debug level.
       return classInstance;
    }

    public static Object getAOPProxyedObject(String clzName,ArrayList list) {
        AOPHandler txHandler = new AOPHandler(list);
        // Passed to bind even when null.
        Object obj = getClassInstance(clzName);
        return txHandler.bind(obj);
    }
}
