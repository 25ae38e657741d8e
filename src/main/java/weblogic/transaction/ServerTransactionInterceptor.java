package weblogic.transaction;

import java.rmi.RemoteException;

import weblogic.rmi.spi.EndPoint;

/**
 * Server-side TransactionInterceptor. Adds a sendRequest variant that
 * targets an EndPoint instead of a named destination.
 */


public interface ServerTransactionInterceptor extends TransactionInterceptor {
    /**
     * sendRequest Invoked when a transaction context is about to be
     * propagated to the given end point.
     */
    
    public Object sendRequest(EndPoint subordinate)
        throws RemoteException;
}
