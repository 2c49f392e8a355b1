/*
 * Checks that interceptors wrap a proxied call in list order, on both a normal return and a thrown
 * exception.
 */
package com.zenmevia.core.aop;

import java.util.ArrayList;

import junit.framework.TestCase;

public class AOPFactoryTest extends TestCase {

    /**
     * The proxy offers only the interfaces of the target class, so the test calls through this
     * interface.
     */
    public interface Greeter {
        String greet(String name);
    }

    public static class GreeterImpl implements Greeter {
        public String greet(String name) {
            if (name == null) {
                throw new IllegalArgumentException("no name");
            }
            return "hello " + name;
        }
    }

    /**
     * Appends each hook it receives, tagged with its own name, to a buffer shared with the other
     * recorders.
     */
    static class Recorder implements Interceptor {
        StringBuffer calls;
        String name;

        Recorder(String name, StringBuffer calls) {
            this.name = name;
            this.calls = calls;
        }

        public void before(InvocationInfo info) {
            calls.append(name + ".before ");
        }

        public void after(InvocationInfo info) {
            calls.append(name + ".after ");
        }

        public void end(InvocationInfo info) {
            calls.append(name + ".end ");
        }

        public void exceptionThrow(InvocationInfo info) {
            // Reads the exception stored in InvocationInfo, which is the one greet threw and not
            // its reflective wrapper.
            calls.append(name + ".exceptionThrow:" + info.getException().getMessage() + " ");
        }
    }

    public void testInterceptorOrder() {
        StringBuffer calls = new StringBuffer();
        ArrayList list = new ArrayList();
        list.add(new Recorder("a", calls));
        list.add(new Recorder("b", calls));
        Greeter greeter = (Greeter) AOPFactory.getAOPProxyedObject(GreeterImpl.class.getName(), list);

        assertEquals("hello x", greeter.greet("x"));
        // All befores run, then all afters, then all ends, each in list order.
        assertEquals("a.before b.before a.after b.after a.end b.end ", calls.toString());

        calls.setLength(0);
        try {
            greeter.greet(null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // On a throw the afters are skipped, every exceptionThrow sees the message no name, ends
        // still run, and the caller gets the original IllegalArgumentException.
        assertEquals("a.before b.before a.exceptionThrow:no name b.exceptionThrow:no name a.end b.end ",
                calls.toString());
    }
}
