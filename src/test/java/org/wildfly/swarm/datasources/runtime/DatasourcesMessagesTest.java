/*
 * Checks the messages written through DatasourcesMessages by capturing them with a
 * java.util.logging handler on a private category. The static block attaches that handler once,
 * the handler adds every record to the shared records list, and each test clears the list first.
 * Tests make their log calls and then pop records in call order through next, checking level name,
 * text and, where given, the exception, logger name or source method.
 */
package org.wildfly.swarm.datasources.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import org.jboss.logging.Logger;
import org.junit.Before;
import org.junit.Test;

public class DatasourcesMessagesTest {

    private static final String CATEGORY = "org.wildfly.swarm.datasources.test";
    private static final java.util.logging.Logger JUL = java.util.logging.Logger.getLogger(CATEGORY);
    /**
     * Shared by every test and filled by the handler, in the same order as the log calls.
     */
    private static final List<LogRecord> records = new ArrayList<>();

    static {
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                // Reading the source class makes the record infer its caller now, while still
                // inside the logging call; sourceIsTheCaller depends on this.
                record.getSourceClassName();
                records.add(record);
            }
            public void flush() {
            }
            public void close() {
            }
        };
        handler.setLevel(Level.ALL);
        JUL.setLevel(Level.ALL);
        // Keeps records away from parent handlers, so only the handler above sees them.
        JUL.setUseParentHandlers(false);
        JUL.addHandler(handler);
    }

    private final DatasourcesMessages log = Logger.getMessageLogger(DatasourcesMessages.class, CATEGORY);

    @Before
    public void clear() {
        // Without this, records left by an earlier test would be popped first by next.
        records.clear();
    }

    /**
     * Removes the oldest record, so calls must follow log order; with no record left, remove(0)
     * throws and the test fails.
     */
    private static LogRecord next(String level, String message) {
        LogRecord record = records.remove(0);
        assertEquals(level, record.getLevel().getName());
        assertEquals(message, record.getMessage());
        return record;
    }

    @Test
    public void callerGetsTheLoggerByItsInterface() {
        // Logger.getMessageLogger must return an instance of exactly DatasourcesMessages_$logger,
        // not a subclass or proxy.
        assertEquals(DatasourcesMessages_$logger.class, log.getClass());
    }

    @Test
    public void configurationFollowsOnANewLine() {
        log.configuration("a: 1\nb: 2");
        next("INFO", "THORN1001: Configuration:\na: 1\nb: 2");
    }

    @Test
    public void driverAutoDetection() {
        Exception cause = new ClassNotFoundException("org.h2.Driver");
        log.attemptToAutoDetectJdbcDriver("h2");
        log.autodetectedJdbcDriver("h2");
        log.errorLoadingAutodetectedJdbcDriver("h2", cause);
        next("DEBUG", "THORN1002: Attempting to auto-detect JDBC driver for h2");
        next("INFO", "THORN1003: Auto-detected JDBC driver for h2");
        // The exception must be attached by identity, not copied into the text.
        assertSame(cause, next("ERROR", "THORN1004: Detected JDBC driver h2, but an error occurred while loading it").getThrown());
    }

    @Test
    public void noDefaultDatasource() {
        log.notCreatingDatasourceMissingDriver();
        log.notCreatingDatasourceAlreadyExists("ExampleDS");
        log.notCreatingDatasourceAmbiguousDrivers("h2, mysql");
        next("WARN", "THORN1005: Not creating a default datasource due to lack of JDBC driver");
        next("INFO", "THORN1006: Not creating default datasource ExampleDS because one is already defined with that name");
        next("WARN", "THORN1007: Not creating a default datasource due to ambigous of JDBC drivers: h2, mysql");
    }

    @Test
    public void sourceIsTheCaller() {
        log.notCreatingDatasourceMissingDriver();
        // Peeks rather than pops, because only the source fields are checked.
        LogRecord record = records.get(0);
        assertEquals(getClass().getName(), record.getSourceClassName());
        assertEquals("sourceIsTheCaller", record.getSourceMethodName());
    }

    @Test
    public void subclassReplacesTheText() {
        // Overriding the text method swaps the format: "custom %s" with "h2" yields "custom h2",
        // with no code prefix.
        new DatasourcesMessages_$logger(Logger.getLogger(CATEGORY)) {
            protected String autodetectedJdbcDriver$str() {
                return "custom %s";
            }
        }.autodetectedJdbcDriver("h2");
        next("INFO", "custom h2");
    }

    @Test
    public void serializedLoggerKeepsItsCategory() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Round-trips the logger through in-memory serialization; the copy must still log under
        // CATEGORY.
        new ObjectOutputStream(bytes).writeObject(log);
        Object copy = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        ((DatasourcesMessages) copy).autodetectedJdbcDriver("h2");
        assertEquals(CATEGORY, next("INFO", "THORN1003: Auto-detected JDBC driver for h2").getLoggerName());
    }
}
