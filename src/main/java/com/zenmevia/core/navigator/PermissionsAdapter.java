/*
 * Decides whether an object is allowed, and takes the servlet request separately.
 */
package com.zenmevia.core.navigator;

import javax.servlet.http.HttpServletRequest;

public interface PermissionsAdapter {

  public void setRequest(HttpServletRequest request);

  public boolean isAllowed(Object objectInfo);

}
