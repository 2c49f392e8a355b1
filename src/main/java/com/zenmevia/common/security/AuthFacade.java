/*
 * Gives one shared instance that routes authentication and authorization work to User and UserRole
 * objects. Check methods delegate straight to the user. Loaders that need the database each take a
 * connection from the factory's DBConnection, pass it to the user or role, and hand it back
 * through closeConnection in a finally block, so it is closed whether loading succeeds or throws.
 */
package com.zenmevia.common.security;

import com.zenmevia.common.exception.TxException;
import com.zenmevia.common.jdbc.DBConnection;
import com.zenmevia.common.jdbc.DBConnectionFactory;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;

public class AuthFacade
{
    private static AuthFacade instance = null;

    /**
     * Lazy singleton, synchronized so that concurrent first calls create only one instance.
     */
    public synchronized static AuthFacade getInstance()
    {
        if (instance == null)
        {
            instance = new AuthFacade();
        }
        return instance;
    }

    /**
     * 核实用户密码
     */
    public boolean checkPassword(User user)
    {
        return user.checkPassWord();
    }

    /**
     * 核实用户操作权限
     */
    public boolean checkUserOperative(User user, java.lang.String objectId,
        java.lang.String operativeId)
    {
        return user.checkOperative(objectId, operativeId);
    }

    /**
     * 获取用户的数据权限（数据分区）
     */
    public ArrayList getUserDataPartition(User user)
    {
        // The cast assumes the user's Collection is an ArrayList; any other type throws
        // ClassCastException.
        return (ArrayList) user.getDataPartition();
    }

    /**
     * 加载用户的功能对象信息
     */
    public void loadUserObjects(User user) throws TxException
    {
        DBConnection dbconn = DBConnectionFactory.getInstance().
            getDBConnection();
        Connection conn = dbconn.getConnection();
        try
        {
            user.loadObjects(conn);
        } catch (TxException te)
        {
            throw te;
        } finally
        {
            // Runs whether loading succeeds or throws, so the connection is closed in both cases.
            dbconn.closeConnection(conn);
        }
    }

    /**
     * 加载用户的用户角色信息
     */
    public void loadUserRoles(User user) throws TxException
    {
        DBConnection dbconn = DBConnectionFactory.getInstance().
            getDBConnection();
        Connection conn = dbconn.getConnection();
        try
        {
            user.loadRoles(conn);
        } catch (TxException te)
        {
            throw te;
        } finally
        {
            dbconn.closeConnection(conn);
        }
    }

    /**
     * 加载用户的功能操作权限
     */
    public void loadUserOperative(User user, HashMap roleOperative)
    {
        // Unlike the other loaders, takes no connection and just hands the caller's map to the
        // user.
        user.loadOperative(roleOperative);
    }

    /**
     * 加载用户角色的操作权限
     */
    public void loadRoleOperative(UserRole role) throws TxException
    {
        // Same connection handling as loadUserObjects, applied to a role.
        DBConnection dbconn = DBConnectionFactory.getInstance().
            getDBConnection();
        Connection conn = dbconn.getConnection();
        try
        {
            role.loadOperatives(conn);
        } catch (TxException te)
        {
            throw te;
        } finally
        {
            dbconn.closeConnection(conn);
        }
    }

    /**
     * 加载用户角色的数据权限（数据分区）
     */
    public void loadRoleDataPartition(UserRole role) throws TxException
    {
        DBConnection dbconn = DBConnectionFactory.getInstance().
            getDBConnection();
        Connection conn = dbconn.getConnection();
        try
        {
            role.loadDataPartition(conn);
        } catch (TxException te)
        {
            throw te;
        } finally
        {
            dbconn.closeConnection(conn);
        }
    }

}
