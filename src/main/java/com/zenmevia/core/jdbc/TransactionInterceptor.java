package com.zenmevia.core.jdbc;

import com.zenmevia.core.aop.Interceptor;
import com.zenmevia.core.aop.InvocationInfo;
import com.zenmevia.core.plugin.ComponentCreator;

import java.sql.Connection;

import org.apache.commons.beanutils.BeanUtils;

public class TransactionInterceptor implements Interceptor {
	/**
	 * Holds the connection opened in before() for the current thread, so the later hooks act on
	 * the same one.
	 */
	private ThreadLocal localconn = new ThreadLocal();

	public void before(InvocationInfo invInfo) {
		DBConnectionFactory dbconnectionFatory = ComponentCreator
				.getDBConnectionFactory();
		DBConnection dbconn = dbconnectionFatory.getDBConnection();

		Connection conn = dbconn.getConnection();
		try {
			// Auto-commit is off so the whole call commits or rolls back as one unit. The target
			// receives this connection through its "connection" property.
			conn.setAutoCommit(false);
			localconn.set(conn);
			BeanUtils.setProperty(invInfo.getOriginalObject(), "connection",
					conn);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void after(InvocationInfo invInfo) {
	}

	public void exceptionThrow(InvocationInfo invInfo) {
		Connection conn = (Connection) localconn.get();
		try {
			if (conn != null && !conn.isClosed()) {
				conn.rollback();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	public void end(InvocationInfo invInfo) {
		Connection conn = (Connection) localconn.get();
		try {
			if (conn != null && !conn.isClosed()) {
				// Commit only when the call threw nothing; the connection is closed either way.
				if (invInfo.getException() == null) {
					conn.commit();
				}
				conn.close();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
