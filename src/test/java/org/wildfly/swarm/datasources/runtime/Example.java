/*
 * Logs four sample messages through a DatasourcesMessages from JBoss Logging under
 * org.wildfly.swarm.datasources, showing a multi-line configuration, a driver detection, an
 * attached exception and a skipped datasource.
 */
package org.wildfly.swarm.datasources.runtime;

import org.jboss.logging.Logger;

public class Example {

    public static void main(String[] args) {
        DatasourcesMessages log = Logger.getMessageLogger(DatasourcesMessages.class, "org.wildfly.swarm.datasources");
        log.configuration("driver: h2\nurl: jdbc:h2:mem:test");
        log.autodetectedJdbcDriver("h2");
        log.errorLoadingAutodetectedJdbcDriver("postgresql", new ClassNotFoundException("org.postgresql.Driver"));
        log.notCreatingDatasourceAlreadyExists("ExampleDS");
    }
}
