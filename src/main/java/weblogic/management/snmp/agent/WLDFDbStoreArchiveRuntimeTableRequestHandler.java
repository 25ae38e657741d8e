/*
 * Serves SNMP GET, GET-NEXT and SET requests for one table of thirteen columns, identified by
 * sub-ids 1 to 60, whose rows are WLDFDbStoreArchiveRuntimeEntry objects held in the table model
 * tModelComplete. GET and GET-NEXT lock the handler, ask ServerInfo for the current runtime
 * vector, and reload the table model only when a different vector object comes back, tracked in
 * preVector. A GET splits the requested OID into a column sub-id and an instance, finds the row,
 * and lets the column switch fill the varbind. GET-NEXT walks forward from the row after the one
 * asked for until the switch succeeds. SET never writes a column value: it can delete a row when
 * given -1 or add a new row, and it rejects every known column.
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
 * WLDFDbStoreArchiveRuntimeTableRequestHandler
 * Table RequestHandler 
 **/


public class WLDFDbStoreArchiveRuntimeTableRequestHandler extends BaseTableRequestHandler {
    //Identifiers for columns
    
    static final int WLDFDBSTOREARCHIVERUNTIMEINDEX  = 1;
    /**
     * Column sub-ids rise in steps of five from here on. The GET and SET switches and getSubidList
     * all key on these values, so changing one changes which OID position selects that column.
     */
    static final int WLDFDBSTOREARCHIVERUNTIMEOBJECTNAME  = 5;
    static final int WLDFDBSTOREARCHIVERUNTIMETYPE  = 10;
    static final int WLDFDBSTOREARCHIVERUNTIMENAME  = 15;
    static final int WLDFDBSTOREARCHIVERUNTIMEPARENT  = 20;
    static final int WLDFDBSTOREARCHIVERUNTIMERECORDSEEKCOUNT  = 25;
    static final int WLDFDBSTOREARCHIVERUNTIMERECORDSEEKTIME  = 30;
    static final int WLDFDBSTOREARCHIVERUNTIMERETRIEVEDRECORDCOUNT  = 35;
    static final int WLDFDBSTOREARCHIVERUNTIMERECORDRETRIEVALTIME  = 40;
    static final int WLDFDBSTOREARCHIVERUNTIMEINSERTIONCOUNT  = 45;
    static final int WLDFDBSTOREARCHIVERUNTIMEINSERTIONTIME  = 50;
    static final int WLDFDBSTOREARCHIVERUNTIMEDELETIONCOUNT  = 55;
    static final int WLDFDBSTOREARCHIVERUNTIMEDELETIONTIME  = 60;
    
    

/**
 * Table prefix of ten sub-ids. A full instance OID is this prefix, then one column sub-id, then
 * the row's index sub-ids, so every handler below requires at least prefix length + 2 ids.
 */
static final  private int[] WLDFDbStoreArchiveRuntimeTableOidRep = {1,3,6,1,4,1,140,625,480,1};
/**
 * Both getters return this same array object rather than a copy, so a caller that writes into it
 * alters the prefix every request method here uses.
 */
public static int[] getWLDFDbStoreArchiveRuntimeTableOidRep() { return WLDFDbStoreArchiveRuntimeTableOidRep ;}
public int[]getOidRep() {return WLDFDbStoreArchiveRuntimeTableOidRep ;}
/**
 * A new array on each call, listing the thirteen column ids in ascending order.
 */
protected int[] getSubidList() {return new int[] {WLDFDBSTOREARCHIVERUNTIMEINDEX,WLDFDBSTOREARCHIVERUNTIMEOBJECTNAME,WLDFDBSTOREARCHIVERUNTIMETYPE,WLDFDBSTOREARCHIVERUNTIMENAME,WLDFDBSTOREARCHIVERUNTIMEPARENT,WLDFDBSTOREARCHIVERUNTIMERECORDSEEKCOUNT,WLDFDBSTOREARCHIVERUNTIMERECORDSEEKTIME,WLDFDBSTOREARCHIVERUNTIMERETRIEVEDRECORDCOUNT,WLDFDBSTOREARCHIVERUNTIMERECORDRETRIEVALTIME,WLDFDBSTOREARCHIVERUNTIMEINSERTIONCOUNT,WLDFDBSTOREARCHIVERUNTIMEINSERTIONTIME,WLDFDBSTOREARCHIVERUNTIMEDELETIONCOUNT,WLDFDBSTOREARCHIVERUNTIMEDELETIONTIME} ;}
/**
 * Marker value: a SET whose value is the integer -1 deletes the addressed row, and a GET on a
 * missing row writes it into the varbind before failing.
 */
private static final int REMOVE_ENTRY = -1;
	/**
	 * Holds the vector last given to setTableVector. It is compared by reference, so the table
	 * model is rebuilt only when ServerInfo hands back a different vector object.
	 */
	private java.util.Vector preVector = null;
	
/**
 * Starts with an empty table model. Rows arrive through setTableVector on the first GET or
 * GET-NEXT, or one at a time through SET.
 */
public WLDFDbStoreArchiveRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName){
            this.tModelComplete = new AgentTableModel();
            this.agentName = agentName;
            
}
/**
     * getRequest method for GET Request
     *
     * @param varbind SnmpVarBind
     * @param node AgentNode
     * @param inputs VarBindRequestEvent
     * 
     */
	
