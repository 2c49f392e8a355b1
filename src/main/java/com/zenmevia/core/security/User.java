/*
 * Identity, organisation, application and partition of a user account, with a password check and a
 * data grant that can be replaced.
 */
package com.zenmevia.core.security;

public interface User {
  public String getUserName();

  public String getDataPartitionId();

  public String getLoginId();

  public String getPersonnelId();

  public String getOrganizeId();

  public boolean checkPassWord(String inPassword);

  public Object getUserInfo();
  
  public DataGrant getDataGrant();
  
  public void setDataGrant(DataGrant dataGrant);
  
  public String getApplicationId();
}
