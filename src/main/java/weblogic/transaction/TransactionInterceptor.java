package weblogic.transaction;

import java.rmi.RemoteException;

/**
 * Hooks around transaction context propagation; each method receives or returns the context object
 * at one stage of a request or response.
 */
public interface TransactionInterceptor {

    /** Invoked when a transaction context is about to be propagated to the given destination. */
    
    public Object sendRequest(String destination) 
        throws RemoteException;
    
    /**
     * Returns the object to carry back with the response for the given transaction.
     */
    public Object sendResponse(Object tx)
        throws RemoteException;
    
    public void receiveRequest(Object txcontext) throws RemoteException;
    
    public void receiveResponse(Object txcontext) throws RemoteException;
    
    public void dispatchRequest(Object txcontext) throws RemoteException;
    
    public void receiveAsyncResponse(Object txcontext) throws RemoteException;
    

}
