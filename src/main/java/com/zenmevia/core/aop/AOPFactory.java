package com.zenmevia.core.aop;

import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * AOP处理工厂类
 */
public class AOPFactory {

    /**
     * The logger category comes from DBConnectionImpl, loaded on first use; if that class is
     * absent, AOPFactory itself fails to initialize with NoClassDefFoundError.
     */
    private static final Log logger = LogFactory.getLog( AOPFactory.dbConnectionImplClass == null
       ? (AOPFactory.dbConnectionImplClass = AOPFactory.loadClassLiteral("com.zenmevia.core.jdbc.DBConnectionImpl"))
       : AOPFactory.dbConnectionImplClass  );

    /**
     * Returns null when the class is missing, has no accessible no-arg constructor, or cannot be
     * instantiated; such failures are only logged at debug level.
     */
    public static Object getClassInstance(String clzName){
       Object classInstance=null;
       try {
            Class cls = Class.forName(clzName);
            classInstance=cls.newInstance();
       }catch(ClassNotFoundException e){logger.debug(e);}
        catch(InstantiationException e){logger.debug(e);}
        catch(IllegalAccessException e){logger.debug(e);}
       return classInstance;
    }

    /**
     * The handler wraps whatever getClassInstance returned, which may be null.
     */
    public static Object getAOPProxyedObject(String clzName,ArrayList list) {
        AOPHandler txHandler = new AOPHandler(list);
        Object obj = getClassInstance(clzName);
        Object  obj_handler = txHandler.bind(obj);
        return obj_handler;
    }
    static Class dbConnectionImplClass;
    // 按类名加载类，找不到时抛出 NoClassDefFoundError
    static Class loadClassLiteral(String className) {
       try {
          return Class.forName(className);
       } catch (ClassNotFoundException e) {
          throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
       }
    }
}
