package com.zenmevia.common.security;

import com.zenmevia.common.exception.TxException;

import java.sql.Connection;

/**
 * A role with a name, a code and a right check, whose operatives and data partition load over a
 * connection supplied by the caller.
 */
public interface UserRole
{
    boolean hasRight(String rightId);

    String getName();

    String getCode();

    void loadOperatives(Connection conn) throws TxException;

    void loadDataPartition(Connection conn) throws TxException;
}
