package weblogic.management.runtime;

public interface JTATransaction {}
