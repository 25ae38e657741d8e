/*
 * Serves SNMP get, get-next and set requests for the JVM runtime table by mapping each requested
 * OID to a JvmRuntimeEntry row in the inherited table model. Get and get-next first reload the
 * rows for the server the request targets. They do this while holding a lock on this handler, and
 * they answer no such instance when that server is down. After the table prefix, an OID carries a
 * column sub-identifier and then the row instance. The column-reading helper turns one row and
 * column into a varbind value, and get-next reuses it to skip rows that lack the column. Set only
 * deletes or creates rows; writes to the defined columns are refused.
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

public final class JvmRuntimeTableRequestHandler extends BaseTableRequestHandler
    {
      /**
       * Column sub-identifiers that follow the table prefix, spaced by five; any other value, such
       * as 2, falls to the default branch and is answered with no such instance.
       */
      static final int JVMRUNTIMEINDEX = 1;
      static final int JVMRUNTIMEOBJECTNAME = 5;
      static final int JVMRUNTIMETYPE = 10;
      static final int JVMRUNTIMENAME = 15;
      static final int JVMRUNTIMEPARENT = 20;
      static final int JVMRUNTIMEHEAPFREECURRENT = 25;
      static final int JVMRUNTIMEHEAPSIZECURRENT = 30;
      static final int JVMRUNTIMEJAVAVERSION = 35;
      static final int JVMRUNTIMEJAVAVENDOR = 40;
      static final int JVMRUNTIMEOSNAME = 45;
      static final int JVMRUNTIMEOSVERSION = 50;
      /**
       * Table prefix of ten sub-identifiers: in a full OID, element 10 is the column and elements
       * 11 onward are the row instance, so prefix.15.3 asks for column 15 of row 3.
       */
      private static final int[] jvmRuntimeTableOidRep = {1,3,6,1,4,1,140,625,340,1};
      /**
       * Integer value that a set request sends to mean "delete this row" rather than "write this
       * column".
       */
      private static final int REMOVE_ENTRY = -1;
      /**
       * Row vector last pushed into the table model, compared by reference so the model is
       * reloaded only when the server info hands back a different vector object.
       */
      private Vector preVector = null;

      public JvmRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
      {
        super();
        // The model starts empty; the first get or get-next that sees a non-null vector loads it,
        // because preVector starts as null.
        super.tModelComplete = new AgentTableModel();
        this.agentName = agentName;
      }

      public static int[] getJvmRuntimeTableOidRep()
      {
        return jvmRuntimeTableOidRep;
      }

      public int[] getOidRep()
      {
        return jvmRuntimeTableOidRep;
      }

      protected int[] getSubidList()
      {
        // Same order as the constant values, ascending from 1 to 50.
        return new int[] {JVMRUNTIMEINDEX,JVMRUNTIMEOBJECTNAME,JVMRUNTIMETYPE,JVMRUNTIMENAME,JVMRUNTIMEPARENT,JVMRUNTIMEHEAPFREECURRENT,JVMRUNTIMEHEAPSIZECURRENT,JVMRUNTIMEJAVAVERSION,JVMRUNTIMEJAVAVENDOR,JVMRUNTIMEOSNAME,JVMRUNTIMEOSVERSION};
      }

      /**
       * Handles a get for one varbind: refresh the rows, check the OID shape, find the row by its
       * instance and delegate the column read; for prefix.30.2 it looks up row 2 and returns its
       * current heap size.
       */
      protected void processGetRequest(SnmpVarBind varBind, AgentNode node,VarBindRequestEvent evt)
      throws AgentSnmpException
      {
          agentName.setPropertyRegistrationListener(evt.getPropertyRegistrationListener());
          JvmRuntimeEntry entry = null;
          int []objID = (int[])varBind.getObjectID().toValue();
          utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : processGetRequest "); 
          // The PDU tag is passed so listeners see which operation hit this table.
          fireChangeEvent(createChangeEvent(SnmpAPI.GET_REQ_MSG,node.getSubId(),varBind,objID));
          utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(objID));
          synchronized(this)
          {
	    // Resolves the server this request is aimed at; the JVM runtime vector on that server's
	    // info is then rebuilt from its JVMRuntime MBeans and stored back.
	    ServerInfo serverInfo = super.setTableVectorForServer(evt);
     	    serverInfo.jvmRuntimeVector = serverInfo.getRuntimeMBeansVector(serverInfo.jvmRuntimeVector,ServerInfo.jvmRuntime,"JVMRuntime","weblogic.management.snmp.agent.JvmRuntimeEntry","jvmRuntime");
	    // Reference comparison, so an unchanged vector object skips the reload even if its
	    // contents changed.
	    if (preVector != serverInfo.jvmRuntimeVector)
	    {
		setTableVector(serverInfo.jvmRuntimeVector);
		preVector = serverInfo.jvmRuntimeVector;
	    }
            // Checked after the refresh, so preVector is still updated while a down server makes
            // every get fail.
            if(!serverInfo.isServerUp()){
                utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
                AgentUtil.throwNoSuchInstance(evt.getVersion());
	    }

						
          // At least a column and one instance sub-identifier must follow the prefix, so the
          // minimum length is 12; a bare table OID (10) or column OID (11) is rejected.
          if (objID.length<(jvmRuntimeTableOidRep.length+2)) // -- empty instances are not allowed 
          {
            AgentUtil.throwNoSuchInstance(evt.getVersion());
          }
          // The instance starts at index 11, right after the column sub-identifier.
          int []portion = AgentUtil.getInstance(objID,jvmRuntimeTableOidRep.length+1);
          entry = (JvmRuntimeEntry) tModelComplete.get(portion);
          int req = objID[jvmRuntimeTableOidRep.length];
          if (entry == null)
          {
            varBind.setVariable(new SnmpInt(-1));
            utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
            AgentUtil.throwNoSuchInstance(evt.getVersion());
          }
          // An unknown column or null value throws inside the helper, so the OID below is only
          // rewritten for a successful read.
          processGetRequest(varBind,req,evt,entry);
          varBind.setObjectID(AgentUtil.getColumnarOid(jvmRuntimeTableOidRep,req,portion));
        }
      }

      /**
       * Copies one column of entry into varBind. Any null value or unknown column ends in no such
       * instance, and processGetNextRequest relies on that exception to move on to the next row.
       */
      protected void processGetRequest(SnmpVarBind varBind, int req, VarBindRequestEvent evt,JvmRuntimeEntry entry) 
      throws AgentSnmpException
      {
          SnmpVar snmpVar = null;
          utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : processGetRequest : req = "+req);
          // Text columns go out as SnmpString; the two heap columns are Integer values and go out
          // as SnmpInt.
          switch(req)
          {
              case JVMRUNTIMEINDEX :
                  {
                     String val =  entry.getJvmRuntimeIndex();
                     if (val == null)
                     {
                        AgentUtil.throwNoSuchInstance(evt.getVersion());
                     }
                     snmpVar = new SnmpString(val);
                     varBind.setVariable(snmpVar);
                  }
                  break;
              case JVMRUNTIMEOBJECTNAME :
                  {
                     String val =  entry.getJvmRuntimeObjectName();
                     if (val == null)
                     {
                        AgentUtil.throwNoSuchInstance(evt.getVersion());
                     }
                     snmpVar = new SnmpString(val);
                     varBind.setVariable(snmpVar);
                  }
                  break;
              case JVMRUNTIMETYPE :
                  {
                     String val =  entry.getJvmRuntimeType();
                     if (val == null)
                     {
                        AgentUtil.throwNoSuchInstance(evt.getVersion());
                     }
                     snmpVar = new SnmpString(val);
                     varBind.setVariable(snmpVar);
                  }
                  break;
              case JVMRUNTIMENAME :
                  {
                     String val =  entry.getJvmRuntimeName();
                     if (val == null)
                     {
                        AgentUtil.throwNoSuchInstance(evt.getVersion());
                     }
                     snmpVar = new SnmpString(val);
                     varBind.setVariable(snmpVar);
                  }
                  break;
              case JVMRUNTIMEPARENT :
                  {
                     String val =  entry.getJvmRuntimeParent();
                     if (val == null)
                     {
                        AgentUtil.throwNoSuchInstance(evt.getVersion());
                     }
                     snmpVar = new SnmpString(val);
                     varBind.setVariable(snmpVar);
                  }
                  break;
              case JVMRUNTIMEHEAPFREECURRENT :
                  {
                     Integer val =  entry.getJvmRuntimeHeapFreeCurrent();
                     if (val == null)
                     {
                        AgentUtil.throwNoSuchInstance(evt.getVersion());
                     }
                     snmpVar = new SnmpInt(val);
                     varBind.setVariable(snmpVar);
                  }
                  break;
              case JVMRUNTIMEHEAPSIZECURRENT :
                  {
                     Integer val =  entry.getJvmRuntimeHeapSizeCurrent();
                     if (val == null)
                     {
                        AgentUtil.throwNoSuchInstance(evt.getVersion());
                     }
                     snmpVar = new SnmpInt(val);
                     varBind.setVariable(snmpVar);
                  }
                  break;
              case JVMRUNTIMEJAVAVERSION :
                  {
                     String val =  entry.getJvmRuntimeJavaVersion();
                     if (val == null)
                     {
                        AgentUtil.throwNoSuchInstance(evt.getVersion());
                     }
                     snmpVar = new SnmpString(val);
                     varBind.setVariable(snmpVar);
                  }
                  break;
              case JVMRUNTIMEJAVAVENDOR :
                  {
                     String val =  entry.getJvmRuntimeJavaVendor();
                     if (val == null)
                     {
                        AgentUtil.throwNoSuchInstance(evt.getVersion());
                     }
                     snmpVar = new SnmpString(val);
                     varBind.setVariable(snmpVar);
                  }
                  break;
              case JVMRUNTIMEOSNAME :
                  {
                     String val =  entry.getJvmRuntimeOSName();
                     if (val == null)
                     {
                        AgentUtil.throwNoSuchInstance(evt.getVersion());
                     }
                     snmpVar = new SnmpString(val);
                     varBind.setVariable(snmpVar);
                  }
                  break;
              case JVMRUNTIMEOSVERSION :
                  {
                     String val =  entry.getJvmRuntimeOSVersion();
                     if (val == null)
                     {
                        AgentUtil.throwNoSuchInstance(evt.getVersion());
                     }
                     snmpVar = new SnmpString(val);
                     varBind.setVariable(snmpVar);
                  }
                  break;
              default:
                  utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default "); 
                  AgentUtil.throwNoSuchInstance(evt.getVersion());
          }
          // Built from the entry's own instance OID rather than the requested one, so a get-next
          // reply names the row actually found, for example prefix.25.4 after row 3 was skipped.
          varBind.setObjectID(AgentUtil.getColumnarOid(jvmRuntimeTableOidRep,req,entry.getInstanceOID()));
      }



      /**
       * Handles a set for one varbind: a -1 integer deletes the row, anything else creates the row
       * if needed and then tries the column.
       */
      protected void processSetRequest(SnmpVarBind varBind, AgentNode node,VarBindRequestEvent evt)
      throws AgentSnmpException
      {
          agentName.setPropertyRegistrationListener(evt.getPropertyRegistrationListener());
          JvmRuntimeEntry entry = null;
          int []objID = (int[])varBind.getObjectID().toValue();
          utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : processSetRequest "); 
          fireChangeEvent(createChangeEvent(SnmpAPI.SET_REQ_MSG,node.getSubId(),varBind,objID));
	  utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(objID));
          // Same minimum length of 12 as for get.
          if (objID.length<(jvmRuntimeTableOidRep.length+2)) // -- empty instances are not allowed 
          {
            AgentUtil.throwNoSuchInstance(evt.getVersion());
          }
          int []portion = AgentUtil.getInstance(objID,jvmRuntimeTableOidRep.length+1);
          entry = (JvmRuntimeEntry) tModelComplete.get(portion);

        SnmpVar snmpVar = varBind.getVariable();
        // A -1 SnmpInt in any column deletes the row and returns without looking at the column;
        // deleting a row that does not exist is accepted without error.
        if (snmpVar instanceof SnmpInt && ((Integer)(snmpVar.getVarObject())).intValue() == REMOVE_ENTRY)
        {
              //-- delete request
              if (entry != null)
              {
                remove(entry);
              }
              return;
        }
        SnmpVar []ins = new SnmpVar[1];
        // The instance must resolve against a single index descriptor; if resolveIndex returns
        // null the write is rejected as a bad value.
        if (AgentUtil.resolveIndex(portion,new byte [] {4}) == null)
        {
          utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
          AgentUtil.throwBadValue("Rowstatus");
        }
        // A missing row is built with this instance and agent reference and added to the model
        // before the column is checked.
        if (entry == null)
        {
                entry = new JvmRuntimeEntry();
		entry.setAgentRef(agentName);
                entry.setInstanceOID(portion);
                
                {
                  tModelComplete.addRow(entry);
                }
        }
        // Column comes from the agent node here, not from the OID array as in get.
        int req = node.getSubId();
        utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : processSetRequest : req = "+req);
        // Each of the eleven defined columns answers a write with no access; an unknown
        // sub-identifier gets no such instance.
        switch(req)
        {
            case JVMRUNTIMEINDEX :
                utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(evt.getVersion());
	        break;
            case JVMRUNTIMEOBJECTNAME :
                utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(evt.getVersion());
	        break;
            case JVMRUNTIMETYPE :
                utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(evt.getVersion());
	        break;
            case JVMRUNTIMENAME :
                utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(evt.getVersion());
	        break;
            case JVMRUNTIMEPARENT :
                utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(evt.getVersion());
	        break;
            case JVMRUNTIMEHEAPFREECURRENT :
                utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(evt.getVersion());
	        break;
            case JVMRUNTIMEHEAPSIZECURRENT :
                utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(evt.getVersion());
	        break;
            case JVMRUNTIMEJAVAVERSION :
                utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(evt.getVersion());
	        break;
            case JVMRUNTIMEJAVAVENDOR :
                utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(evt.getVersion());
	        break;
            case JVMRUNTIMEOSNAME :
                utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(evt.getVersion());
	        break;
            case JVMRUNTIMEOSVERSION :
                utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(evt.getVersion());
	        break;
            default:
                utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
                AgentUtil.throwNoSuchInstance(evt.getVersion());
         }
      }

      /**
       * Handles a get-next: after the same refresh and server check as get, it finds the first row
       * after the given instance that has a value in the node's column.
       */
      protected void processGetNextRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent evt)
      throws AgentSnmpException
      {
      utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : processGetNextRequest ");
      agentName.setPropertyRegistrationListener(evt.getPropertyRegistrationListener());
        JvmRuntimeEntry entry = null;
        int []objID = (int[])varBind.getObjectID().toValue();
      fireChangeEvent(createChangeEvent(SnmpAPI.GETNEXT_REQ_MSG,node.getSubId(),varBind,objID));
	utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(objID));
        synchronized(this)
        {
    ServerInfo serverInfo = super.setTableVectorForServer(evt);
    serverInfo.jvmRuntimeVector = serverInfo.getRuntimeMBeansVector(serverInfo.jvmRuntimeVector,ServerInfo.jvmRuntime,"JVMRuntime","weblogic.management.snmp.agent.JvmRuntimeEntry","jvmRuntime");
	if (preVector != serverInfo.jvmRuntimeVector)
	{
		setTableVector(serverInfo.jvmRuntimeVector);
		preVector = serverInfo.jvmRuntimeVector;
	}
            if(!serverInfo.isServerUp()){
                utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
                AgentUtil.throwNoSuchInstance(evt.getVersion());
            }

        int []instance=null;
        // An OID with no instance part, such as prefix.15, starts from the first row; prefix.15.3
        // starts from the row after instance 3.
        if(objID.length<(jvmRuntimeTableOidRep.length+2)){
          entry = (JvmRuntimeEntry)tModelComplete.getFirstEntry();
        }else{
          instance = (int[])AgentUtil.getInstance(objID,jvmRuntimeTableOidRep.length+1);
          entry = (JvmRuntimeEntry)tModelComplete.getNext(instance);
        }
        // Stays in the node's column and walks forward row by row; a row whose getter throws is
        // skipped, and the first row that yields a value ends the loop.
        while (entry != null)
        {
            utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
          try
          {
            processGetRequest(varBind,node.getSubId(),evt,entry);
            break;
          }
          catch (AgentSnmpException ex)
          {
            entry = (JvmRuntimeEntry)tModelComplete.getNextEntry(entry);
          }
        }
        // Running past the last row, or starting on an empty model, reports no next object.
        if(entry == null)
        {
            utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
          AgentUtil.throwNoNextObject();
        }
	}
      }
      /**
       * Deletes the row from the model and discards any exception, so a delete request never fails
       * here.
       */
      private void remove(JvmRuntimeEntry entry)
      {
        try
        {
          tModelComplete.deleteRow(entry);
        }
        catch (Exception ex)
        {
        }
      }
}
