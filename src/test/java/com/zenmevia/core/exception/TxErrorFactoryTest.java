/*
 * Checks how TxErrorFactory picks error codes, wraps exceptions and cuts long stack traces.
 */
package com.zenmevia.core.exception;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.rmi.NoSuchObjectException;
import java.sql.BatchUpdateException;
import java.sql.SQLException;
import java.sql.SQLWarning;

import junit.framework.TestCase;

public class TxErrorFactoryTest extends TestCase {

    public void testErrorCodes() {
        // The subclass gets its own code rather than that of IOException.
        assertEquals(TxErrorFactory.ErrorCode_FileNotFoundException,
                TxErrorFactory.getErrorCode(new FileNotFoundException()));
        assertEquals(TxErrorFactory.ErrorCode_IOException, TxErrorFactory.getErrorCode(new IOException()));
        // Same rule: the array index exception is told apart from its parent.
        assertEquals(TxErrorFactory.ErrorCode_ArrayIndexOutOfBoundsException,
                TxErrorFactory.getErrorCode(new ArrayIndexOutOfBoundsException()));
        assertEquals(TxErrorFactory.ErrorCode_IndexOutOfBoundsException,
                TxErrorFactory.getErrorCode(new IndexOutOfBoundsException()));
        // A message starting ORA-00001 becomes a record-exists code; other Oracle codes or no
        // message give the plain SQLException code.
        assertEquals("err.system.RecordExist",
                TxErrorFactory.getErrorCode(new SQLException("ORA-00001: unique constraint violated")));
        assertEquals(TxErrorFactory.ErrorCode_SQLException,
                TxErrorFactory.getErrorCode(new SQLException("ORA-00942: table or view does not exist")));
        assertEquals(TxErrorFactory.ErrorCode_SQLException, TxErrorFactory.getErrorCode(new SQLException()));
        // SQLWarning and BatchUpdateException are SQLExceptions but each keeps its own code.
        assertEquals(TxErrorFactory.ErrorCode_SQLWarning, TxErrorFactory.getErrorCode(new SQLWarning("w")));
        assertEquals(TxErrorFactory.ErrorCode_BatchUpdateException,
                TxErrorFactory.getErrorCode(new BatchUpdateException("b", new int[0])));
        assertEquals(TxErrorFactory.ErrorCode_NoSuchObjectException,
                TxErrorFactory.getErrorCode(new NoSuchObjectException("n")));
        // Any exception with no code of its own falls back to the generic one.
        assertEquals(TxErrorFactory.ErrorCode_Exception, TxErrorFactory.getErrorCode(new IllegalStateException()));
    }

    public void testHandle() {
        TxError error = new TxError("my.code", "Mine", "mine");
        // A TxError is returned as it is; the new module and message are dropped.
        assertSame(error, TxErrorFactory.Handle("Other", "other", error));

        IOException io = new IOException("disk");
        // Other exceptions are wrapped at ERROR level with the given module and the cause linked.
        TxError wrapped = TxErrorFactory.Handle("File", "reading", io);
        assertEquals(TxErrorFactory.ErrorCode_IOException, wrapped.getCode());
        assertEquals("File", wrapped.getModule());
        assertEquals(TxException.ERROR, wrapped.getLevel());
        assertSame(io, wrapped.getLinkedException());
    }

    public void testPrintStackTraceIsCut() {
        Exception deep = new Exception("deep");
        // Two hundred frames make a trace far longer than the limit.
        StackTraceElement[] trace = new StackTraceElement[200];
        for (int i = 0; i < trace.length; i++) {
            trace[i] = new StackTraceElement("a.B", "method" + i, "B.java", i);
        }
        deep.setStackTrace(trace);
        String printed = TxErrorFactory.getPrintStackTrace(deep);
        // The long trace is cut to exactly 3000 bytes and still begins with the exception line.
        assertEquals(3000, printed.getBytes().length);
        assertTrue(printed.startsWith("java.lang.Exception: deep"));
        // A short trace is returned as it is, not padded.
        assertTrue(TxErrorFactory.getPrintStackTrace(new Exception("short")).length() < 3000);
    }
}
