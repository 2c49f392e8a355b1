/*
 * Starts the components through main, then checks that the state bus keeps a value under its key
 * and gives null for an unknown key.
 */
package com.zenmevia.core.plugin;

import com.zenmevia.core.bus.isb.StateBus;

import junit.framework.TestCase;

public class ComponentCreatorTest extends TestCase {

    public void testMainAndStateServiceBus() {
        ComponentCreator.main(new String[0]);
        StateBus bus = ComponentCreator.getStateServiceBus();
        Object state = new Object();
        bus.put("server1", state);
        assertSame(state, ComponentCreator.getStateServiceBus().get("server1"));
        assertNull(bus.get("server2"));
    }
}
