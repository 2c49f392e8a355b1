package com.zenmevia.common.security;

import java.util.ArrayList;

/**
 * Checks whether one id or a list of ids is granted; lists data group ids.
 */
public interface DataGrant
{
    public boolean hasGranted(String id);
    public boolean hasGranted(ArrayList ids);
    public ArrayList getDataGroupids();
}
