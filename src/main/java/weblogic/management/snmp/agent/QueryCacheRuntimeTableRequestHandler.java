/*
 * Serves SNMP get, get-next and set requests for one table of query cache counters, whose columns
 * are the thirteen sub-identifiers declared below and whose rows are QueryCacheRuntimeEntry
 * objects held in the inherited tModelComplete model. Get and get-next first fetch the current row
 * vector from the ServerInfo chosen for the request, pass it to setTableVector only when that
 * vector object has changed, and then look a row up by the instance part of the requested OID.
 * Both hand the column lookup to the four-argument processGetRequest, which fills the varbind or
 * throws NoSuchInstance, and get-next relies on that throw to skip rows. Set can only delete a
 * row, when the value is the integer -1; every other path through it ends in an exception.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.snmp.snmp2.agent.AgentNode;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;
import com.adventnet.snmp.snmp2.agent.VarBindRequestEvent;
import com.adventnet.utils.agent.AgentTableModel;
import com.adventnet.utils.agent.utils_2;

import java.util.Vector;

/**
 * QueryCacheRuntimeTableRequestHandler implements an SNMP agent
 * that acts as a software instrumentation module for managed objects
 * of type QueryCacheRuntime as defined in BEA-WEBLOGIC-MIB.
 * This module handles specific objects defined within the mib-table
 * called queryCacheRuntimeTable.
 *
 */
public class QueryCacheRuntimeTableRequestHandler extends BaseTableRequestHandler {

    // Begin table entry identifiers
    static final int QUERYCACHERUNTIMEINDEX                                                       = 1 ;
    /**
     * Column sub-identifiers run from 5 to 60 in steps of 5 after the index column 1; any other
     * column number reaches the default branch of the get and set switches.
     */
    static final int QUERYCACHERUNTIMEOBJECTNAME                                                       = 5 ;
    static final int QUERYCACHERUNTIMETYPE                                                       = 10 ;
    static final int QUERYCACHERUNTIMENAME                                                       = 15 ;
    static final int QUERYCACHERUNTIMEPARENT                                                       = 20 ;
    static final int QUERYCACHERUNTIMETOTALCACHEDQUERIESCOUNT                                                       = 25 ;
    static final int QUERYCACHERUNTIMECACHEACCESSCOUNT                                                       = 30 ;
    static final int QUERYCACHERUNTIMECACHEHITCOUNT                                                       = 35 ;
    static final int QUERYCACHERUNTIMETOTALCACHEMISSCOUNT                                                       = 40 ;
    static final int QUERYCACHERUNTIMECACHEMISSBYTIMEOUTCOUNT                                                       = 45 ;
    static final int QUERYCACHERUNTIMECACHEMISSBYBEANEVICTIONCOUNT                                                       = 50 ;
    static final int QUERYCACHERUNTIMECACHEMISSBYRELATEDQUERYMISSCOUNT                                                       = 55 ;
    static final int QUERYCACHERUNTIMECACHEMISSBYDEPENDENTQUERYMISSCOUNT                                                       = 60 ;
    // End table entry identifiers

    // the OID of the queryCacheRuntime table entry
    private static final int [] queryCacheRuntimeTableOidRep = {1,3,6,1,4,1,140,625,135,1} ;

    /**
     * Returns the OID for accessing the queryCacheRuntime 
     * within a specific version of the BEA-WEBLOGIC-MIB.
     * @return OID 
     */
    public static int [] getQueryCacheRuntimeTableOidRep () {
        // Returns the static array itself rather than a copy, so writing into the result changes
        // the table OID used by every handler of this class.
        return queryCacheRuntimeTableOidRep ;
    }

    /**
     * Returns the OID for accessing the queryCacheRuntime
     * instrumented by this request handler
     * within a specific version of the BEA-WEBLOGIC-MIB.
     * @return OID, which is {1,3,6,1,4,1,140,625,135,1}
     */
    public int [] getOidRep () {
        // Same shared array as the static getter; its length of 10 is the offset at which every
        // method here reads the column sub-identifier of a request OID.
        return queryCacheRuntimeTableOidRep ;
    }
    
