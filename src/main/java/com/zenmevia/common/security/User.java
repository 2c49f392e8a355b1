/*
 * Describes a logged-in user: identity and organization getters, data partition, password and
 * operation checks. It also has loaders that fill objects and roles from a database connection and
 * operatives from a map. AuthFacade opens and closes those connections.
 */
package com.zenmevia.common.security;

import com.zenmevia.common.exception.TxException;

import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

public interface User
{
    public String getUserName();

    public String getLoginId();

    public String getPersonnelId();

    public String getOrganizeId();

    public String getDatapartId();

    public Collection getDataPartition();

    public boolean checkPassWord();

    public boolean checkOperative(String objectId, String operativeId);

    public void loadObjects(Connection conn) throws TxException;

    public void loadRoles(Connection conn) throws TxException;

    public void loadOperative(HashMap roleOperative);
}
