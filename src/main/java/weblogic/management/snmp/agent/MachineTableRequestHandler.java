/*
 * Serves SNMP GET, GETNEXT and SET requests for the machine table whose OID prefix is
 * machineTableOidRep, reading MachineEntry rows from the inherited table model tModelComplete. A
 * request OID is read as the ten-part table prefix, then a column subid, then the row instance.
 * Each handler first fires a change event, and the GET and GETNEXT paths call
 * ServerInfo.setConfigMBeansVector before looking up a row. The four-argument processGetRequest
 * turns one column of one entry into an SnmpString and is shared by GET and GETNEXT. SET only
 * accepts row removal and rejects every listed column with no-access.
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

public final class MachineTableRequestHandler extends BaseTableRequestHandler
{
   // columns
   static final int MACHINEINDEX = 1;
   /**
    * These values are matched against oid[10] on GET and against the node subid on SET and
    * GETNEXT. ManageMibObject.getObjectOid also reads them by reflection as the field named from
    * the upper-cased MBean type plus attribute, so MACHINE plus NAME gives 15.
    */
   static final int MACHINEOBJECTNAME = 5;
   static final int MACHINETYPE = 10;
   static final int MACHINENAME = 15;
   static final int MACHINEPARENT = 20;
   static final int MACHINEADDRESSES = 25;  

   /**
    * Ten-subid table prefix. Every request OID must start with it and be at least two subids
    * longer: one for the column and at least one for the instance. Both getters return this same
    * array.
    */
   private static final int[] machineTableOidRep = { 1 ,3 ,6 ,1 ,4 ,1 ,140, 625 ,702 ,1 };
   /**
    * Marker value: a SET carrying SnmpInt -1 deletes the row, and a GET on a missing row leaves -1
    * in the varbind before failing.
    */
   private static final int REMOVE_ENTRY = -1;

   /**
    * Starts with an empty table model and keeps the agent so each request can hand it the event's
    * property registration listener.
    */
   public MachineTableRequestHandler(BEA_WEBLOGIC_MIB agent) {
       tModelComplete = new AgentTableModel();
       this.agentName = agent;
   }

   /**
    * ManageMibObject.getObjectOid looks up this static form by reflection as get + handler name +
    * OidRep and invokes it with no target, so it must stay static and keep this name.
    */
   public static int[] getMachineTableOidRep() {
       return machineTableOidRep ;
   }
 
   public int[] getOidRep() {
       return machineTableOidRep ;
   }

   /**
    * Lists the six columns this table serves, in ascending subid order.
    */
   protected int[] getSubidList()
   {
     return new int[] { MACHINEINDEX, 
       MACHINEOBJECTNAME, 
       MACHINETYPE, 
       MACHINENAME, 
       MACHINEPARENT, 
       MACHINEADDRESSES
     };
   }

   protected void processGetRequest(SnmpVarBind varBind,
                                    AgentNode an,
				    VarBindRequestEvent vbEvent) throws AgentSnmpException
   {
     agentName.setPropertyRegistrationListener(vbEvent.getPropertyRegistrationListener());
     int[] oid = null;
     oid = (int[]) varBind.getObjectID().toValue();
     utils_2.debugPrintLow("MachineTableRequestHandler : processGetRequest ");
     { fireChangeEvent(createChangeEvent(SnmpAPI.GET_REQ_MSG,an.getSubId(), varBind,oid)); }

     utils_2.debugPrintLow("MachineTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));

     // Runs before every GET row lookup; processSetRequest does not make this call.
     ServerInfo.setConfigMBeansVector(this, ServerInfo.machine, "Machine",
               "weblogic.management.snmp.agent.MachineEntry", "machine");

     // The OID needs the ten prefix subids, a column and at least one instance subid, so anything
     // shorter than 12 has no instance.
     if(oid.length < (machineTableOidRep.length + 2))
            AgentUtil.throwNoSuchInstance(vbEvent.getVersion());
     // The instance starts right after the column, at index 11. For example, a 13-element OID with
     // oid[10] = 15 asks for MACHINENAME of the row keyed by oid[11..12].
     int[] instance = AgentUtil.getInstance(oid, machineTableOidRep.length+1);

     MachineEntry entry = (MachineEntry)(this.tModelComplete.get(instance));
     // Here the column comes from the OID itself, not from the node subid used on SET and GETNEXT.
     int req = oid[machineTableOidRep.length];
     if(entry == null)
     {
     varBind.setVariable(new SnmpInt(REMOVE_ENTRY));
     utils_2.debugPrintLow("MachineTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
     AgentUtil.throwNoSuchInstance(vbEvent.getVersion()); 
     }

     processGetRequest(varBind, req, vbEvent, entry);
     // Sets the reply OID from the prefix, the column and the requested instance, after the inner
     // call has already set it from the entry's stored instance OID.
     int oidArray[] = AgentUtil.getColumnarOid(machineTableOidRep,req,instance);
     varBind.setObjectID(oidArray);
   }

   /**
    * Fills varBind with one column of entry as an SnmpString and points its OID at that entry. It
    * throws no-such-instance when the column value is null or req is not one of the six columns,
    * and GETNEXT relies on that exception to skip to the next row.
    */
   protected void processGetRequest(SnmpVarBind varBind,
                                    int req,
                                    VarBindRequestEvent vbEvent,
                                    MachineEntry entry)
                                   throws AgentSnmpException
   {
     utils_2.debugPrintLow("MachineTableRequestHandler : processGetRequest : req = " + req);

     switch(req) 
     {
           
         case MACHINEINDEX : 
         {
          String machineIndex  = entry.getMachineIndex();
          // A null column value counts as a missing instance; GETNEXT then moves on to the next
          // row.
          if(machineIndex == null)
            AgentUtil.throwNoSuchInstance(vbEvent.getVersion());

          varBind.setVariable((SnmpVar)(new SnmpString(machineIndex)));
          }
          break;

         case MACHINEOBJECTNAME : 
         {
          String machineObjectName  = entry.getMachineObjectName();
          if(machineObjectName == null)
            AgentUtil.throwNoSuchInstance(vbEvent.getVersion());

          varBind.setVariable((SnmpVar)(new SnmpString(machineObjectName)));
          }
          break;

         case MACHINETYPE : 
         {
          String machineType  = entry.getMachineType();
          if(machineType == null)
            AgentUtil.throwNoSuchInstance(vbEvent.getVersion());

          varBind.setVariable((SnmpVar)(new SnmpString(machineType)));
          }
          break;

         case MACHINENAME : 
         {
          String machineName  = entry.getMachineName();
          if(machineName == null)
            AgentUtil.throwNoSuchInstance(vbEvent.getVersion());

          varBind.setVariable((SnmpVar)(new SnmpString(machineName)));
          }
          break;

         case MACHINEPARENT : 
         {
          String machineParent  = entry.getMachineParent();
          if(machineParent == null)
            AgentUtil.throwNoSuchInstance(vbEvent.getVersion());

          varBind.setVariable((SnmpVar)(new SnmpString(machineParent)));
          }
          break;

         case MACHINEADDRESSES : 
         {
          String machineAddresses  = entry.getMachineAddresses();
          if(machineAddresses == null)
            AgentUtil.throwNoSuchInstance(vbEvent.getVersion());

          varBind.setVariable((SnmpVar)(new SnmpString(machineAddresses)));
          }
          break;

         // Unknown column subids end here, so the OID below is only set after a successful case.
         default : 
           utils_2.debugPrintLow("MachineTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
           AgentUtil.throwNoSuchInstance(vbEvent.getVersion());

      }
      // Uses the entry's own instance OID, so in GETNEXT the reply names the row actually read
      // rather than the one requested.
      int oidArray[] = AgentUtil.getColumnarOid(machineTableOidRep,req,entry.getInstanceOID());
      varBind.setObjectID(oidArray);
   }

   /**
    * Handles SET. An SnmpInt value of -1 deletes the addressed row. Otherwise the instance is
    * validated and an empty row is added when none exists. The column switch then throws no-access
    * for every listed column and no-such-instance for any other.
    */
   protected void processSetRequest(SnmpVarBind varBind,
                                    AgentNode an,
				    VarBindRequestEvent vbEvent) throws AgentSnmpException
   {
       agentName.setPropertyRegistrationListener(vbEvent.getPropertyRegistrationListener());
     int[] oid = null;
     oid = (int[]) varBind.getObjectID().toValue();
     utils_2.debugPrintLow("MachineTableRequestHandler : processSetRequest ");
     { fireChangeEvent(createChangeEvent(SnmpAPI.SET_REQ_MSG,an.getSubId(), varBind,oid)) ;}
     utils_2.debugPrintLow("MachineTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));

     // Same length rule as GET: the prefix, a column and at least one instance subid.
     if(oid.length < (machineTableOidRep.length + 2))
     {
       AgentUtil.throwNoSuchInstance(vbEvent.getVersion());
     }

     int[] instance = AgentUtil.getInstance(oid, machineTableOidRep.length+1);

     MachineEntry entry = (MachineEntry)(this.tModelComplete.get(instance));

     // The removal check comes before index validation. Removing a row that is absent does nothing
     // and still returns normally.
     SnmpVar rowstatus_var = (SnmpVar) varBind.getVariable();
     if (rowstatus_var instanceof SnmpInt && ((Integer)rowstatus_var.getVarObject()).intValue() == REMOVE_ENTRY) {
         if (entry != null) {
             remove(entry);
         }
         return;
     }
     
     SnmpVar indexVar[] = new SnmpVar[1];
     // Resolves the instance against a single index type; a null result rejects the set as a bad
     // value.
     indexVar[0] = AgentUtil.resolveIndex(instance, new byte[] {'\004'});
     if(indexVar[0] == null) {
        utils_2.debugPrintLow("MachineTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
     	AgentUtil.throwBadValue("Rowstatus");
     }

   
     // The new row is keyed by the instance and added before the column check, so it stays in the
     // model even when the switch below throws no-access.
     if (entry == null) {
         MachineEntry newEntry = new MachineEntry();
         newEntry.setAgentRef(this.agentName);
         newEntry.setInstanceOID(instance);
         this.tModelComplete.addRow(newEntry);

     }      
    
     // The column here is the subid of the matched AgentNode, not oid[10].
     int req = an.getSubId();

     utils_2.debugPrintLow("MachineTableRequestHandler : processSetRequest : req = " + req);
     switch(req)
     { 
        case MACHINEINDEX : 
          utils_2.debugPrintLow("MachineTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(vbEvent.getVersion());
        break;

        case MACHINEOBJECTNAME : 
          utils_2.debugPrintLow("MachineTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(vbEvent.getVersion());
        break;

        case MACHINETYPE : 
          utils_2.debugPrintLow("MachineTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(vbEvent.getVersion());
        break;

        case MACHINENAME : 
          utils_2.debugPrintLow("MachineTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(vbEvent.getVersion());
        break;

        case MACHINEPARENT : 
          utils_2.debugPrintLow("MachineTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(vbEvent.getVersion());
        break;

        case MACHINEADDRESSES : 
          utils_2.debugPrintLow("MachineTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(vbEvent.getVersion());
        break;

         default:
           utils_2.debugPrintLow("MachineTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
           AgentUtil.throwNoSuchInstance(vbEvent.getVersion());
       
      }
   }

   /**
    * Handles GETNEXT within the column given by the node subid. It starts at the first row when
    * the OID has no instance, otherwise at the row after the given instance, and walks rows until
    * one yields a value.
    */
   protected void processGetNextRequest(SnmpVarBind varBind,
                                        AgentNode an,
					VarBindRequestEvent vbEvent) throws AgentSnmpException
   {
     utils_2.debugPrintLow("MachineTableRequestHandler : processGetNextRequest ");
     agentName.setPropertyRegistrationListener(vbEvent.getPropertyRegistrationListener());
     int[] oid = null;
     oid = (int[]) varBind.getObjectID().toValue();
     { fireChangeEvent(createChangeEvent(SnmpAPI.GETNEXT_REQ_MSG,an.getSubId(), varBind,oid)) ;}

     utils_2.debugPrintLow("MachineTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
     ServerInfo.setConfigMBeansVector(this, ServerInfo.machine, "Machine",
               "weblogic.management.snmp.agent.MachineEntry", "machine");
     int[] instance = null;
     
     MachineEntry entry = null;

     // For example, an OID of just the prefix plus a column (11 elements) starts at the first row.
     if(oid.length < (machineTableOidRep.length + 2)) 
        entry = (MachineEntry)(this.tModelComplete.getFirstEntry());
     else
     {
       instance = (int[])AgentUtil.getInstance(oid, machineTableOidRep.length+1); 
       entry = (MachineEntry)(this.tModelComplete.getNext(instance)); 
     }

     // Any AgentSnmpException from the read, such as a null column value, skips to the next row.
     // The first row that succeeds is answered and the method returns.
     while(entry != null)
     {
        utils_2.debugPrintLow("MachineTableRequestHandler : processGetNextRequest : entry is not null");
       try
       {
           this.processGetRequest(varBind,an.getSubId(),vbEvent,entry);
           return;
       } catch(AgentSnmpException ex)
         {
           entry = (MachineEntry)(this.tModelComplete.getNextEntry(entry)); 
         }
     }


     // Reached only when every remaining row failed or no row followed; the request then ends with
     // no-next-object.
     if(entry == null) 
     {
       utils_2.debugPrintLow("MachineTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
       AgentUtil.throwNoNextObject();
     }
   }

   /**
    * Deletes the row from the model. Any exception from deleteRow is dropped, so a removal SET
    * returns normally either way.
    */
   private void remove(MachineEntry e) {
       try {   
           tModelComplete.deleteRow(e);     
       } catch (Exception ex) {
       }        
   }
}
