/*
 * Holds the column values of one row of an SNMP table that describes a diagnostic file archive,
 * and hands them out through typed getters. The string columns start out holding their own column
 * names and are cut to fixed maximum lengths when read. The Integer counters start at 1 and are
 * returned as stored. Only the index column can be written through an SnmpVar, and the setter
 * checks its type and length before assigning it. The agent reference comes from setAgentRef and
 * is kept in this row object.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
  * A WLDFFileArchiveRuntimeEntry entry.
  * <p>
  * Access methods :
  *   setXXXX( SnmpVar value)  which throws  AgentSnmpException
  *   getXXXX()  which throws  AgentSnmpException
  */

public class WLDFFileArchiveRuntimeEntry extends BaseTableEntry   {

/**
 * The string fields are protected and have no setter except the index's, so code in the same
 * package or a subclass can assign them with any length; the getters' truncation bounds what is
 * returned.
 */
protected  String wLDFFileArchiveRuntimeIndex = "wLDFFileArchiveRuntimeIndex";
protected  String wLDFFileArchiveRuntimeObjectName = "wLDFFileArchiveRuntimeObjectName";
protected  String wLDFFileArchiveRuntimeType = "wLDFFileArchiveRuntimeType";
protected  String wLDFFileArchiveRuntimeName = "wLDFFileArchiveRuntimeName";
protected  String wLDFFileArchiveRuntimeParent = "wLDFFileArchiveRuntimeParent";
/**
 * Every counter begins at 1, and the class declares no setter for any of them.
 */
protected  Integer wLDFFileArchiveRuntimeRecordSeekCount = new Integer(1);
protected  Integer wLDFFileArchiveRuntimeRecordSeekTime = new Integer(1);
protected  Integer wLDFFileArchiveRuntimeRetrievedRecordCount = new Integer(1);
protected  Integer wLDFFileArchiveRuntimeRecordRetrievalTime = new Integer(1);
protected  Integer wLDFFileArchiveRuntimeRotatedFilesCount = new Integer(1);
protected  Integer wLDFFileArchiveRuntimeIndexCycleCount = new Integer(1);
protected  Integer wLDFFileArchiveRuntimeIndexTime = new Integer(1);
protected  Integer wLDFFileArchiveRuntimeIncrementalIndexCycleCount = new Integer(1);
protected  Integer wLDFFileArchiveRuntimeIncrementalIndexTime = new Integer(1);
/**
 * Stays null until setAgentRef is called.
 */
private BEA_WEBLOGIC_MIB agentName=null;

    public void setAgentRef(BEA_WEBLOGIC_MIB agentObject) {
     agentName = agentObject;
    }

  /**
   * Getter for  wLDFFileArchiveRuntimeIndex
   */
    public String getWLDFFileArchiveRuntimeIndex() 
	throws AgentSnmpException {
		// Trims to 16 characters, the same upper bound the setter enforces. A 20-character value
		// assigned directly comes back as its first 16 characters, and a value of 16 or fewer is
		// returned whole.
		if (wLDFFileArchiveRuntimeIndex.length()>16) 
			return wLDFFileArchiveRuntimeIndex.substring(0,16);
		return wLDFFileArchiveRuntimeIndex;
    }

    /**
     *    Setter for wLDFFileArchiveRuntimeIndex
     */
    public void setWLDFFileArchiveRuntimeIndex(SnmpVar   value)
    throws AgentSnmpException {
    // validate the variable's types
	if (!(value instanceof SnmpString)) 
	AgentUtil.throwGenErr();
	// Reached only for an SnmpString payload. A null payload is rejected as a bad value.
	String ddm = (String) value.getVarObject();
      if (ddm == null)
        AgentUtil.throwBadValue();

      // validate user defined optional constraints :
      if ( (ddm.length() < 1 ) ||
           (ddm.length() > 16 ) )
        AgentUtil.throwBadValue();

       // Assigned only after both checks pass. An empty string or a 17-character string fails the
       // length check, which sends back a bad-value error and leaves the previous index in place.
       wLDFFileArchiveRuntimeIndex = ddm;
    }

