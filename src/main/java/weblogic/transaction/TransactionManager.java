package weblogic.transaction;

public interface TransactionManager {}
