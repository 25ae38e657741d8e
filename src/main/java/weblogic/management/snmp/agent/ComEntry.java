/*
 * Holds the column values of one Com table row and hands them to SNMP GET handling as Strings and
 * Integers. Each string getter clips its field to that column's maximum length and writes the
 * clipped text back, so every later read returns the same shortened value. Only the Index column
 * can be written, through setComIndex, which checks the SNMP type and length before storing. The
 * five Integer columns all start at 1 and are only read here.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * An instance of the ComEntry class represents one entry of the
 * Com sequence within the BEA-WEBLOGIC-MIB.
 *
 */
public class ComEntry extends BaseTableEntry {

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
    * Index column, limited to 16 characters by both its getter and its setter; the starting text
    * "comIndex" is 8 characters, so it is returned unclipped.
    */
   protected String comIndex = "comIndex";
   protected String comObjectName = "comObjectName";
   protected String comType = "comType";
   protected String comName = "comName";
   protected String comParent = "comParent";
   protected String comNTAuthHost = "comNTAuthHost";
   /**
    * This and the four Integer columns below all begin at 1, and nothing in this class changes
    * them.
    */
   protected Integer comApartmentThreaded = new Integer(1);
   protected Integer comMemoryLoggingEnabled = new Integer(1);
   protected Integer comNativeModeEnabled = new Integer(1);
   protected Integer comPrefetchEnums = new Integer(1);
   protected Integer comVerboseLoggingEnabled = new Integer(1);

   /**
    * Clipping happens in place: once an oversized value has been read, the field keeps only its
    * first 16 characters and the rest is lost for good.
    */
   public String getComIndex() throws AgentSnmpException  {
      if(comIndex.length()>16) {
          comIndex = comIndex.substring(0, 16 ); //truncate it!
      }
      return comIndex;
   }

   /**
    * Accepts only an SnmpString of 1 to 16 characters. Any other SNMP type is reported as genErr,
    * while null or an out-of-range length is reported as badValue. For example, a 17-character
    * value is refused outright rather than clipped the way the getter would clip it.
    */
   public void setComIndex(SnmpVar snmpVar) throws AgentSnmpException {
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
      comIndex = newVal;
   }

   /**
    * Object name and parent allow 256 characters, four times the 64 allowed for the type, name and
    * NT auth host columns.
    */
   public String getComObjectName() throws AgentSnmpException  {
      if(comObjectName.length()>256) {
          comObjectName = comObjectName.substring(0, 256 ); //truncate it!
      }
      return comObjectName;
   }
   public String getComType() throws AgentSnmpException  {
      if(comType.length()>64) {
          comType = comType.substring(0, 64 ); //truncate it!
      }
      return comType;
   }
   public String getComName() throws AgentSnmpException  {
      if(comName.length()>64) {
          comName = comName.substring(0, 64 ); //truncate it!
      }
      return comName;
   }
   public String getComParent() throws AgentSnmpException  {
      if(comParent.length()>256) {
          comParent = comParent.substring(0, 256 ); //truncate it!
      }
      return comParent;
   }
   public String getComNTAuthHost() throws AgentSnmpException  {
      if(comNTAuthHost.length()>64) {
          comNTAuthHost = comNTAuthHost.substring(0, 64 ); //truncate it!
      }
      return comNTAuthHost;
   }
   /**
    * The Integer getters return the field as it is, with no range check, since no setter exists
    * for these columns.
    */
   public Integer getComApartmentThreaded() throws AgentSnmpException  {
      return comApartmentThreaded;
   }
   public Integer getComMemoryLoggingEnabled() throws AgentSnmpException  {
      return comMemoryLoggingEnabled;
   }
   public Integer getComNativeModeEnabled() throws AgentSnmpException  {
      return comNativeModeEnabled;
   }
   public Integer getComPrefetchEnums() throws AgentSnmpException  {
      return comPrefetchEnums;
   }
   public Integer getComVerboseLoggingEnabled() throws AgentSnmpException  {
      return comVerboseLoggingEnabled;
   }
}
