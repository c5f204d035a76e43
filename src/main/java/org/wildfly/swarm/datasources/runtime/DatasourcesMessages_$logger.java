/*
 * Implements the DatasourcesMessages logging interface by formatting fixed THORN-numbered
 * templates through the wrapped JBoss Logging Logger. Each interface method pairs with a private
 * template constant and a protected $str accessor. The method passes the accessor's result, its
 * own arguments and a fixed level to logf, so a subclass can change template text by overriding an
 * accessor while the levels stay the same. The Logger comes from the constructor and is held by
 * DelegatingBasicLogger as super.log; no other state is shared.
 */
package org.wildfly.swarm.datasources.runtime;

public class DatasourcesMessages_$logger extends org.jboss.logging.DelegatingBasicLogger implements org.wildfly.swarm.datasources.runtime.DatasourcesMessages, org.jboss.logging.BasicLogger, java.io.Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Passed to logf as the caller class name, so the logging backend can skip this class's frames
     * when it reports the calling location.
     */
    private static final String FQCN = DatasourcesMessages_$logger.class.getName();

    public DatasourcesMessages_$logger(final org.jboss.logging.Logger log) {
        super(log);
    }

    private static final java.util.Locale LOCALE = java.util.Locale.ROOT;

    /**
     * Always answers Locale.ROOT, the locale-neutral choice, whatever the platform default is.
     */
    protected java.util.Locale getLoggingLocale() {
        return LOCALE;
    }

    private static final String configuration = "THORN1001: Configuration:\n%s";

    @Override
    public final void configuration(final String configuration) {
        // The parameter shadows the field of the same name, so the template is reached through
        // configuration$str(); for example, configuration("a=1") logs "THORN1001: Configuration:"
        // followed by a newline and "a=1" at INFO.
        super.log.logf(FQCN, org.jboss.logging.Logger.Level.INFO, null, configuration$str(), configuration);
    }

    protected String configuration$str() {
        return configuration;
    }

    private static final String attemptToAutoDetectJdbcDriver = "THORN1002: Attempting to auto-detect JDBC driver for %s";

    @Override
    public final void attemptToAutoDetectJdbcDriver(final String driverName) {
        super.log.logf(FQCN, org.jboss.logging.Logger.Level.DEBUG, null, attemptToAutoDetectJdbcDriver$str(), driverName);
    }

    protected String attemptToAutoDetectJdbcDriver$str() {
        return attemptToAutoDetectJdbcDriver;
    }

    private static final String autodetectedJdbcDriver = "THORN1003: Auto-detected JDBC driver for %s";

    @Override
    public final void autodetectedJdbcDriver(final String driverName) {
        super.log.logf(FQCN, org.jboss.logging.Logger.Level.INFO, null, autodetectedJdbcDriver$str(), driverName);
    }

    protected String autodetectedJdbcDriver$str() {
        return autodetectedJdbcDriver;
    }

    private static final String errorLoadingAutodetectedJdbcDriver = "THORN1004: Detected JDBC driver %s, but an error occurred while loading it";

    @Override
    public final void errorLoadingAutodetectedJdbcDriver(final String driverName, final Throwable t) {
        // Only this method passes a Throwable; logf attaches t to the ERROR record, while the
        // others pass null for no cause.
        super.log.logf(FQCN, org.jboss.logging.Logger.Level.ERROR, t, errorLoadingAutodetectedJdbcDriver$str(), driverName);
    }

    protected String errorLoadingAutodetectedJdbcDriver$str() {
        return errorLoadingAutodetectedJdbcDriver;
    }

    private static final String notCreatingDatasourceMissingDriver = "THORN1005: Not creating a default datasource due to lack of JDBC driver";

    @Override
    public final void notCreatingDatasourceMissingDriver() {
        // Takes no arguments, matching a template with no %s placeholder, so the text is logged as
        // it stands at WARN.
        super.log.logf(FQCN, org.jboss.logging.Logger.Level.WARN, null, notCreatingDatasourceMissingDriver$str());
    }

    protected String notCreatingDatasourceMissingDriver$str() {
        return notCreatingDatasourceMissingDriver;
    }

    private static final String notCreatingDatasourceAlreadyExists = "THORN1006: Not creating default datasource %s because one is already defined with that name";

    @Override
    public final void notCreatingDatasourceAlreadyExists(final String dsName) {
        super.log.logf(FQCN, org.jboss.logging.Logger.Level.INFO, null, notCreatingDatasourceAlreadyExists$str(), dsName);
    }

    protected String notCreatingDatasourceAlreadyExists$str() {
        return notCreatingDatasourceAlreadyExists;
    }

    private static final String notCreatingDatasourceAmbiguousDrivers = "THORN1007: Not creating a default datasource due to ambigous of JDBC drivers: %s";

    @Override
    public final void notCreatingDatasourceAmbiguousDrivers(final String driverList) {
        // The driver list arrives as one preformatted string and fills the single %s as is.
        super.log.logf(FQCN, org.jboss.logging.Logger.Level.WARN, null, notCreatingDatasourceAmbiguousDrivers$str(), driverList);
    }

    protected String notCreatingDatasourceAmbiguousDrivers$str() {
        return notCreatingDatasourceAmbiguousDrivers;
    }

}