    /**
     * Lists all thirteen column sub-identifiers in ascending order, the same values the get and
     * set switches recognise.
     */
    protected int[] getSubidList () {
        return new int[] { QUERYCACHERUNTIMEINDEX, QUERYCACHERUNTIMEOBJECTNAME, QUERYCACHERUNTIMETYPE, QUERYCACHERUNTIMENAME, QUERYCACHERUNTIMEPARENT, QUERYCACHERUNTIMETOTALCACHEDQUERIESCOUNT, QUERYCACHERUNTIMECACHEACCESSCOUNT, QUERYCACHERUNTIMECACHEHITCOUNT, QUERYCACHERUNTIMETOTALCACHEMISSCOUNT, QUERYCACHERUNTIMECACHEMISSBYTIMEOUTCOUNT, QUERYCACHERUNTIMECACHEMISSBYBEANEVICTIONCOUNT, QUERYCACHERUNTIMECACHEMISSBYRELATEDQUERYMISSCOUNT, QUERYCACHERUNTIMECACHEMISSBYDEPENDENTQUERYMISSCOUNT } ;
    }
    
        /**
         * Last row vector passed to setTableVector; it is compared by reference under the lock, so
         * the model is reloaded only when ServerInfo hands back a different Vector object.
         */
        private  Vector  preVector = null;
        /**
         * Integer value that, when sent in a set request, deletes the addressed row instead of
         * writing a column.
         */
        private static final int REMOVE_ENTRY = -1;

