/*
 * Looks up the component named by DBConnection.BeanID through ComponentCreator and casts it.
 */
package com.zenmevia.common.jdbc;

import com.zenmevia.common.plugin.ComponentCreator;

public class DBConnectionHelper {

	public static DBConnection getDBConnection() {
		return (DBConnection) ComponentCreator
				.getComponentInstance(DBConnection.BeanID);
	}
}