  /**
   * Getter for  wLDFFileArchiveRuntimeObjectName
   */
    public String getWLDFFileArchiveRuntimeObjectName() 
	throws AgentSnmpException {
		// Object names are capped at 256 characters, so a 300-character name is returned as its
		// first 256.
		if (wLDFFileArchiveRuntimeObjectName.length()>256) 
			return wLDFFileArchiveRuntimeObjectName.substring(0,256);
		return wLDFFileArchiveRuntimeObjectName;
    }

  /**
   * Getter for  wLDFFileArchiveRuntimeType
   */
    public String getWLDFFileArchiveRuntimeType() 
	throws AgentSnmpException {
		// Type is capped at 64 characters, a smaller bound than the object name and parent columns
		// use.
		if (wLDFFileArchiveRuntimeType.length()>64) 
			return wLDFFileArchiveRuntimeType.substring(0,64);
		return wLDFFileArchiveRuntimeType;
    }

  /**
   * Getter for  wLDFFileArchiveRuntimeName
   */
    public String getWLDFFileArchiveRuntimeName() 
	throws AgentSnmpException {
		// Name shares the 64-character cap of the type column.
		if (wLDFFileArchiveRuntimeName.length()>64) 
			return wLDFFileArchiveRuntimeName.substring(0,64);
		return wLDFFileArchiveRuntimeName;
    }

  /**
   * Getter for  wLDFFileArchiveRuntimeParent
   */
    public String getWLDFFileArchiveRuntimeParent() 
	throws AgentSnmpException {
		// Parent uses the same 256-character cap as the object name.
		if (wLDFFileArchiveRuntimeParent.length()>256) 
			return wLDFFileArchiveRuntimeParent.substring(0,256);
		return wLDFFileArchiveRuntimeParent;
    }

  /**
   * Getter for  wLDFFileArchiveRuntimeRecordSeekCount
   */
    public Integer  getWLDFFileArchiveRuntimeRecordSeekCount() 
	throws AgentSnmpException {
		// Counters are returned without range checks or copying, so a caller sees whatever value
		// was last assigned, or 1 if none was.
		return wLDFFileArchiveRuntimeRecordSeekCount;
    }

  /**
   * Getter for  wLDFFileArchiveRuntimeRecordSeekTime
   */
    public Integer  getWLDFFileArchiveRuntimeRecordSeekTime() 
	throws AgentSnmpException {
		return wLDFFileArchiveRuntimeRecordSeekTime;
    }

  /**
   * Getter for  wLDFFileArchiveRuntimeRetrievedRecordCount
   */
    public Integer  getWLDFFileArchiveRuntimeRetrievedRecordCount() 
	throws AgentSnmpException {
		return wLDFFileArchiveRuntimeRetrievedRecordCount;
    }

  /**
   * Getter for  wLDFFileArchiveRuntimeRecordRetrievalTime
   */
    public Integer  getWLDFFileArchiveRuntimeRecordRetrievalTime() 
	throws AgentSnmpException {
		return wLDFFileArchiveRuntimeRecordRetrievalTime;
    }

  /**
   * Getter for  wLDFFileArchiveRuntimeRotatedFilesCount
   */
    public Integer  getWLDFFileArchiveRuntimeRotatedFilesCount() 
	throws AgentSnmpException {
		return wLDFFileArchiveRuntimeRotatedFilesCount;
    }

  /**
   * Getter for  wLDFFileArchiveRuntimeIndexCycleCount
   */
    public Integer  getWLDFFileArchiveRuntimeIndexCycleCount() 
	throws AgentSnmpException {
		return wLDFFileArchiveRuntimeIndexCycleCount;
    }

  /**
   * Getter for  wLDFFileArchiveRuntimeIndexTime
   */
    public Integer  getWLDFFileArchiveRuntimeIndexTime() 
	throws AgentSnmpException {
		return wLDFFileArchiveRuntimeIndexTime;
    }

  /**
   * Getter for  wLDFFileArchiveRuntimeIncrementalIndexCycleCount
   */
    public Integer  getWLDFFileArchiveRuntimeIncrementalIndexCycleCount() 
	throws AgentSnmpException {
		return wLDFFileArchiveRuntimeIncrementalIndexCycleCount;
    }

  /**
   * Getter for  wLDFFileArchiveRuntimeIncrementalIndexTime
   */
    public Integer  getWLDFFileArchiveRuntimeIncrementalIndexTime() 
	throws AgentSnmpException {
		return wLDFFileArchiveRuntimeIncrementalIndexTime;
    }

}