protected void processGetRequest(final SnmpVarBind  varbind, final AgentNode node, final VarBindRequestEvent inputs) throws AgentSnmpException
{
            // Handles a GET. It refreshes the rows, checks the OID shape, looks up the row and
            // hands off to the column switch below.
            this.agentName.setPropertyRegistrationListener(inputs.getPropertyRegistrationListener());
            WLDFDbStoreArchiveRuntimeEntry  entry=null;
            final int[] oid = (int[]) varbind.getObjectID().toValue();
	        utils_2.debugPrintLow("WLDFDbStoreArchiveRuntimeTableRequestHandler : processGetRequest ");
			                // The change event fires before any validation, so listeners also see
			                // requests that later fail with NoSuchInstance.
			                fireChangeEvent(createChangeEvent(SnmpAPI.GET_REQ_MSG,node.getSubId(),varbind,oid));
			                utils_2.debugPrintLow("WLDFDbStoreArchiveRuntimeTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(oid));
            
            // The refresh of the table model and preVector, and the row lookup, run under the same
            // lock GET-NEXT takes, so neither request sees the table half reloaded.
            synchronized (this) {
	ServerInfo sInfo = super.setTableVectorForServer(inputs);
	sInfo.wldfDbstoreArchiveRuntimeVector = sInfo.getRuntimeMBeansVector(sInfo.wldfDbstoreArchiveRuntimeVector, ServerInfo.wldfDbstoreArchiveRuntime, "WLDFDbStoreArchiveRuntime", "weblogic.management.snmp.agent.WLDFDbStoreArchiveRuntimeEntry", "WLDFDbStoreArchiveRuntime");
	// Only a new vector object triggers setTableVector. Repeated requests against an unchanged
	// vector reuse the rows already in tModelComplete.
	if(this.preVector!=sInfo.wldfDbstoreArchiveRuntimeVector) {
            setTableVector(sInfo.wldfDbstoreArchiveRuntimeVector);
	    this.preVector=sInfo.wldfDbstoreArchiveRuntimeVector;
	}
                        
                // Checked after the refresh, so the vector and preVector stay current even when
                // the request is refused.
                if(!sInfo.isServerUp()) {
                        utils_2.debugPrintLow("WLDFDbStoreArchiveRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
			AgentUtil.throwNoSuchInstance(inputs.getVersion());
                }
                        
                // With a ten-id prefix the OID needs at least 12 ids: the prefix, a column sub-id
                // and at least one index id. Anything shorter names no row.
                if (oid.length < WLDFDbStoreArchiveRuntimeTableOidRep.length + 1 + 1) {
                        AgentUtil.throwNoSuchInstance(inputs.getVersion());
                }
                        
                // The instance is taken from offset 11, past the prefix and the column id. For
                // example, the prefix followed by 30, 7 gives subId 30 (record seek time) and
                // instance {7}.
                final int[] instanceId = AgentUtil.getInstance(oid, WLDFDbStoreArchiveRuntimeTableOidRep.length + 1);
                entry = (WLDFDbStoreArchiveRuntimeEntry) tModelComplete.get(instanceId); 
				// The column sub-id sits at index 10, the position directly after the prefix.
				final int subId = oid[WLDFDbStoreArchiveRuntimeTableOidRep.length];
			
               
                 if (entry==null) {
                             
                        // The -1 marker is placed in the varbind before the exception is thrown.
                        varbind.setVariable(new SnmpInt(REMOVE_ENTRY));
                         utils_2.debugPrintLow("WLDFDbStoreArchiveRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
                        AgentUtil.throwNoSuchInstance(inputs.getVersion());
                 }
                
                                        // May itself throw NoSuchInstance when the column's value
                                        // is null or subId matches no column.
                                        processGetRequest(varbind,subId,inputs,entry);	
                                        // Rewrites the OID with the instance as requested,
                                        // replacing the one the column switch set from
                                        // entry.getInstanceOID().
                                        varbind.setObjectID(AgentUtil.getColumnarOid(WLDFDbStoreArchiveRuntimeTableOidRep, subId, instanceId));
	}
        
}
/**
 * Column switch shared by GET and GET-NEXT. It reads one value from the given row and turns a null
 * value into NoSuchInstance, which lets GET-NEXT skip that row. The five text columns become
 * SnmpString and the eight count and time columns become SnmpInt.
 */
protected void processGetRequest(final SnmpVarBind  varbind,final int subId,final VarBindRequestEvent inputs,final WLDFDbStoreArchiveRuntimeEntry entry) throws AgentSnmpException
{
	utils_2.debugPrintLow("WLDFDbStoreArchiveRuntimeTableRequestHandler : processGetRequest : req = "+subId);
				switch (subId) {
					case WLDFDBSTOREARCHIVERUNTIMEINDEX:{
                                                  String var = entry.getWLDFDbStoreArchiveRuntimeIndex();
                                                  				// A row without a value for this column is reported
                                                  				// as absent rather than returned as an empty string.
                                                  				if(var==null) {
			AgentUtil.throwNoSuchInstance(inputs.getVersion());
				}
varbind.setVariable(new SnmpString(var));
                                                
					break;
					}
					case WLDFDBSTOREARCHIVERUNTIMEOBJECTNAME:{
                                                  String var = entry.getWLDFDbStoreArchiveRuntimeObjectName();
                                                  				if(var==null) {
			AgentUtil.throwNoSuchInstance(inputs.getVersion());
				}
varbind.setVariable(new SnmpString(var));
                                                
					break;
					}
					case WLDFDBSTOREARCHIVERUNTIMETYPE:{
                                                  String var = entry.getWLDFDbStoreArchiveRuntimeType();
                                                  				if(var==null) {
			AgentUtil.throwNoSuchInstance(inputs.getVersion());
				}
varbind.setVariable(new SnmpString(var));
                                                
					break;
					}
					case WLDFDBSTOREARCHIVERUNTIMENAME:{
                                                  String var = entry.getWLDFDbStoreArchiveRuntimeName();
                                                  				if(var==null) {
			AgentUtil.throwNoSuchInstance(inputs.getVersion());
				}
varbind.setVariable(new SnmpString(var));
                                                
					break;
					}
					case WLDFDBSTOREARCHIVERUNTIMEPARENT:{
                                                  String var = entry.getWLDFDbStoreArchiveRuntimeParent();
                                                  				if(var==null) {
			AgentUtil.throwNoSuchInstance(inputs.getVersion());
				}
varbind.setVariable(new SnmpString(var));
                                                
					break;
					}
					case WLDFDBSTOREARCHIVERUNTIMERECORDSEEKCOUNT:{
                                                  // From here on the columns are Integer values. The
                                                  // null check turns a missing reading into
                                                  // NoSuchInstance before SnmpInt is built.
                                                  Integer var = entry.getWLDFDbStoreArchiveRuntimeRecordSeekCount();
                                                  				if(var==null) {
			AgentUtil.throwNoSuchInstance(inputs.getVersion());
				}
varbind.setVariable(new SnmpInt(var));
                                                
					break;
					}
					case WLDFDBSTOREARCHIVERUNTIMERECORDSEEKTIME:{
                                                  Integer var = entry.getWLDFDbStoreArchiveRuntimeRecordSeekTime();
                                                  				if(var==null) {
			AgentUtil.throwNoSuchInstance(inputs.getVersion());
				}
varbind.setVariable(new SnmpInt(var));
                                                
					break;
					}
					case WLDFDBSTOREARCHIVERUNTIMERETRIEVEDRECORDCOUNT:{
                                                  Integer var = entry.getWLDFDbStoreArchiveRuntimeRetrievedRecordCount();
                                                  				if(var==null) {
			AgentUtil.throwNoSuchInstance(inputs.getVersion());
				}
varbind.setVariable(new SnmpInt(var));
                                                
					break;
					}
					case WLDFDBSTOREARCHIVERUNTIMERECORDRETRIEVALTIME:{
                                                  Integer var = entry.getWLDFDbStoreArchiveRuntimeRecordRetrievalTime();
                                                  				if(var==null) {
			AgentUtil.throwNoSuchInstance(inputs.getVersion());
				}
varbind.setVariable(new SnmpInt(var));
                                                
					break;
					}
					case WLDFDBSTOREARCHIVERUNTIMEINSERTIONCOUNT:{
                                                  Integer var = entry.getWLDFDbStoreArchiveRuntimeInsertionCount();
                                                  				if(var==null) {
			AgentUtil.throwNoSuchInstance(inputs.getVersion());
				}
varbind.setVariable(new SnmpInt(var));
                                                
					break;
					}
					case WLDFDBSTOREARCHIVERUNTIMEINSERTIONTIME:{
                                                  Integer var = entry.getWLDFDbStoreArchiveRuntimeInsertionTime();
                                                  				if(var==null) {
			AgentUtil.throwNoSuchInstance(inputs.getVersion());
				}
varbind.setVariable(new SnmpInt(var));
                                                
					break;
					}
					case WLDFDBSTOREARCHIVERUNTIMEDELETIONCOUNT:{
                                                  Integer var = entry.getWLDFDbStoreArchiveRuntimeDeletionCount();
                                                  				if(var==null) {
			AgentUtil.throwNoSuchInstance(inputs.getVersion());
				}
varbind.setVariable(new SnmpInt(var));
                                                
					break;
					}
					case WLDFDBSTOREARCHIVERUNTIMEDELETIONTIME:{
                                                  Integer var = entry.getWLDFDbStoreArchiveRuntimeDeletionTime();
                                                  				if(var==null) {
			AgentUtil.throwNoSuchInstance(inputs.getVersion());
				}
varbind.setVariable(new SnmpInt(var));
                                                
					break;
					}
					// A sub-id outside the thirteen columns, such as 2 or 61, names no object.
					default:
                                        utils_2.debugPrintLow("WLDFDbStoreArchiveRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
        	                AgentUtil.throwNoSuchInstance(inputs.getVersion());
				}
                       // Names the row actually read. GET-NEXT needs this because the row it finds
                       // differs from the instance in the request.
                       varbind.setObjectID(AgentUtil.getColumnarOid(WLDFDbStoreArchiveRuntimeTableOidRep, subId, entry.getInstanceOID()));
}


	  
/**
 * Handles a SET. It does not refresh rows from ServerInfo and works only on the table model as it
 * stands.
 */
protected void processSetRequest(final SnmpVarBind  varbind,final AgentNode node, final VarBindRequestEvent inputs)
        throws AgentSnmpException
{
           this.agentName.setPropertyRegistrationListener(inputs.getPropertyRegistrationListener());
           WLDFDbStoreArchiveRuntimeEntry  entry=null;
           final int[] oid = (int[]) varbind.getObjectID().toValue();
           utils_2.debugPrintLow("WLDFDbStoreArchiveRuntimeTableRequestHandler : processSetRequest ");
                                fireChangeEvent(createChangeEvent(SnmpAPI.SET_REQ_MSG,node.getSubId(),varbind,oid));
				utils_2.debugPrintLow("WLDFDbStoreArchiveRuntimeTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(oid));
	
		// Same length rule as GET: the prefix, a column id and at least one index id.
		if (oid.length < WLDFDbStoreArchiveRuntimeTableOidRep.length + 1 + 1) {
			AgentUtil.throwNoSuchInstance(inputs.getVersion());
		}
		final int[] instanceId = AgentUtil.getInstance(oid, WLDFDbStoreArchiveRuntimeTableOidRep.length + 1);
		entry = (WLDFDbStoreArchiveRuntimeEntry) tModelComplete.get(instanceId);
		final SnmpVar varValue = varbind.getVariable();
		// Removal path. For example, a SET of integer -1 on the prefix followed by 15, 3 deletes
		// row {3} if it exists and returns without any column check. If no such row exists,
		// nothing happens and the SET still returns normally.
		if((varValue instanceof SnmpInt) && ((Integer) varValue.getVarObject()).intValue() == REMOVE_ENTRY) {
                      if(entry!=null)remove(entry);
                        return;
                }
		final SnmpVar[] value = new SnmpVar[1];

        // The instance must resolve under the index description passed here. Otherwise the request
        // fails with BadValue before any row is created.
        SnmpVar indexVar = AgentUtil.resolveIndex(instanceId, new byte[] {4}); 
  
        if(indexVar == null) {
		utils_2.debugPrintLow("WLDFDbStoreArchiveRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
        	AgentUtil.throwBadValue("Rowstatus");
        }
		// A new row gets the agent reference and this instance OID and is added to the model, so
		// later lookups by the same instance find it.
		if(entry==null) {							
			entry= new WLDFDbStoreArchiveRuntimeEntry();
			entry.setAgentRef(this.agentName);
			entry.setInstanceOID(instanceId);
			tModelComplete.addRow(entry);
		}
		
              
                // The column comes from the node's sub-id, whereas GET reads it from the OID
                // itself.
                final int subId = node.getSubId();
	        utils_2.debugPrintLow("WLDFDbStoreArchiveRuntimeTableRequestHandler : processSetRequest : req = "+subId);

		// Every known column is read-only and is refused with NoAccess.
		switch (subId) {
			case WLDFDBSTOREARCHIVERUNTIMEINDEX:{
                                        utils_2.debugPrintLow("WLDFDbStoreArchiveRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(inputs.getVersion());
				break;
				}
			case WLDFDBSTOREARCHIVERUNTIMEOBJECTNAME:{
                                        utils_2.debugPrintLow("WLDFDbStoreArchiveRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(inputs.getVersion());
				break;
				}
			case WLDFDBSTOREARCHIVERUNTIMETYPE:{
                                        utils_2.debugPrintLow("WLDFDbStoreArchiveRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(inputs.getVersion());
				break;
				}
			case WLDFDBSTOREARCHIVERUNTIMENAME:{
                                        utils_2.debugPrintLow("WLDFDbStoreArchiveRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(inputs.getVersion());
				break;
				}
			case WLDFDBSTOREARCHIVERUNTIMEPARENT:{
                                        utils_2.debugPrintLow("WLDFDbStoreArchiveRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(inputs.getVersion());
				break;
				}
			case WLDFDBSTOREARCHIVERUNTIMERECORDSEEKCOUNT:{
                                        utils_2.debugPrintLow("WLDFDbStoreArchiveRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(inputs.getVersion());
				break;
				}
			case WLDFDBSTOREARCHIVERUNTIMERECORDSEEKTIME:{
                                        utils_2.debugPrintLow("WLDFDbStoreArchiveRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(inputs.getVersion());
				break;
				}
			case WLDFDBSTOREARCHIVERUNTIMERETRIEVEDRECORDCOUNT:{
                                        utils_2.debugPrintLow("WLDFDbStoreArchiveRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(inputs.getVersion());
				break;
				}
			case WLDFDBSTOREARCHIVERUNTIMERECORDRETRIEVALTIME:{
                                        utils_2.debugPrintLow("WLDFDbStoreArchiveRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(inputs.getVersion());
				break;
				}
			case WLDFDBSTOREARCHIVERUNTIMEINSERTIONCOUNT:{
                                        utils_2.debugPrintLow("WLDFDbStoreArchiveRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(inputs.getVersion());
				break;
				}
			case WLDFDBSTOREARCHIVERUNTIMEINSERTIONTIME:{
                                        utils_2.debugPrintLow("WLDFDbStoreArchiveRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(inputs.getVersion());
				break;
				}
			case WLDFDBSTOREARCHIVERUNTIMEDELETIONCOUNT:{
                                        utils_2.debugPrintLow("WLDFDbStoreArchiveRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(inputs.getVersion());
				break;
				}
			case WLDFDBSTOREARCHIVERUNTIMEDELETIONTIME:{
                                        utils_2.debugPrintLow("WLDFDbStoreArchiveRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(inputs.getVersion());
				break;
				}
                    // Sub-ids outside the column list give NoSuchInstance instead of NoAccess.
                    default:
			utils_2.debugPrintLow("WLDFDbStoreArchiveRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
                        AgentUtil.throwNoSuchInstance(inputs.getVersion());
			}
		
}

/**
     * getNextRequest method for GET_NEXT request
     *
     * @param varbind SnmpVarBind
     * @param aNode AgentNode
     * @param inputs VarBindRequestEvent
     * 
     */
     
	protected void processGetNextRequest(SnmpVarBind varbind, AgentNode aNode , VarBindRequestEvent inputs)
                throws AgentSnmpException
	{
        // Handles a GET-NEXT for the column given by aNode. It returns the first row after the
        // requested instance that has a value in that column.
        utils_2.debugPrintLow("WLDFDbStoreArchiveRuntimeTableRequestHandler : processGetNextRequest ");
        this.agentName.setPropertyRegistrationListener(inputs.getPropertyRegistrationListener());
        final int[] parsedOid = (int[]) varbind.getObjectID().toValue();

        // As in GET, the change event fires before the refresh and any checks.
        fireChangeEvent(createChangeEvent(SnmpAPI.GETNEXT_REQ_MSG,aNode.getSubId(),varbind,parsedOid));
		utils_2.debugPrintLow("WLDFDbStoreArchiveRuntimeTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(parsedOid));

       // Same lock and the same reload rule as GET, so both request types see one consistent table
       // model.
       synchronized (this) {
       ServerInfo sInfo = super.setTableVectorForServer(inputs);
       sInfo.wldfDbstoreArchiveRuntimeVector = sInfo.getRuntimeMBeansVector(sInfo.wldfDbstoreArchiveRuntimeVector, ServerInfo.wldfDbstoreArchiveRuntime, "WLDFDbStoreArchiveRuntime", "weblogic.management.snmp.agent.WLDFDbStoreArchiveRuntimeEntry", "WLDFDbStoreArchiveRuntime");
       if(this.preVector!=sInfo.wldfDbstoreArchiveRuntimeVector) {
       setTableVector(sInfo.wldfDbstoreArchiveRuntimeVector);
       this.preVector=sInfo.wldfDbstoreArchiveRuntimeVector;
       }
       // When the server is down no row is offered, so the agent moves on to the next object.
       if(!sInfo.isServerUp()){
       utils_2.debugPrintLow("WLDFDbStoreArchiveRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> server is down");
	   AgentUtil.throwNoNextObject();
       }

	    WLDFDbStoreArchiveRuntimeEntry nextEntry = null;
        // An OID without an index part, such as the prefix followed by only a column id (11 ids),
        // starts the walk at the first row.
        if(parsedOid.length < WLDFDbStoreArchiveRuntimeTableOidRep.length + 1 + 1) {
            nextEntry = (WLDFDbStoreArchiveRuntimeEntry) tModelComplete.getFirstEntry();
        }
        else {
                // Otherwise getNext is asked for the row following the requested instance, so the
                // requested row itself is not returned again.
                final int[] fetchNext = AgentUtil.getInstance(parsedOid, WLDFDbStoreArchiveRuntimeTableOidRep.length + 1);
           nextEntry = (WLDFDbStoreArchiveRuntimeEntry) tModelComplete.getNext(fetchNext);
        }

        // Each candidate is tried with the column switch. When it throws, for example because the
        // value is null, the walk moves to the following row, so rows lacking this column are
        // skipped.
        while(nextEntry!=null ) {
                       utils_2.debugPrintLow("WLDFDbStoreArchiveRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
                        try {
                          // On success the varbind already carries this row's OID, set at the end
                          // of the column switch.
                          processGetRequest(varbind,aNode.getSubId(),inputs,nextEntry);
            return;
           }
          catch(AgentSnmpException an) {
           //try next entry      
             nextEntry = (WLDFDbStoreArchiveRuntimeEntry) tModelComplete.getNextEntry(nextEntry);
          }
          
         }

         
        // Reached only after the rows run out, so nextEntry is always null here and the request
        // ends with NoNextObject.
        if(nextEntry==null)  {
		utils_2.debugPrintLow("WLDFDbStoreArchiveRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
                AgentUtil.throwNoNextObject();
        }
       }
	}
	/**
	 * Deletes a row for the SET removal path. Any exception from deleteRow is discarded, so the
	 * SET still returns normally if the delete fails.
	 */
	private void remove(WLDFDbStoreArchiveRuntimeEntry entry)
	{	try {
		tModelComplete.deleteRow(entry);
		}
		catch(Exception e) { }
	}

}
