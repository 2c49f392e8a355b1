/*
 * Checks on objects, operations, object-operation pairs and roles, plus the data partition grant
 * for each application.
 */
package com.zenmevia.core.security;

public interface AccessControl {
  public DataGrant getOperativeDataPartition(String applicationId);
  public boolean checkObject(String objectId);

  public boolean checkOperative(String operativeId);

  public boolean checkObjectOperative(String objectId, String operativeId);

  public boolean checkRole(String roleId);

}
