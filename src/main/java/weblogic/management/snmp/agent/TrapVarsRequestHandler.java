/*
 * Answers SNMP GET, SET and GETNEXT requests for a fixed group of read-only string scalars under
 * the base OID in trapVarsOidRep, each scalar named by one sub-id constant. The
 * SimpleRequestHandler superclass passes each process method the variable binding, the matching
 * AgentNode and the request event. Each method first hands the event's
 * PropertyRegistrationListener to the shared BEA_WEBLOGIC_MIB, then checks the OID shape and
 * switches on the node's sub-id. Values come from a BEA_WEBLOGIC_MIBInstrument built in the
 * constructor and linked to that same BEA_WEBLOGIC_MIB. A null value becomes an SNMP error rather
 * than an empty string, and a SET on any known sub-id is refused with noAccess.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.snmp.snmp2.agent.AgentNode;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;
import com.adventnet.snmp.snmp2.agent.SimpleRequestHandler;
import com.adventnet.snmp.snmp2.agent.VarBindRequestEvent;

public final class TrapVarsRequestHandler extends SimpleRequestHandler {

	/**
	 * Sub-ids of the 29 scalars, spaced five apart from 5 to 145. The GET and SET checks accept
	 * only an instance OID made of the base, the sub-id and a trailing 0, e.g.
	 * 1.3.6.1.4.1.140.625.100.5.0 for TRAPTIME. Each value has to appear in getSubidList and as a
	 * case in all three switch statements, or requests for it fall to a default branch.
	 */
	static final int TRAPTIME				= 5;
	static final int TRAPSERVERNAME			= 10;
	static final int TRAPMACHINENAME		= 15;
	static final int TRAPLOGTHREADID		= 20;
	static final int TRAPLOGTRANSACTIONID	= 25;
	static final int TRAPLOGUSERID			= 30;
	static final int TRAPLOGSUBSYSTEM		= 35;
	static final int TRAPLOGMSGID			= 40;
	static final int TRAPLOGSEVERITY		= 45;
	static final int TRAPLOGMESSAGE			= 50;
	static final int TRAPMONITORTYPE		= 55;
	static final int TRAPMONITORTHRESHOLD	= 60;
	static final int TRAPMONITORVALUE		= 65;
	static final int TRAPMBEANNAME			= 70;
	static final int TRAPMBEANTYPE			= 75;
	static final int TRAPATTRIBUTENAME		= 80;
	static final int TRAPATTRIBUTETYPE		= 85;
	static final int TRAPATTRIBUTECHANGETYPE = 90;
	static final int TRAPATTRIBUTEOLDVAL	= 95;
	static final int TRAPATTRIBUTENEWVAL	= 100;
	static final int TRAPWATCHNAME			= 105;
	static final int TRAPWATCHRULETYPE		= 110;
	static final int TRAPWATCHRULE			= 115;
	static final int TRAPWATCHSEVERITY		= 120;
	static final int TRAPWATCHDATA			= 125;
	static final int TRAPWATCHALARMTYPE		= 130;
	static final int TRAPWATCHALARMRESETPERIOD = 135;
	static final int TRAPWATCHSNMPNOTIFICATIONNAME = 140;
	static final int TRAPDOMAINNAME			= 145;

	/**
	 * Base OID of the group, nine sub-ids long. The length checks compare request OIDs against
	 * this length plus two, so a GET or SET OID must have exactly 11 sub-ids.
	 */
	private static final int[] trapVarsOidRep = { 1, 3, 6, 1, 4, 1, 140, 625, 100 };

	private static final int REMOVE_ENTRY = -1;


	/**
	 * Source of every value returned by GET and GETNEXT. It is created once per handler in the
	 * constructor, and its getters return Strings, with null treated as no value.
	 */
	BEA_WEBLOGIC_MIBInstrument instrument = null;

	/**
	 * MIB object given at construction. Each request method stores the event's
	 * PropertyRegistrationListener on it before any check, so it holds the listener of the latest
	 * request even when that request then fails.
	 */
	private BEA_WEBLOGIC_MIB agentName;

    /**
     * Keeps the MIB reference and builds the instrument, passing it that same reference through
     * setAgentRef so the handler and its instrument share one BEA_WEBLOGIC_MIB. agentName must not
     * be null, since each request method calls setPropertyRegistrationListener on it.
     */
    public TrapVarsRequestHandler(BEA_WEBLOGIC_MIB agentName) {

        this.agentName = agentName;

        instrument = new BEA_WEBLOGIC_MIBInstrument();

        instrument.setAgentRef(this.agentName);
    }


	/**
	 * Gives static access to the base OID. It returns the array field itself, not a copy, so
	 * callers must not write into it or the base seen by the length checks changes.
	 */
	public static int[] getTrapVarsOidRep() {
		return trapVarsOidRep;
	}


	/**
	 * Instance form of the base OID, returning the same shared array as getTrapVarsOidRep.
	 */
	public int[] getOidRep() {
		return trapVarsOidRep;
	}


	/**
	 * Lists the 29 scalar sub-ids in ascending order, one per constant above, and builds a new
	 * array on each call. Adding a scalar means adding its constant here and a case in each of the
	 * three switches.
	 */
	protected int[] getSubidList() {

		int[] subids = {
						TRAPTIME,
						TRAPSERVERNAME,
						TRAPMACHINENAME,
						TRAPLOGTHREADID,
						TRAPLOGTRANSACTIONID,
						TRAPLOGUSERID,
						TRAPLOGSUBSYSTEM,
						TRAPLOGMSGID,
						TRAPLOGSEVERITY,
						TRAPLOGMESSAGE,
						TRAPMONITORTYPE,
						TRAPMONITORTHRESHOLD,
						TRAPMONITORVALUE,
						TRAPMBEANNAME,
						TRAPMBEANTYPE,
						TRAPATTRIBUTENAME,
						TRAPATTRIBUTETYPE,
						TRAPATTRIBUTECHANGETYPE,
						TRAPATTRIBUTEOLDVAL,
						TRAPATTRIBUTENEWVAL,
						TRAPWATCHNAME,
						TRAPWATCHRULETYPE,
						TRAPWATCHRULE,
						TRAPWATCHSEVERITY,
						TRAPWATCHDATA,
						TRAPWATCHALARMTYPE,
						TRAPWATCHALARMRESETPERIOD,
						TRAPWATCHSNMPNOTIFICATIONNAME,
						TRAPDOMAINNAME,
						};

		return subids;
	}


	/**
	 * In case of the scalar variables, simply process the getRequest() passed by the
	 * agent and get the corresponding value from the instrumentation and send it to
	 * the manager.
	 *
	 * @param var The SnmpVarBind representing the Symbol being passed.
	 * @param an The AgentNode Object for the instance being requested
	 * @param event the VarBindRequestEvent of the request.
	 * @exception AgentSnmpException is thrown out.
	 */
	protected void processGetRequest(SnmpVarBind var,
                                     AgentNode an,
                                     VarBindRequestEvent event)
                                                        throws AgentSnmpException {


		// first set the PropertyRegistrationListener from the event
		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener()) ;

		// Without a matching node there is no sub-id to switch on, so the request is answered with
		// noSuchInstance for the event's SNMP version.
		if(an == null) {
			AgentUtil.throwNoSuchInstance(event.getVersion()) ;
		}

		Object snmpRep = null;

		// A scalar instance OID is the base plus the sub-id plus one instance index. With the
		// nine-sub-id base only 11-sub-id OIDs pass: base.5 (10 sub-ids) and base.5.0.1 (12
		// sub-ids) are both rejected.
		int[] symbolOid = (int [])var.getObjectID().toValue();
		if(symbolOid.length != trapVarsOidRep.length + 2) {
			AgentUtil.throwNoSuchInstance(event.getVersion());
		}
		// The instance part is taken from offset trapVarsOidRep.length, so element 0 is the sub-id
		// and element 1 the trailing index. Only index 0 is accepted: base.5.0 passes and base.5.1
		// is rejected.
		int instance[] = (int[])AgentUtil.getInstance(symbolOid,trapVarsOidRep.length);
		if(instance[1] != 0) {
			AgentUtil.throwNoSuchInstance(event.getVersion());
		}

		// One String holder is reused by every case. Each case either fills it with a non-null
		// value or reports an error before it is wrapped.
		String getReply = null;


		// The node's sub-id, not the raw OID, selects the getter. Each case fetches a String from
		// the instrument, reports noSuchInstance on null and wraps the value in an SnmpString.
		switch(an.getSubId()) {

			case TRAPTIME		 :

									getReply = instrument.getTrapTime();
									// A null value from the instrument is reported as
									// noSuchInstance instead of being sent as an empty string. The
									// same rule holds in every case below.
									if ( getReply == null) {
										AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						var.setVariable((new SnmpString(getReply)));
						break;
			case TRAPSERVERNAME		 :

									getReply = instrument.getTrapServerName();
									if ( getReply == null) {
										AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						var.setVariable((new SnmpString(getReply)));
						break;
			case TRAPMACHINENAME		 :

									getReply = instrument.getTrapMachineName();
									if ( getReply == null) {
										AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						var.setVariable((new SnmpString(getReply)));
						break;
			case TRAPLOGTHREADID		 :

									getReply = instrument.getTrapLogThreadId();
									if ( getReply == null) {
										AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						var.setVariable((new SnmpString(getReply)));
						break;
			case TRAPLOGTRANSACTIONID		 :

									getReply = instrument.getTrapLogTransactionId();
									if ( getReply == null) {
										AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						var.setVariable((new SnmpString(getReply)));
						break;
			case TRAPLOGUSERID		 :

									getReply = instrument.getTrapLogUserId();
									if ( getReply == null) {
										AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						var.setVariable((new SnmpString(getReply)));
						break;
			case TRAPLOGSUBSYSTEM		 :

									getReply = instrument.getTrapLogSubsystem();
									if ( getReply == null) {
										AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						var.setVariable((new SnmpString(getReply)));
						break;
			case TRAPLOGMSGID		 :

									getReply = instrument.getTrapLogMsgId();
									if ( getReply == null) {
										AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						var.setVariable((new SnmpString(getReply)));
						break;
			case TRAPLOGSEVERITY		 :

									getReply = instrument.getTrapLogSeverity();
									if ( getReply == null) {
										AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						var.setVariable((new SnmpString(getReply)));
						break;
			case TRAPLOGMESSAGE		 :

									getReply = instrument.getTrapLogMessage();
									if ( getReply == null) {
										AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						var.setVariable((new SnmpString(getReply)));
						break;
			case TRAPMONITORTYPE		 :

									getReply = instrument.getTrapMonitorType();
									if ( getReply == null) {
										AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						var.setVariable((new SnmpString(getReply)));
						break;
			case TRAPMONITORTHRESHOLD		 :

									getReply = instrument.getTrapMonitorThreshold();
									if ( getReply == null) {
										AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						var.setVariable((new SnmpString(getReply)));
						break;
			case TRAPMONITORVALUE		 :

									getReply = instrument.getTrapMonitorValue();
									if ( getReply == null) {
										AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						var.setVariable((new SnmpString(getReply)));
						break;
			// The MBean and attribute getters follow the same pattern, so their values are sent as
			// strings whatever kind of data they describe.
			case TRAPMBEANNAME		 :

									getReply = instrument.getTrapMBeanName();
									if ( getReply == null) {
										AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						var.setVariable((new SnmpString(getReply)));
						break;
			case TRAPMBEANTYPE		 :

									getReply = instrument.getTrapMBeanType();
									if ( getReply == null) {
										AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						var.setVariable((new SnmpString(getReply)));
						break;
			case TRAPATTRIBUTENAME		 :

									getReply = instrument.getTrapAttributeName();
									if ( getReply == null) {
										AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						var.setVariable((new SnmpString(getReply)));
						break;
			case TRAPATTRIBUTETYPE		 :

									getReply = instrument.getTrapAttributeType();
									if ( getReply == null) {
										AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						var.setVariable((new SnmpString(getReply)));
						break;
			case TRAPATTRIBUTECHANGETYPE		 :

									getReply = instrument.getTrapAttributeChangeType();
									if ( getReply == null) {
										AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						var.setVariable((new SnmpString(getReply)));
						break;
			case TRAPATTRIBUTEOLDVAL		 :

									getReply = instrument.getTrapAttributeOldVal();
									if ( getReply == null) {
										AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						var.setVariable((new SnmpString(getReply)));
						break;
			case TRAPATTRIBUTENEWVAL		 :

									getReply = instrument.getTrapAttributeNewVal();
									if ( getReply == null) {
										AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						var.setVariable((new SnmpString(getReply)));
						break;
			// The watch-related scalars use the same null-to-noSuchInstance rule as the rest.
			case TRAPWATCHNAME		 :

									getReply = instrument.getTrapWatchName();
									if ( getReply == null) {
										AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						var.setVariable((new SnmpString(getReply)));
						break;
			case TRAPWATCHRULETYPE		 :

									getReply = instrument.getTrapWatchRuleType();
									if ( getReply == null) {
										AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						var.setVariable((new SnmpString(getReply)));
						break;
			case TRAPWATCHRULE		 :

									getReply = instrument.getTrapWatchRule();
									if ( getReply == null) {
										AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						var.setVariable((new SnmpString(getReply)));
						break;
			case TRAPWATCHSEVERITY		 :

									getReply = instrument.getTrapWatchSeverity();
									if ( getReply == null) {
										AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						var.setVariable((new SnmpString(getReply)));
						break;
			case TRAPWATCHDATA		 :

									getReply = instrument.getTrapWatchData();
									if ( getReply == null) {
										AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						var.setVariable((new SnmpString(getReply)));
						break;
			case TRAPWATCHALARMTYPE		 :

									getReply = instrument.getTrapWatchAlarmType();
									if ( getReply == null) {
										AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						var.setVariable((new SnmpString(getReply)));
						break;
			case TRAPWATCHALARMRESETPERIOD		 :

									getReply = instrument.getTrapWatchAlarmResetPeriod();
									if ( getReply == null) {
										AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						var.setVariable((new SnmpString(getReply)));
						break;
			case TRAPWATCHSNMPNOTIFICATIONNAME		 :

									getReply = instrument.getTrapWatchSNMPNotificationName();
									if ( getReply == null) {
										AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						var.setVariable((new SnmpString(getReply)));
						break;
			case TRAPDOMAINNAME		 :

									getReply = instrument.getTrapDomainName();
									if ( getReply == null) {
										AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						var.setVariable((new SnmpString(getReply)));
						break;

			// Reached for any sub-id without a case, so a constant added to getSubidList but not
			// here is answered with noSuchInstance.
			default                  :
										AgentUtil.throwNoSuchInstance(event.getVersion()) ;
		}

		// The response OID is rebuilt from the base and the node's sub-id instead of being copied
		// from the request, so its exact form comes from getScalarSnmpOID.
		var.setObjectID(AgentUtil.getScalarSnmpOID(trapVarsOidRep, an.getSubId()));
	}


	/****
	Throw NoAccess for every known scalar; the group is read only.
	****/
	protected void processSetRequest(SnmpVarBind var,
                                     AgentNode an,
                                     VarBindRequestEvent event)
										throws AgentSnmpException {

		// first set the PropertyRegistrationListener from the event
		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener()) ;

		// A missing node is reported as noSuchInstance, the same as in GET, before access rights
		// are considered.
		if(an == null) {
			AgentUtil.throwNoSuchInstance(event.getVersion()) ;
		}

		// These shape checks match GET, so a malformed OID yields noSuchInstance, and only a
		// well-formed OID for a known scalar reaches the noAccess cases.
		int[] symbolOid = (int[])var.getObjectID().toValue();
		if(symbolOid.length != trapVarsOidRep.length + 2) {
			AgentUtil.throwNoSuchInstance(event.getVersion());
		}
		int instance[] = (int[])AgentUtil.getInstance(symbolOid, trapVarsOidRep.length);
		if(instance[1] != 0) {
			AgentUtil.throwNoSuchInstance(event.getVersion());
		}

	var.getVariable();
	// Each of the 29 known sub-ids is refused with noAccess, and nothing is written to the
	// instrument, so no value in this group can be changed through SNMP.
	switch(an.getSubId()) {

			case TRAPTIME		 :

									AgentUtil.throwNoAccess(event.getVersion());
									break;
			case TRAPSERVERNAME		 :

									AgentUtil.throwNoAccess(event.getVersion());
									break;
			case TRAPMACHINENAME		 :

									AgentUtil.throwNoAccess(event.getVersion());
									break;
			case TRAPLOGTHREADID		 :

									AgentUtil.throwNoAccess(event.getVersion());
									break;
			case TRAPLOGTRANSACTIONID		 :

									AgentUtil.throwNoAccess(event.getVersion());
									break;
			case TRAPLOGUSERID		 :

									AgentUtil.throwNoAccess(event.getVersion());
									break;
			case TRAPLOGSUBSYSTEM		 :

									AgentUtil.throwNoAccess(event.getVersion());
									break;
			case TRAPLOGMSGID		 :

									AgentUtil.throwNoAccess(event.getVersion());
									break;
			case TRAPLOGSEVERITY		 :

									AgentUtil.throwNoAccess(event.getVersion());
									break;
			case TRAPLOGMESSAGE		 :

									AgentUtil.throwNoAccess(event.getVersion());
									break;
			case TRAPMONITORTYPE		 :

									AgentUtil.throwNoAccess(event.getVersion());
									break;
			case TRAPMONITORTHRESHOLD		 :

									AgentUtil.throwNoAccess(event.getVersion());
									break;
			case TRAPMONITORVALUE		 :

									AgentUtil.throwNoAccess(event.getVersion());
									break;
			case TRAPMBEANNAME		 :

									AgentUtil.throwNoAccess(event.getVersion());
									break;
			case TRAPMBEANTYPE		 :

									AgentUtil.throwNoAccess(event.getVersion());
									break;
			case TRAPATTRIBUTENAME		 :

									AgentUtil.throwNoAccess(event.getVersion());
									break;
			case TRAPATTRIBUTETYPE		 :

									AgentUtil.throwNoAccess(event.getVersion());
									break;
			case TRAPATTRIBUTECHANGETYPE		 :

									AgentUtil.throwNoAccess(event.getVersion());
									break;
			case TRAPATTRIBUTEOLDVAL		 :

									AgentUtil.throwNoAccess(event.getVersion());
									break;
			case TRAPATTRIBUTENEWVAL		 :

									AgentUtil.throwNoAccess(event.getVersion());
									break;
			case TRAPWATCHNAME		 :

									AgentUtil.throwNoAccess(event.getVersion());
									break;
			case TRAPWATCHRULETYPE		 :

									AgentUtil.throwNoAccess(event.getVersion());
									break;
			case TRAPWATCHRULE		 :

									AgentUtil.throwNoAccess(event.getVersion());
									break;
			case TRAPWATCHSEVERITY		 :

									AgentUtil.throwNoAccess(event.getVersion());
									break;
			case TRAPWATCHDATA		 :

									AgentUtil.throwNoAccess(event.getVersion());
									break;
			case TRAPWATCHALARMTYPE		 :

									AgentUtil.throwNoAccess(event.getVersion());
									break;
			case TRAPWATCHALARMRESETPERIOD		 :

									AgentUtil.throwNoAccess(event.getVersion());
									break;
			case TRAPWATCHSNMPNOTIFICATIONNAME		 :

									AgentUtil.throwNoAccess(event.getVersion());
									break;
			case TRAPDOMAINNAME		 :

									AgentUtil.throwNoAccess(event.getVersion());
									break;

			// Unknown sub-ids get noSuchInstance rather than noAccess, which keeps a missing
			// object apart from a read-only one in the reply.
			default                  :
				AgentUtil.throwNoSuchInstance(event.getVersion());
		}
	}



	/**
	 * Answers a GETNEXT by resolving the requested OID to the nearest leaf node and returning that
	 * leaf's value under the leaf's own OID. Unlike GET, each failure here is reported as
	 * noNextObject, which takes no SNMP version argument.
	 */
	protected void processGetNextRequest(SnmpVarBind var,
                                         AgentNode an,
                                         VarBindRequestEvent event)
                                                   throws AgentSnmpException {

		// first set the PropertyRegistrationListener from the event
		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener()) ;

		// Without a node there is nothing to step to, so the request ends with noNextObject.
		if(an == null) {
			AgentUtil.throwNoNextObject();
		}

		String getnextReply = null;
		Object snmpRep = null;

        	int[] symbolOid = (int [])var.getObjectID().toValue() ;
		// OIDs of full instance length or longer (11 sub-ids or more) are not stepped past here.
		// Only shorter prefixes such as the base itself or base.5 are resolved, so a walk from
		// base.5.0 gets noNextObject from this handler.
		if(symbolOid.length >= (trapVarsOidRep.length + 2)) {
			AgentUtil.throwNoNextObject();
		}
		// an is replaced by the nearest leaf for the requested OID. The switch and the final OID
		// below therefore use the resolved leaf's sub-id, not that of the node passed in.
		an = an.getNearestLeafCell(symbolOid);


		// The value lookup matches GET, but a null value ends the step with noNextObject instead
		// of noSuchInstance.
		switch(an.getSubId()) {

			case TRAPTIME		 :

									getnextReply = instrument.getTrapTime();
									// As in every case here, an empty value makes this handler
									// report that there is no next object rather than send a null
									// string.
									if ( getnextReply == null) {
										AgentUtil.throwNoNextObject();
						}
						var.setVariable(new SnmpString(getnextReply));
						break;
			case TRAPSERVERNAME		 :

									getnextReply = instrument.getTrapServerName();
									if ( getnextReply == null) {
										AgentUtil.throwNoNextObject();
						}
						var.setVariable(new SnmpString(getnextReply));
						break;
			case TRAPMACHINENAME		 :

									getnextReply = instrument.getTrapMachineName();
									if ( getnextReply == null) {
										AgentUtil.throwNoNextObject();
						}
						var.setVariable(new SnmpString(getnextReply));
						break;
			case TRAPLOGTHREADID		 :

									getnextReply = instrument.getTrapLogThreadId();
									if ( getnextReply == null) {
										AgentUtil.throwNoNextObject();
						}
						var.setVariable(new SnmpString(getnextReply));
						break;
			case TRAPLOGTRANSACTIONID		 :

									getnextReply = instrument.getTrapLogTransactionId();
									if ( getnextReply == null) {
										AgentUtil.throwNoNextObject();
						}
						var.setVariable(new SnmpString(getnextReply));
						break;
			case TRAPLOGUSERID		 :

									getnextReply = instrument.getTrapLogUserId();
									if ( getnextReply == null) {
										AgentUtil.throwNoNextObject();
						}
						var.setVariable(new SnmpString(getnextReply));
						break;
			case TRAPLOGSUBSYSTEM		 :

									getnextReply = instrument.getTrapLogSubsystem();
									if ( getnextReply == null) {
										AgentUtil.throwNoNextObject();
						}
						var.setVariable(new SnmpString(getnextReply));
						break;
			case TRAPLOGMSGID		 :

									getnextReply = instrument.getTrapLogMsgId();
									if ( getnextReply == null) {
										AgentUtil.throwNoNextObject();
						}
						var.setVariable(new SnmpString(getnextReply));
						break;
			case TRAPLOGSEVERITY		 :

									getnextReply = instrument.getTrapLogSeverity();
									if ( getnextReply == null) {
										AgentUtil.throwNoNextObject();
						}
						var.setVariable(new SnmpString(getnextReply));
						break;
			case TRAPLOGMESSAGE		 :

									getnextReply = instrument.getTrapLogMessage();
									if ( getnextReply == null) {
										AgentUtil.throwNoNextObject();
						}
						var.setVariable(new SnmpString(getnextReply));
						break;
			case TRAPMONITORTYPE		 :

									getnextReply = instrument.getTrapMonitorType();
									if ( getnextReply == null) {
										AgentUtil.throwNoNextObject();
						}
						var.setVariable(new SnmpString(getnextReply));
						break;
			case TRAPMONITORTHRESHOLD		 :

									getnextReply = instrument.getTrapMonitorThreshold();
									if ( getnextReply == null) {
										AgentUtil.throwNoNextObject();
						}
						var.setVariable(new SnmpString(getnextReply));
						break;
			case TRAPMONITORVALUE		 :

									getnextReply = instrument.getTrapMonitorValue();
									if ( getnextReply == null) {
										AgentUtil.throwNoNextObject();
						}
						var.setVariable(new SnmpString(getnextReply));
						break;
			// The MBean and attribute scalars follow the same fetch, null check and SnmpString
			// wrap as the log and monitor scalars above.
			case TRAPMBEANNAME		 :

									getnextReply = instrument.getTrapMBeanName();
									if ( getnextReply == null) {
										AgentUtil.throwNoNextObject();
						}
						var.setVariable(new SnmpString(getnextReply));
						break;
			case TRAPMBEANTYPE		 :

									getnextReply = instrument.getTrapMBeanType();
									if ( getnextReply == null) {
										AgentUtil.throwNoNextObject();
						}
						var.setVariable(new SnmpString(getnextReply));
						break;
			case TRAPATTRIBUTENAME		 :

									getnextReply = instrument.getTrapAttributeName();
									if ( getnextReply == null) {
										AgentUtil.throwNoNextObject();
						}
						var.setVariable(new SnmpString(getnextReply));
						break;
			case TRAPATTRIBUTETYPE		 :

									getnextReply = instrument.getTrapAttributeType();
									if ( getnextReply == null) {
										AgentUtil.throwNoNextObject();
						}
						var.setVariable(new SnmpString(getnextReply));
						break;
			case TRAPATTRIBUTECHANGETYPE		 :

									getnextReply = instrument.getTrapAttributeChangeType();
									if ( getnextReply == null) {
										AgentUtil.throwNoNextObject();
						}
						var.setVariable(new SnmpString(getnextReply));
						break;
			case TRAPATTRIBUTEOLDVAL		 :

									getnextReply = instrument.getTrapAttributeOldVal();
									if ( getnextReply == null) {
										AgentUtil.throwNoNextObject();
						}
						var.setVariable(new SnmpString(getnextReply));
						break;
			case TRAPATTRIBUTENEWVAL		 :

									getnextReply = instrument.getTrapAttributeNewVal();
									if ( getnextReply == null) {
										AgentUtil.throwNoNextObject();
						}
						var.setVariable(new SnmpString(getnextReply));
						break;
			case TRAPWATCHNAME		 :

									// The watch scalars likewise report noNextObject when the
									// instrument has no value.
									getnextReply = instrument.getTrapWatchName();
									if ( getnextReply == null) {
										AgentUtil.throwNoNextObject();
						}
						var.setVariable(new SnmpString(getnextReply));
						break;
			case TRAPWATCHRULETYPE		 :

									getnextReply = instrument.getTrapWatchRuleType();
									if ( getnextReply == null) {
										AgentUtil.throwNoNextObject();
						}
						var.setVariable(new SnmpString(getnextReply));
						break;
			case TRAPWATCHRULE		 :

									getnextReply = instrument.getTrapWatchRule();
									if ( getnextReply == null) {
										AgentUtil.throwNoNextObject();
						}
						var.setVariable(new SnmpString(getnextReply));
						break;
			case TRAPWATCHSEVERITY		 :

									getnextReply = instrument.getTrapWatchSeverity();
									if ( getnextReply == null) {
										AgentUtil.throwNoNextObject();
						}
						var.setVariable(new SnmpString(getnextReply));
						break;
			case TRAPWATCHDATA		 :

									getnextReply = instrument.getTrapWatchData();
									if ( getnextReply == null) {
										AgentUtil.throwNoNextObject();
						}
						var.setVariable(new SnmpString(getnextReply));
						break;
			case TRAPWATCHALARMTYPE		 :

									getnextReply = instrument.getTrapWatchAlarmType();
									if ( getnextReply == null) {
										AgentUtil.throwNoNextObject();
						}
						var.setVariable(new SnmpString(getnextReply));
						break;
			case TRAPWATCHALARMRESETPERIOD		 :

									getnextReply = instrument.getTrapWatchAlarmResetPeriod();
									if ( getnextReply == null) {
										AgentUtil.throwNoNextObject();
						}
						var.setVariable(new SnmpString(getnextReply));
						break;
			case TRAPWATCHSNMPNOTIFICATIONNAME		 :

									getnextReply = instrument.getTrapWatchSNMPNotificationName();
									if ( getnextReply == null) {
										AgentUtil.throwNoNextObject();
						}
						var.setVariable(new SnmpString(getnextReply));
						break;
			case TRAPDOMAINNAME		 :

									getnextReply = instrument.getTrapDomainName();
									if ( getnextReply == null) {
										AgentUtil.throwNoNextObject();
						}
						var.setVariable(new SnmpString(getnextReply));
						break;

			// A resolved leaf whose sub-id has no case is reported as noNextObject, so a constant
			// missing from this switch is skipped with an error rather than answered.
			default                  :
										AgentUtil.throwNoNextObject();
		}

			// The reply is labelled with the OID built from the resolved leaf's sub-id. When the
			// request was only a prefix, this OID differs from the one the manager sent.
			var.setObjectID(AgentUtil.getScalarSnmpOID(trapVarsOidRep, an.getSubId()));
	}


}
