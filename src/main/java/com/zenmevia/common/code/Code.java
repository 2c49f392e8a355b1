/*
 * Looks up static or dynamic code collections by name, plus the definition behind a dynamic code.
 */
package com.zenmevia.common.code;

import java.util.ArrayList;
import java.util.Collection;

public interface Code {
    public Collection getStaticCodes(String sName);
    
    public Collection getDynamicCodes(String sName, ArrayList a);
    
    public DynamicItem getDynamicCodeDefinition(String sName);
}
