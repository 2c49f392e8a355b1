/*
 * Captures what ComponentCreator.main prints and expects the two Boolean codes in file order.
 */
package com.zenmevia.common.plugin;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import junit.framework.TestCase;

public class ComponentCreatorTest extends TestCase {

    public void testMainPrintsTheBooleanCodes() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            ComponentCreator.main(new String[0]);
        } finally {
            // Restored in finally so a failing main does not leave later tests printing into the
            // buffer.
            System.setOut(out);
        }
        // The pattern also swallows a carriage return before each newline, so Windows line ends
        // split the same way.
        String[] lines = printed.toString().trim().split("\\s*\n");
        assertEquals(2, lines.length);
        assertEquals("1=Yes", lines[0]);
        assertEquals("0=No", lines[1]);
    }
}
