/*
 * Holds the column values of one MANReplicationRuntime table row for SNMP reads: identity columns,
 * the secondary server's name and details, two replica counts and a reachability flag. String
 * getters clip their field to a fixed limit and save the clipped text, so a long value is
 * shortened the first time it is read and from then on. The limits are 16 characters for the
 * index, 256 for object name and parent, and 64 for the rest. The index is the only writable
 * column, through a setter that checks the value first. All three Integer columns start at 1.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * An instance of the MANReplicationRuntimeEntry class represents one entry of the
 * MANReplicationRuntime sequence within the BEA-WEBLOGIC-MIB.
 *
 */
public class MANReplicationRuntimeEntry extends BaseTableEntry {

   /**
    * A reference back to the BEA_WEBLOGIC_MIB this
    * entry is a part of.
    */
   private BEA_WEBLOGIC_MIB agentName;

   /**
    * Sets the reference to the agent this entry belongs to.
    * @param agentName the root of the SNMP agent implementation
    */
   public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
      this.agentName = agentName;
   }

   /**
    * The 26-character starting text "manReplicationRuntimeIndex" is cut to "manReplicationRu" by
    * the first index read.
    */
   protected String manReplicationRuntimeIndex = "manReplicationRuntimeIndex";
   protected String manReplicationRuntimeObjectName = "manReplicationRuntimeObjectName";
   protected String manReplicationRuntimeType = "manReplicationRuntimeType";
   protected String manReplicationRuntimeName = "manReplicationRuntimeName";
   protected String manReplicationRuntimeParent = "manReplicationRuntimeParent";
   /**
    * Secondary server name and details are clipped to 64 characters; the 43-character starting
    * text of the details column fits and is returned whole.
    */
   protected String manReplicationRuntimeSecondaryServerName = "manReplicationRuntimeSecondaryServerName";
   protected String manReplicationRuntimeSecondaryServerDetails = "manReplicationRuntimeSecondaryServerDetails";
   /**
    * The primary count, secondary count and remote-cluster-reachable columns all begin at 1, and
    * no code in this class changes them.
    */
   protected Integer manReplicationRuntimePrimaryCount = new Integer(1);
   protected Integer manReplicationRuntimeSecondaryCount = new Integer(1);
   protected Integer manReplicationRuntimeRemoteClusterReachable = new Integer(1);

   /**
    * Writes the 16-character cut back into the field, so the shortened index is what every later
    * read and comparison sees.
    */
   public String getManReplicationRuntimeIndex() throws AgentSnmpException  {
      if(manReplicationRuntimeIndex.length()>16) {
          manReplicationRuntimeIndex = manReplicationRuntimeIndex.substring(0, 16 ); //truncate it!
      }
      return manReplicationRuntimeIndex;
   }

   /**
    * Only an SnmpString is accepted; any other type is reported as genErr. Null, empty or
    * over-16-character text is reported as badValue, so an over-long index is refused rather than
    * clipped.
    */
   public void setManReplicationRuntimeIndex(SnmpVar snmpVar) throws AgentSnmpException {
      if ( !(snmpVar instanceof  SnmpString)) {
          AgentUtil.throwGenErr();
      }
      String newVal = (String) snmpVar.getVarObject();
      if (newVal == null){
          AgentUtil.throwBadValue();
      }
      if ((newVal.length() < 1) || (newVal.length() > 16)) {
          AgentUtil.throwBadValue();
      }
      // Stored exactly as given, since the checks above have already bounded its length.
      manReplicationRuntimeIndex = newVal;
   }

   /**
    * Object name and parent are clipped in place at 256 characters.
    */
   public String getManReplicationRuntimeObjectName() throws AgentSnmpException  {
      if(manReplicationRuntimeObjectName.length()>256) {
          manReplicationRuntimeObjectName = manReplicationRuntimeObjectName.substring(0, 256 ); //truncate it!
      }
      return manReplicationRuntimeObjectName;
   }
   public String getManReplicationRuntimeType() throws AgentSnmpException  {
      if(manReplicationRuntimeType.length()>64) {
          manReplicationRuntimeType = manReplicationRuntimeType.substring(0, 64 ); //truncate it!
      }
      return manReplicationRuntimeType;
   }
   public String getManReplicationRuntimeName() throws AgentSnmpException  {
      if(manReplicationRuntimeName.length()>64) {
          manReplicationRuntimeName = manReplicationRuntimeName.substring(0, 64 ); //truncate it!
      }
      return manReplicationRuntimeName;
   }
   public String getManReplicationRuntimeParent() throws AgentSnmpException  {
      if(manReplicationRuntimeParent.length()>256) {
          manReplicationRuntimeParent = manReplicationRuntimeParent.substring(0, 256 ); //truncate it!
      }
      return manReplicationRuntimeParent;
   }
   public String getManReplicationRuntimeSecondaryServerName() throws AgentSnmpException  {
      if(manReplicationRuntimeSecondaryServerName.length()>64) {
          manReplicationRuntimeSecondaryServerName = manReplicationRuntimeSecondaryServerName.substring(0, 64 ); //truncate it!
      }
      return manReplicationRuntimeSecondaryServerName;
   }
   public String getManReplicationRuntimeSecondaryServerDetails() throws AgentSnmpException  {
      if(manReplicationRuntimeSecondaryServerDetails.length()>64) {
          manReplicationRuntimeSecondaryServerDetails = manReplicationRuntimeSecondaryServerDetails.substring(0, 64 ); //truncate it!
      }
      return manReplicationRuntimeSecondaryServerDetails;
   }
   public Integer getManReplicationRuntimePrimaryCount() throws AgentSnmpException  {
      return manReplicationRuntimePrimaryCount;
   }
   public Integer getManReplicationRuntimeSecondaryCount() throws AgentSnmpException  {
      return manReplicationRuntimeSecondaryCount;
   }
   /**
    * Reachability is returned as a plain Integer, with no check that it holds any particular
    * value.
    */
   public Integer getManReplicationRuntimeRemoteClusterReachable() throws AgentSnmpException  {
      return manReplicationRuntimeRemoteClusterReachable;
   }
}
