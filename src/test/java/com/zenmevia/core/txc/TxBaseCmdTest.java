/*
 * Drives TxBaseCmd.execute and unExecute with a command whose hooks are fixed, against proxy event
 * and context objects that log each call. The logs show which event methods execute calls with the
 * context's parameters. A top-level command calls validate with the input list. Once
 * isChildCommand has been called, it calls validate and then remain with the output keys.
 */
package com.zenmevia.core.txc;

import com.zenmevia.core.exception.TxException;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Hashtable;

import junit.framework.TestCase;

public class TxBaseCmdTest extends TestCase {

    /**
     * Records each call on the interface it stands for, and answers from a table of results.
     */
    static class Recorder implements InvocationHandler {
        StringBuffer calls = new StringBuffer();
        Hashtable results = new Hashtable();

        public Object invoke(Object proxy, Method method, Object[] args) {
            // Logs the method name and only its first argument, so validate with a list holding
            // "in1" gives "validate[in1] ". A call without arguments logs the name alone.
            calls.append(method.getName()).append(args == null ? "" : String.valueOf(args[0])).append(' ');
            // Answers with the result stored under the method name, or null when none is stored.
            return results.get(method.getName());
        }

        Object create(Class type) {
            return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, this);
        }
    }

    static class SaveCmd extends TxBaseCmd {
        TxEvent result;
        boolean undone;

        public TxEvent doExecute(TxContext context) throws TxException {
            return result;
        }

        public void undoExecute(TxContext context) throws TxException {
            undone = true;
        }

        public String getTopic(TxContext context) {
            return null;
        }
    }

    public void testExecuteAndUnExecute() throws Exception {
        Recorder eventCalls = new Recorder();
        TxEvent event = (TxEvent) eventCalls.create(TxEvent.class);
        Recorder contextCalls = new Recorder();
        TxContext context = (TxContext) contextCalls.create(TxContext.class);
        ArrayList in = new ArrayList();
        in.add("in1");
        ArrayList out = new ArrayList();
        out.add("out1");
        contextCalls.results.put("getEvent", event);
        contextCalls.results.put("getTxInParameters", in);
        contextCalls.results.put("getTxOutParameterKeys", out);

        SaveCmd cmd = new SaveCmd();
        cmd.result = event;
        assertSame(event, cmd.execute(context));
        assertEquals("validate[in1] ", eventCalls.calls.toString());

        // Clears the event log so the next assertion sees only the second execute.
        eventCalls.calls.setLength(0);
        cmd.isChildCommand();
        assertSame(event, cmd.execute(context));
        assertEquals("validate[in1] remain[out1] ", eventCalls.calls.toString());

        cmd.unExecute(context);
        assertTrue(cmd.undone);
    }
}
