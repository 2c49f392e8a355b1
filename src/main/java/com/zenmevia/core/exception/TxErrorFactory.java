/*
 * Turns arbitrary exceptions into TxError objects that carry an error code chosen from the
 * exception's type. Handle returns a TxException unchanged; for anything else it builds a new
 * TxError from getErrorCode's code, the given module, description and attachments, and the
 * original exception as its link. getErrorCode runs an instanceof chain where the first matching
 * branch wins; for an SQLException it first looks up the message text before its last colon in a
 * small table. getPrintStackTrace separately renders a throwable's stack trace as a string capped
 * at 3000 bytes.
 */
package com.zenmevia.core.exception;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintStream;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.sql.BatchUpdateException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.Hashtable;

import org.apache.commons.lang.StringUtils;

public class TxErrorFactory {

    /**
     * Codes getErrorCode chooses from; each string is err.system. followed by the simple name of
     * the exception type it is named for.
     */
    public static final String ErrorCode_ArrayIndexOutOfBoundsException = "err.system.ArrayIndexOutOfBoundsException";

    public static final String ErrorCode_ArrayStoreException = "err.system.ArrayStoreException";

    public static final String ErrorCode_ClassCastException = "err.system.ClassCastException";

    public static final String ErrorCode_NumberFormatException = "err.system.NumberFormatException";

    public static final String ErrorCode_NullPointerException = "err.system.NullPointerException";

    public static final String ErrorCode_FileNotFoundException = "err.system.FileNotFoundException";

    public static final String ErrorCode_IOException = "err.system.IOException";

    public static final String ErrorCode_IndexOutOfBoundsException = "err.system.IndexOutOfBoundsException";

    public static final String ErrorCode_ClassNotFoundException = "err.system.ClassNotFoundException";

    public static final String ErrorCode_NoSuchMethodException = "err.system.NoSuchMethodException";

    public static final String ErrorCode_SecurityException = "err.system.SecurityException";

    public static final String ErrorCode_SQLWarning = "err.system.SQLWarning";

    public static final String ErrorCode_BatchUpdateException = "err.system.BatchUpdateException";

    public static final String ErrorCode_NoSuchObjectException = "err.system.NoSuchObjectException";

    public static final String ErrorCode_SQLException = "err.system.SQLException";

    public static final String ErrorCode_RemoteException = "err.system.RemoteException";

    /**
     * The code of any exception that no other branch recognises.
     */
    public static final String ErrorCode_Exception = "err.system.Exception";

    /**
     * Maps the leading part of SQLException messages to specific codes; it is filled once in the
     * static block and afterwards only read by getErrorCode.
     */
    private static Hashtable sqlStates = new Hashtable();

    static {
        // A message "ORA-00001: unique constraint violated" has "ORA-00001" before its last colon,
        // so it maps to err.system.RecordExist; a message with a second colon leaves a longer
        // prefix and does not match.
        sqlStates.put("ORA-00001", "err.system.RecordExist");
    }

    public static TxError Handle(Exception exception) {
        // Module, description and attachments are left null.
        return Handle(null, null, exception, null);
    }

    public static TxError Handle(String module, String description, Exception exception) {
        return Handle(module, description, exception, null);
    }

    public static TxError Handle(String module, String description, Exception exception, Object[] attachedObjects) {
        // An incoming exception of this family is returned as it is, so the module, description
        // and attachments passed here are ignored.
        if (exception instanceof TxException)
            return (TxError) exception;
        else
            return new TxError(getErrorCode(exception), module, description, exception, attachedObjects);
    }


    /**
     * Prints the trace into an in-memory buffer and decodes the bytes with the platform's default
     * charset.
     */
    public static String getPrintStackTrace(Throwable tr) {
        // Returned as is if anything below throws; for example, a null tr causes a
        // NullPointerException, which is swallowed.
        String error = "";
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            PrintStream ps = new PrintStream(bos);
            tr.printStackTrace(ps);
            byte stackTrace[] = bos.toByteArray();
            // keep at most the first 3000 bytes of the trace
            byte result[] = stackTrace;
            // For example, a 4500-byte trace is cut to bytes 0 to 2999; a multibyte character
            // split at the cut decodes as a replacement character.
            if (stackTrace.length > 3000) {
                result = new byte[3000];
                for (int i = 0; i < 3000; i++)
                    result[i] = stackTrace[i];

            }
            error = new String(result);
            ps.close();
            bos.close();
        } catch (Exception ex) {
        }
        return error;
    }

    /**
     * Subtypes are tested before their parents, for example ArrayIndexOutOfBoundsException before
     * IndexOutOfBoundsException, NoSuchObjectException and FileNotFoundException before
     * IOException, and SQLWarning and BatchUpdateException before SQLException, so each gets its
     * own code. A null exception matches no instanceof test and gets err.system.Exception.
     */
    public static String getErrorCode(Exception exception) {
        String errorCode = null;
        if (exception instanceof ArrayIndexOutOfBoundsException) {
            errorCode = ErrorCode_ArrayIndexOutOfBoundsException;
        } else if (exception instanceof ArrayStoreException) {
            errorCode = ErrorCode_ArrayStoreException;
        } else if (exception instanceof ClassCastException) {
            errorCode = ErrorCode_ClassCastException;
        } else if (exception instanceof NumberFormatException) {
            errorCode = ErrorCode_NumberFormatException;
        } else if (exception instanceof NullPointerException) {
            errorCode = ErrorCode_NullPointerException;
        } else if (exception instanceof NoSuchObjectException) {
            errorCode = ErrorCode_NoSuchObjectException;
        } else if (exception instanceof FileNotFoundException) {
            errorCode = ErrorCode_FileNotFoundException;
        } else if (exception instanceof IOException) {
            errorCode = ErrorCode_IOException;
        } else if (exception instanceof IndexOutOfBoundsException) {
            errorCode = ErrorCode_IndexOutOfBoundsException;
        } else if (exception instanceof ClassNotFoundException) {
            errorCode = ErrorCode_ClassNotFoundException;
        } else if (exception instanceof NoSuchMethodException) {
            errorCode = ErrorCode_NoSuchMethodException;
        } else if (exception instanceof SecurityException) {
            errorCode = ErrorCode_SecurityException;
        } else if (exception instanceof SQLWarning) {
            errorCode = ErrorCode_SQLWarning;
        } else if (exception instanceof BatchUpdateException) {
            errorCode = ErrorCode_BatchUpdateException;
        } else if (exception instanceof SQLException) {
            SQLException sqlError = (SQLException)exception;
            String errMsg = sqlError.getMessage();
            if (errMsg != null) {
                // Keeps the text before the last colon; substringBeforeLast returns a message with
                // no colon whole.
                errMsg = StringUtils.substringBeforeLast(errMsg, ":");
                errorCode = (String)sqlStates.get(errMsg);
            }
            // Both an unmapped message and a null message fall back to the generic SQL code.
            if (errorCode == null)
                errorCode = ErrorCode_SQLException;
        } else if (exception instanceof RemoteException) {
            errorCode = ErrorCode_RemoteException;
        } else {
            errorCode = ErrorCode_Exception;
        }
        return errorCode;
    }

}
