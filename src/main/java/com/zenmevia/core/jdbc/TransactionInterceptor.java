package com.zenmevia.core.jdbc;

import com.zenmevia.core.aop.Interceptor;
import com.zenmevia.core.aop.InvocationInfo;
import com.zenmevia.core.plugin.ComponentCreator;

import java.sql.Connection;
import java.sql.SQLException;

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
			// receives this connection through its "connection" property. It is held first, so
			// end() closes it even when a later step fails.
			localconn.set(conn);
			conn.setAutoCommit(false);
			BeanUtils.setProperty(invInfo.getOriginalObject(), "connection",
					conn);

		} catch (Exception ex) {
			// The call must not run without its transaction or its connection.
			throw new RuntimeException(ex);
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
				try {
					if (invInfo.getException() == null) {
						conn.commit();
					}
				} catch (SQLException ex) {
					// The caller must not take the call for a success.
					throw new RuntimeException(ex);
				} finally {
					conn.close();
				}
			}
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
	}
}
