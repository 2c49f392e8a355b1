/*
 * Finds users by login id, reports an application's state, gives access control for a user, and
 * changes passwords.
 */
package com.zenmevia.core.security;

import com.zenmevia.core.exception.NotFindException;
import com.zenmevia.core.exception.TxException;

public interface Authentication {

	public String getApplicationState(String appId);
	
  // 根据登录号查找用户
  public User findUser(String loginId) throws TxException, NotFindException;

  public AccessControl getAccessControl(User user);

  public void modifyPassword(String loginId, String password);

}