    /**
     * Creates a handler for the queryCacheRuntime table.
     * @param agentName instance of the root of the SNMP agent implementation
     */
    public QueryCacheRuntimeTableRequestHandler( BEA_WEBLOGIC_MIB agentName ) {
        // Starts as an empty model; rows appear only after a get or get-next passes a row vector
        // to setTableVector, or after a set adds one.
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    /**
     * processGetRequest
     *
     * @param varBind an SNMP request object
     * @param node an SNMP request object
     * @param event an SNMP request object
     * 
     */
    protected void processGetRequest (SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener ());
        QueryCacheRuntimeEntry entry = null ;
        int [] instance = null;

        int[] oid = ( int[] ) varBind.getObjectID ().toValue ();
        utils_2.debugPrintLow( "QueryCacheRuntimeTableRequestHandler : processGetRequest " );

        // The change event is fired before any validation, so listeners also see requests that
        // later end in NoSuchInstance.
        fireChangeEvent( createChangeEvent( SnmpAPI.GET_REQ_MSG, node.getSubId (), varBind, oid ) );
        utils_2.debugPrintLow( "QueryCacheRuntimeTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString( oid ) );

        // The lock covers the refresh, the preVector comparison and the lookup, so two get or
        // get-next requests on this handler cannot interleave a reload of the model with a read
        // from it.
        synchronized( this ){
           ServerInfo si = super.setTableVectorForServer( event );
           // The result is stored back on ServerInfo, so the next request passes it in again as
           // the previous vector.
           si.queryCacheRuntimeVector =si.getRuntimeMBeansVector(
                        si.queryCacheRuntimeVector, ServerInfo.queryCacheRuntime,
                        "QueryCacheRuntime", "weblogic.management.snmp.agent.QueryCacheRuntimeEntry",
			"queryCacheRuntime");

           if(preVector != si.queryCacheRuntimeVector){
               setTableVector( si.queryCacheRuntimeVector );
               preVector = si.queryCacheRuntimeVector;
	   }

            // The server check comes after the refresh, so the vector of a down server is still
            // fetched before the request fails with NoSuchInstance.
            if( !si.isServerUp() ){
              utils_2.debugPrintLow( "QueryCacheRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down" );
               AgentUtil.throwNoSuchInstance( event.getVersion () );
            }

           // the OID must carry a column and an instance
           if (oid.length < queryCacheRuntimeTableOidRep.length + 2) {
              AgentUtil.throwNoSuchInstance( event.getVersion () );
           }

           // For example, with oid 1.3.6.1.4.1.140.625.135.1.35.7 the table prefix has 10
           // sub-identifiers, req below is oid[10] = 35 (cache hit count) and the instance is
           // taken from position 11 onward, here {7}.
           instance = (int [])AgentUtil.getInstance (oid, queryCacheRuntimeTableOidRep.length + 1);
           entry = (QueryCacheRuntimeEntry) tModelComplete.get (instance);
           int req = oid[queryCacheRuntimeTableOidRep.length];

           // A missing row gets -1 written into the varbind before NoSuchInstance is thrown.
           if (entry == null) {
              varBind.setVariable (new SnmpInt(-1));
              utils_2.debugPrintLow( "QueryCacheRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null" );              
              AgentUtil.throwNoSuchInstance( event.getVersion () );
           }

            // The inner overload writes the value and sets the OID from the entry's own instance
            // OID; the line below sets it again from the requested instance, which names the same
            // row.
            processGetRequest (varBind, req, event, entry);

            // Set the instance OID.
            varBind.setObjectID (AgentUtil.getColumnarOid(queryCacheRuntimeTableOidRep, req, instance));
        }
    }
    /**
     * Maps a column number to the entry's getter: columns 1 to 20 yield strings sent as
     * SnmpString, and columns 25 to 60 yield Integers sent as SnmpInt. A null from any getter, or
     * an unknown column, throws NoSuchInstance, which processGetNextRequest catches to skip that
     * row.
     */
    protected void processGetRequest( SnmpVarBind varBind, int req, VarBindRequestEvent event, QueryCacheRuntimeEntry entry ) throws AgentSnmpException {
        SnmpVar var = null;
        utils_2.debugPrintLow( "QueryCacheRuntimeTableRequestHandler : processGetRequest : req = " + req );
        switch( req ){
	            case QUERYCACHERUNTIMEINDEX:				String indexVal = entry.getQueryCacheRuntimeIndex ();
				if (indexVal == null)
					AgentUtil.throwNoSuchInstance (event.getVersion());
                                                              	varBind.setVariable (new SnmpString( indexVal));                            break ;
	            case QUERYCACHERUNTIMEOBJECTNAME:				String objectNameVal = entry.getQueryCacheRuntimeObjectName ();
				if (objectNameVal == null)
					AgentUtil.throwNoSuchInstance (event.getVersion());
                                                              	varBind.setVariable (new SnmpString( objectNameVal));                            break ;
	            case QUERYCACHERUNTIMETYPE:				String typeVal = entry.getQueryCacheRuntimeType ();
				if (typeVal == null)
					AgentUtil.throwNoSuchInstance (event.getVersion());
                                                              	varBind.setVariable (new SnmpString( typeVal));                            break ;
	            case QUERYCACHERUNTIMENAME:				String nameVal = entry.getQueryCacheRuntimeName ();
				if (nameVal == null)
					AgentUtil.throwNoSuchInstance (event.getVersion());
                                                              	varBind.setVariable (new SnmpString( nameVal));                            break ;
	            case QUERYCACHERUNTIMEPARENT:				String parentVal = entry.getQueryCacheRuntimeParent ();
				if (parentVal == null)
					AgentUtil.throwNoSuchInstance (event.getVersion());
                                                              	varBind.setVariable (new SnmpString( parentVal));                            break ;
	            case QUERYCACHERUNTIMETOTALCACHEDQUERIESCOUNT:				Integer totalCachedQueriesCountVal = entry.getQueryCacheRuntimeTotalCachedQueriesCount ();
				if (totalCachedQueriesCountVal == null)
					AgentUtil.throwNoSuchInstance (event.getVersion());
                                                              	varBind.setVariable (new SnmpInt( totalCachedQueriesCountVal));                            break ;
	            case QUERYCACHERUNTIMECACHEACCESSCOUNT:				Integer cacheAccessCountVal = entry.getQueryCacheRuntimeCacheAccessCount ();
				if (cacheAccessCountVal == null)
					AgentUtil.throwNoSuchInstance (event.getVersion());
                                                              	varBind.setVariable (new SnmpInt( cacheAccessCountVal));                            break ;
	            case QUERYCACHERUNTIMECACHEHITCOUNT:				Integer cacheHitCountVal = entry.getQueryCacheRuntimeCacheHitCount ();
				if (cacheHitCountVal == null)
					AgentUtil.throwNoSuchInstance (event.getVersion());
                                                              	varBind.setVariable (new SnmpInt( cacheHitCountVal));                            break ;
	            case QUERYCACHERUNTIMETOTALCACHEMISSCOUNT:				Integer totalCacheMissCountVal = entry.getQueryCacheRuntimeTotalCacheMissCount ();
				if (totalCacheMissCountVal == null)
					AgentUtil.throwNoSuchInstance (event.getVersion());
                                                              	varBind.setVariable (new SnmpInt( totalCacheMissCountVal));                            break ;
	            case QUERYCACHERUNTIMECACHEMISSBYTIMEOUTCOUNT:				Integer cacheMissByTimeoutCountVal = entry.getQueryCacheRuntimeCacheMissByTimeoutCount ();
				if (cacheMissByTimeoutCountVal == null)
					AgentUtil.throwNoSuchInstance (event.getVersion());
                                                              	varBind.setVariable (new SnmpInt( cacheMissByTimeoutCountVal));                            break ;
	            case QUERYCACHERUNTIMECACHEMISSBYBEANEVICTIONCOUNT:				Integer cacheMissByBeanEvictionCountVal = entry.getQueryCacheRuntimeCacheMissByBeanEvictionCount ();
				if (cacheMissByBeanEvictionCountVal == null)
					AgentUtil.throwNoSuchInstance (event.getVersion());
                                                              	varBind.setVariable (new SnmpInt( cacheMissByBeanEvictionCountVal));                            break ;
	            case QUERYCACHERUNTIMECACHEMISSBYRELATEDQUERYMISSCOUNT:				Integer cacheMissByRelatedQueryMissCountVal = entry.getQueryCacheRuntimeCacheMissByRelatedQueryMissCount ();
				if (cacheMissByRelatedQueryMissCountVal == null)
					AgentUtil.throwNoSuchInstance (event.getVersion());
                                                              	varBind.setVariable (new SnmpInt( cacheMissByRelatedQueryMissCountVal));                            break ;
	            case QUERYCACHERUNTIMECACHEMISSBYDEPENDENTQUERYMISSCOUNT:				Integer cacheMissByDependentQueryMissCountVal = entry.getQueryCacheRuntimeCacheMissByDependentQueryMissCount ();
				if (cacheMissByDependentQueryMissCountVal == null)
					AgentUtil.throwNoSuchInstance (event.getVersion());
                                                              	varBind.setVariable (new SnmpInt( cacheMissByDependentQueryMissCountVal));                            break ;
            // Reached for any column number not declared above, such as 3 or 65.
            default:
             utils_2.debugPrintLow( "QueryCacheRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default " );
             AgentUtil.throwNoSuchInstance( event.getVersion () );
             break;
        }
            // Setting the instance.
            varBind.setObjectID (AgentUtil.getColumnarOid (queryCacheRuntimeTableOidRep, req, entry.getInstanceOID ()));
   }

    /**
     * processSetRequest
     *
     * @param varBind an SNMP request object
     * @param node an SNMP request object
     * @param event an SNMP request object
     * 
     */
    protected void processSetRequest (SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
    throws AgentSnmpException {
        agentName.setPropertyRegistrationListener( event.getPropertyRegistrationListener() );

	    int [] instance = null;
        QueryCacheRuntimeEntry entry = null;

        int[] oid = ( int[] ) varBind.getObjectID ().toValue ();
        utils_2.debugPrintLow( "QueryCacheRuntimeTableRequestHandler : processSetRequest " );

        // Fired as a SET event before the row lookup, as in get.
        fireChangeEvent( createChangeEvent( SnmpAPI.SET_REQ_MSG, node.getSubId (), varBind, oid ) );
        utils_2.debugPrintLow( "QueryCacheRuntimeTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString( oid ) );

       // Unlike get, set runs without the lock and without refreshing the table from ServerInfo,
       // so it works on whatever rows the model holds at this point.
       if (oid.length < queryCacheRuntimeTableOidRep.length + 2) {
             AgentUtil.throwNoSuchInstance( event.getVersion () );
       }

        // Parsed the same way as in get, from position 11 onward; the column used further down
        // comes from the node, not from oid[10].
        instance = (int[])AgentUtil.getInstance (oid, queryCacheRuntimeTableOidRep.length + 1);
        entry = (QueryCacheRuntimeEntry) tModelComplete .get (instance);

        // a value of REMOVE_ENTRY deletes the row
        SnmpVar var = (SnmpVar)varBind.getVariable();
        // Only an SnmpInt value can trigger removal; any other type falls through to the index and
        // column checks below.
        if (var instanceof SnmpInt){
            SnmpInt test = (SnmpInt)var;
            Integer obj = (Integer)test.getVarObject();
            // A removal request for a row that is not in the model returns quietly. It also
            // returns before the column is examined, so -1 sent to any column of a row deletes
            // that row.
            if (obj.intValue() == REMOVE_ENTRY) {
                if (entry != null)
                    remove (entry);
                return;
            }
        }

        SnmpVar[] values =new SnmpVar[1];

        //retrieving the index value
        SnmpVar indexVar = (SnmpVar) AgentUtil.resolveIndex (instance, new byte[] { 4 } );
        // If the instance cannot be resolved into an index value, the set fails with BadValue
        // before any row is created.
        if(indexVar == null){
            utils_2.debugPrintLow("QueryCacheRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
            AgentUtil.throwBadValue ("Rowstatus");
        }

        // Create an entry if it does not exist in the table.
        if( entry == null ){
           // A new entry gets the agent reference and the requested instance OID, and it is added
           // to the model before the column switch runs, so it stays in the model even when the
           // switch then throws.
           entry = new QueryCacheRuntimeEntry();
           entry.setAgentRef (agentName);

	       // Setting the OID of the entry.
	       entry.setInstanceOID (instance);

	       tModelComplete.addRow (entry);
	    }

       // get the type of sub Id to identify which variable has to be set
       int req = node.getSubId ();

       utils_2.debugPrintLow( "QueryCacheRuntimeTableRequestHandler : processSetRequest : req = " + req );

       // Every declared column throws NoAccess, so no path through this method stores a value in
       // the entry; apart from the row added above, removal is the only change a set makes.
       switch( req ){
	            case QUERYCACHERUNTIMEINDEX:				utils_2.debugPrintLow( "QueryCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
                                AgentUtil.throwNoAccess( event.getVersion () );                            break ;
	            case QUERYCACHERUNTIMEOBJECTNAME:				utils_2.debugPrintLow( "QueryCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
                                AgentUtil.throwNoAccess( event.getVersion () );                            break ;
	            case QUERYCACHERUNTIMETYPE:				utils_2.debugPrintLow( "QueryCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
                                AgentUtil.throwNoAccess( event.getVersion () );                            break ;
	            case QUERYCACHERUNTIMENAME:				utils_2.debugPrintLow( "QueryCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
                                AgentUtil.throwNoAccess( event.getVersion () );                            break ;
	            case QUERYCACHERUNTIMEPARENT:				utils_2.debugPrintLow( "QueryCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
                                AgentUtil.throwNoAccess( event.getVersion () );                            break ;
	            case QUERYCACHERUNTIMETOTALCACHEDQUERIESCOUNT:				utils_2.debugPrintLow( "QueryCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
                                AgentUtil.throwNoAccess( event.getVersion () );                            break ;
	            case QUERYCACHERUNTIMECACHEACCESSCOUNT:				utils_2.debugPrintLow( "QueryCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
                                AgentUtil.throwNoAccess( event.getVersion () );                            break ;
	            case QUERYCACHERUNTIMECACHEHITCOUNT:				utils_2.debugPrintLow( "QueryCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
                                AgentUtil.throwNoAccess( event.getVersion () );                            break ;
	            case QUERYCACHERUNTIMETOTALCACHEMISSCOUNT:				utils_2.debugPrintLow( "QueryCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
                                AgentUtil.throwNoAccess( event.getVersion () );                            break ;
	            case QUERYCACHERUNTIMECACHEMISSBYTIMEOUTCOUNT:				utils_2.debugPrintLow( "QueryCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
                                AgentUtil.throwNoAccess( event.getVersion () );                            break ;
	            case QUERYCACHERUNTIMECACHEMISSBYBEANEVICTIONCOUNT:				utils_2.debugPrintLow( "QueryCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
                                AgentUtil.throwNoAccess( event.getVersion () );                            break ;
	            case QUERYCACHERUNTIMECACHEMISSBYRELATEDQUERYMISSCOUNT:				utils_2.debugPrintLow( "QueryCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
                                AgentUtil.throwNoAccess( event.getVersion () );                            break ;
	            case QUERYCACHERUNTIMECACHEMISSBYDEPENDENTQUERYMISSCOUNT:				utils_2.debugPrintLow( "QueryCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
                                AgentUtil.throwNoAccess( event.getVersion () );                            break ;
            // Unknown column numbers get NoSuchInstance rather than NoAccess.
            default:
             utils_2.debugPrintLow( "QueryCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default" );
             AgentUtil.throwNoSuchInstance( event.getVersion () );
             break;
        }
    }

    /**
     * processGetNextRequest
     *
     * @param varBind an SNMP request object
     * @param node an SNMP request object
     * @param event an SNMP request object
     * 
     */
    protected void processGetNextRequest (SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException {
        utils_2.debugPrintLow( "QueryCacheRuntimeTableRequestHandler : processGetNextRequest " );

        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener ());

        QueryCacheRuntimeEntry entry = null ;
        int [] instance = null;
        int[] oid = ( int[] ) varBind.getObjectID ().toValue ();

        // Fired as a GETNEXT event with the node's column sub-identifier, before the walk starts.
        fireChangeEvent( createChangeEvent( SnmpAPI.GETNEXT_REQ_MSG, node.getSubId (), varBind, oid ) );
        utils_2.debugPrintLow( "QueryCacheRuntimeTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString( oid ) );

         // Same refresh and reload-on-change as in get, under the same lock.
         synchronized( this ){
           ServerInfo si = super.setTableVectorForServer( event );
           si.queryCacheRuntimeVector =si.getRuntimeMBeansVector(
                        si.queryCacheRuntimeVector, ServerInfo.queryCacheRuntime,
                        "QueryCacheRuntime", "weblogic.management.snmp.agent.QueryCacheRuntimeEntry",
			"queryCacheRuntime");

           if(preVector != si.queryCacheRuntimeVector){
               setTableVector( si.queryCacheRuntimeVector );
               preVector = si.queryCacheRuntimeVector;
	   }
            if( !si.isServerUp() ){
              utils_2.debugPrintLow( "QueryCacheRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> server is down" );
              // When the server is down, the walk moves past this table, unlike get, which
              // throws NoSuchInstance.
              AgentUtil.throwNoNextObject ();
           }

           // An OID that stops at the table or at a column, for example 1.3.6.1.4.1.140.625.135.1
           // (length 10) or the same with .30 appended (length 11), starts the walk at the first
           // row.
           if (oid.length < queryCacheRuntimeTableOidRep.length + 2) {
               entry = (QueryCacheRuntimeEntry) tModelComplete.getFirstEntry ();
           }else{
             instance = (int [])AgentUtil.getInstance (oid, queryCacheRuntimeTableOidRep.length + 1);
             // Need to limit the oid length to that described by QueryCacheRuntime OID.
             entry = (QueryCacheRuntimeEntry) tModelComplete.getNext (instance);
           }
           while( entry != null){
              utils_2.debugPrintLow( "QueryCacheRuntimeTableRequestHandler : processGetNextRequest : entry is not null" );
              try{
           	    // The column comes from the node, not from the OID. If this row has no value for
           	    // it, the exception is swallowed and the next row is tried, so rows with null
           	    // values are skipped rather than ending the walk.
           	    processGetRequest( varBind, node.getSubId (), event, entry );
           	    return;
              }catch(AgentSnmpException e){
                 //ignore/wait for others
              }
              entry = (QueryCacheRuntimeEntry) tModelComplete.getNextEntry (entry);
           }
           // Reached once no row is left, either because the table is empty or because every
           // remaining row failed for this column.
           if( entry == null ){
             utils_2.debugPrintLow( "QueryCacheRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null" );
             AgentUtil.throwNoNextObject ();
          }
        }
    }

    /**
     * Deletes the row from the model; any exception from deleteRow is dropped, so the set that
     * asked for removal still returns normally.
     */
    private void remove (QueryCacheRuntimeEntry entry) {
        try {
            tModelComplete.deleteRow (entry);
        } catch (Exception e) {
            // ignore
        }
    }
}
