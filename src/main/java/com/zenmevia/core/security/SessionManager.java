/*
 * Holds the session's user and refreshes a data grant by partition id.
 */
package com.zenmevia.core.security;

public interface SessionManager {
	public void refrashDataGrant(String dataPartitionId);
  public User getUser();
  public void setUser(User newUser);

}
