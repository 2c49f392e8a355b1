/*
 * Set of data partitions, checked by one id or a list of ids, and applied to SQL text.
 */
package com.zenmevia.core.security;

import java.util.ArrayList;
import java.util.Set;

public interface DataGrant {
	
	public void setDataPartitions(Set dataPartitions);
	
	public ArrayList getDataPartitions();
	
	public boolean hasRight(String partitionId);
	
	public boolean hasRight(ArrayList partitionIds);
	
	public String buildGrantedSQL(String sql);
	
}
