// Stand-in for the relocated SLF4J copy org.tmoonslf4j (not served here): gives out Loggers named after a class.
package org.tmoonslf4j;

public final class LoggerFactory {
    private LoggerFactory() {
    }

    public static Logger getLogger(Class<?> clazz) {
        return new Logger(clazz.getSimpleName());
    }

    public static Logger getLogger(String name) {
        return new Logger(name);
    }
}
