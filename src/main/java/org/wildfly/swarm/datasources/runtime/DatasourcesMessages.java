/*
 * Declares one method per datasource setup event; callers get an implementation from JBoss
 * Logging's Logger.getMessageLogger and call these methods to write each formatted message.
 */
package org.wildfly.swarm.datasources.runtime;

public interface DatasourcesMessages {

    void configuration(String configuration);

    void attemptToAutoDetectJdbcDriver(String driverName);

    void autodetectedJdbcDriver(String driverName);

    void errorLoadingAutodetectedJdbcDriver(String driverName, Throwable t);

    void notCreatingDatasourceMissingDriver();

    void notCreatingDatasourceAlreadyExists(String dsName);

    void notCreatingDatasourceAmbiguousDrivers(String driverList);
}
