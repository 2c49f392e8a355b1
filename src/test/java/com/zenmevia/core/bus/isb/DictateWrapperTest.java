/*
 * Checks that DictateWrapper creates the named Dictate, hands it the parameter list and runs it
 * only for a matching destination.
 */
package com.zenmevia.core.bus.isb;

import java.util.ArrayList;

import junit.framework.TestCase;

public class DictateWrapperTest extends TestCase {

    /**
     * Static, so it collects runs across every test in this JVM; the counts below assume nothing
     * else has added to it.
     */
    static ArrayList executed = new ArrayList();

    public static class RecordingDictate implements Dictate {
        private ArrayList parameters;

        public void addParameter(ArrayList parameters) {
            this.parameters = parameters;
        }

        public void execute() throws Exception {
            executed.add(parameters);
        }
    }

    public void testExecuteDictate() throws Exception {
        DictateWrapper wrapper = new DictateWrapper();
        wrapper.setDictateClassName(RecordingDictate.class.getName());
        ArrayList parameters = new ArrayList();
        parameters.add("p1");
        wrapper.setParameters(parameters);

        wrapper.executeDictate("127.0.0.1");
        assertEquals(1, executed.size());
        // The dictate receives the same list object, not a copy.
        assertSame(parameters, executed.get(0));

        wrapper.getDestinationIP().add("127.0.0.2");
        // Once a destination is listed, a call for another address runs nothing and a call for the
        // listed one runs.
        wrapper.executeDictate("127.0.0.1");
        assertEquals(1, executed.size());
        wrapper.executeDictate("127.0.0.2");
        assertEquals(2, executed.size());
    }
}
